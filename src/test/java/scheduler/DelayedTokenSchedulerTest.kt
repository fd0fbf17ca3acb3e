package scheduler

import androidx.work.RunnableScheduler
import androidx.work.WorkerParameters
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import androidx.work.impl.model.WorkGenerationalId
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayedTokenSchedulerTest {
    private val scheduled = mutableListOf<Pair<Long, Runnable>>()
    private val cancelled = mutableListOf<Runnable>()
    private val stopped = mutableListOf<Pair<StartStopToken, Int>>()
    private val runnableScheduler = object : RunnableScheduler {
        override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) { scheduled += delayInMillis to runnable }
        override fun cancel(runnable: Runnable) { cancelled += runnable }
    }
    private val launcher = object : WorkLauncher {
        override fun startWork(workSpecId: StartStopToken, runtimeExtras: WorkerParameters.RuntimeExtras?) {}
        override fun stopWork(workSpecId: StartStopToken, reason: Int) { stopped += workSpecId to reason }
    }
    private val token = StartStopToken(WorkGenerationalId("work", 0))

    @Test
    fun stopsTheWorkAfterTheDelayUnlessCancelled() {
        val limiter = DelayedTokenScheduler(runnableScheduler, launcher, 1000)
        limiter.schedule(token)
        assertEquals(1000L, scheduled.single().first)
        scheduled.single().second.run()
        assertEquals(listOf(token to 3), stopped)

        limiter.cancel(token)
        assertEquals(listOf(scheduled.single().second), cancelled)
        limiter.cancel(token)
        assertEquals(1, cancelled.size)
    }
}
