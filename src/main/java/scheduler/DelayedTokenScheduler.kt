package scheduler

import b3.u_2

import c3.a0_2
import c3.n0_2

import java.util.concurrent.TimeUnit

/**
 * Hands a token to the launcher after [delayMillis], unless it is cancelled before then.
 */
class DelayedTokenScheduler @JvmOverloads constructor(
    private val scheduler: u_2,
    private val launcher: n0_2,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val pendingTasks: MutableMap<a0_2, Runnable> = mutableMapOf()
    private val lock = Any()

    fun schedule(token: a0_2) {
        val runnable =
            Runnable {
                launcher.a(token, 3)
            }

        synchronized(lock) {
            // A repeated token overwrites its entry, so cancel reaches only the latest runnable.
            pendingTasks[token] = runnable
        }

        scheduler.a(delayMillis, runnable)
    }

    fun cancel(token: a0_2) {
        // Only the map access is locked; scheduler.b runs afterwards, and only for a pending
        // token.
        synchronized(lock) {
            pendingTasks.remove(token)
        }?.let(scheduler::b)
    }
}
