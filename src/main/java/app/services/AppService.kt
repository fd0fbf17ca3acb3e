/*
 * A single coroutine on the IO dispatcher takes work from an unlimited channel and runs each piece
 * to completion before starting the next. launch only enqueues.
 */
package app.services

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs the app's background work, such as storing what the notification listener hands on, past
 * the end of the receiver call that started it. The work runs one piece after another, in the
 * order it was handed in.
 */
class AppService(val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val queue = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch { for (work in queue) work() }
    }

    fun launch(work: suspend () -> Unit) {
        // trySend on an unlimited channel that is never closed succeeds without suspending, so
        // launch returns at once from any thread.
        queue.trySend(work)
    }
}
