/*
 * Checks how ContextListeners treats a context that arrives before a listener is added and what
 * clear changes.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextListenersTest {
    @Test
    fun lateListenerGetsTheContextAtOnceAndClearKeepsListeners() {
        val context = RuntimeEnvironment.getApplication()
        val seen = mutableListOf<Context>()
        val listeners = ContextListeners()
        listeners.dispatchContext(context)
        // The context was already dispatched, so the new listener runs at once, giving one entry.
        listeners.addListener(OnContextAvailableListener { seen += it })
        assertEquals(listOf<Context>(context), seen)
        // After clear no context is held, so the second listener waits; the next dispatch calls
        // both listeners, so 1 + 2 = 3 entries.
        listeners.clear()
        listeners.addListener(OnContextAvailableListener { seen += it })
        listeners.dispatchContext(context)
        assertEquals(3, seen.size)
    }
}
