/*
 * A read-only property delegate from a LifecycleOwner to a Koin Scope, with static accessors that
 * take a ScopeDefinition. getValue throws NullPointerException, so reading any property delegated
 * to this class fails at once.
 */
package app.scope

import androidx.lifecycle.LifecycleOwner
import org.koin.core.context.KoinContext
import org.koin.core.scope.Scope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ScopeDefinition : ReadOnlyProperty<LifecycleOwner, Scope> {

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): Scope {
        throw NullPointerException()
    }

    companion object {
        // Accessors without a body; every call throws
        @JvmStatic
        fun getScopeFactory(definition: ScopeDefinition): Function1<*, *> {
            throw NullPointerException()
        }

        @JvmStatic
        fun getScopeSource(definition: ScopeDefinition): KoinContext {
            throw NullPointerException()
        }

        @JvmStatic
        fun setScope(definition: ScopeDefinition, scope: Scope) {
            throw NullPointerException()
        }
    }
}
