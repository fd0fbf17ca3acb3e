/*
 * Holds a Koin scope for the ViewModel's lifetime. On clearing, it closes the scope if still open,
 * logging at debug, then drops the reference.
 */
package app.scope

import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope

class ScopeViewModel : ViewModel() {
    var scope: Scope? = null

    override fun onCleared() {
        super.onCleared()
        if (scope?.isNotClosed() == true) {
            scope?.logger?.debug("Closing scope $scope")
            scope?.close()
        }
        scope = null
    }
}
