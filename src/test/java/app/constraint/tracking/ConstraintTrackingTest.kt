/*
 * Checks the setSucceeded and setFailed properties on WorkManager's SettableFuture: reading one on
 * a fresh future completes it with that result and yields true, while a second outcome on a
 * completed future yields false and leaves the first result in place.
 */
package app.constraint.tracking

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConstraintTrackingTest {
    @Test
    fun firstOutcomeCompletesTheFuture() {
        val future = SettableFuture.create<ListenableWorker.Result>()
        assertTrue(future.setSucceeded)
        assertFalse(future.setFailed)
        assertEquals(ListenableWorker.Result.success(), future.get())
        val failed = SettableFuture.create<ListenableWorker.Result>()
        assertTrue(failed.setFailed)
        assertEquals(ListenableWorker.Result.failure(), failed.get())
    }
}
