/*
 * Stores the current Context and fans it out to registered listeners; dispatchContext sets it and
 * notifies all of them, while clear only forgets it.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Manages context listeners and immediate dispatch when context becomes available.
 *
 */
class ContextListeners {

    @Volatile
    var context: Context? = null
    private val listeners = CopyOnWriteArraySet<OnContextAvailableListener>()

    fun addListener(listener: OnContextAvailableListener) {
        // A listener added after dispatch is called with the stored context at once, before it
        // joins the set.
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun clear() {
        this.context = null
    }

    fun dispatchContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }
}
