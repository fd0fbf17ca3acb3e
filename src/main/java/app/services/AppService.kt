package app.services

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the app's background work, such as storing what the notification listener hands on, past
 * the end of the receiver call that started it.
 */
class AppService(val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(work: suspend () -> Unit) {
        scope.launch { work() }
    }
}
