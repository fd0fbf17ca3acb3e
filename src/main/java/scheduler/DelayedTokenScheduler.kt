package scheduler

import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

import java.util.concurrent.TimeUnit

/**
 * Hands a token to the launcher after [delayMillis], unless it is cancelled before then.
 */
class DelayedTokenScheduler @JvmOverloads constructor(
    private val scheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val delayMillis: Long = TimeUnit.MINUTES.toMillis(90),
) {
    private val pendingTasks: MutableMap<StartStopToken, Runnable> = mutableMapOf()
    private val lock = Any()

    fun schedule(token: StartStopToken) {
        val runnable =
            Runnable {
                launcher.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT)
            }

        synchronized(lock) {
            // A repeated token overwrites its entry, so cancel reaches only the latest runnable.
            pendingTasks[token] = runnable
        }

        scheduler.scheduleWithDelay(delayMillis, runnable)
    }

    fun cancel(token: StartStopToken) {
        // Only the map access is locked; scheduler.cancel runs afterwards, and only for a pending
        // token.
        synchronized(lock) {
            pendingTasks.remove(token)
        }?.let(scheduler::cancel)
    }
}
