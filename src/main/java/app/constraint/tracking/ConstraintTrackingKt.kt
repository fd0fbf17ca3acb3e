package app.constraint.tracking

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

internal val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Reading this completes the future with ListenableWorker.Result.success(); the value is what set returns.
 */
internal val SettableFuture<ListenableWorker.Result>.setSucceeded: Boolean
    get() = set(ListenableWorker.Result.success())

internal val SettableFuture<ListenableWorker.Result>.setFailed: Boolean
    get() = set(ListenableWorker.Result.failure())
