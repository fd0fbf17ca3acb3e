package app.constraint.tracking

import androidx.work.c_2
import futures.SettableFuture
import logging.Logger

internal val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Reading this completes the future with c_2.a_2.a(); the value is what set returns.
 */
internal val SettableFuture<c_2.a_2>.isSucceeded: Boolean
    get() = set(c_2.a_2.a())

internal val SettableFuture<c_2.a_2>.isFailure: Boolean
    get() = set(c_2.a_2.b())
