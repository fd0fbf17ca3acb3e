package app.scope

import androidx.lifecycle.s_2
import org.koin.core.scope.Scope

/**
 * Each accessor throws NullPointerException whatever its argument, so no caller gets a value back.
 */
class ScopeDefinition : yi.a_2<s_2, Scope> {

    companion object {
        // Accessors without a body; every call throws
        @JvmStatic
        fun getScopeFactory(definition: ScopeDefinition): Function1<*, *> {
            throw NullPointerException()
        }

        @JvmStatic
        fun getScopeSource(definition: ScopeDefinition): tj.a_2 {
            throw NullPointerException()
        }

        @JvmStatic
        fun setScope(definition: ScopeDefinition, scope: Scope) {
            throw NullPointerException()
        }
    }
}
