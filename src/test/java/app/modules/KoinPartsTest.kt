/*
 * Checks small pieces built on Koin: a definition bound to an extra type, a type's name string,
 * and a ViewModel that owns a scope.
 */
package app.modules

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.scope.ScopeDefinition
import app.scope.ScopeViewModel
import app.typename.typeName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication

class KoinPartsTest {
    interface Greeter
    class Impl : Greeter

    @Test
    fun moduleResolvesADefinitionByItsAddedClasses() {
        // addClasses also registers the single under Greeter, so both lookups return one instance;
        // typeName gives the binary name, with $ before the nested class.
        val module = buildModule { single { Impl() }.addClasses(arrayOf(Greeter::class)) }
        val koin = koinApplication { modules(module) }.koin
        assertSame(koin.get<Impl>(), koin.get<Greeter>())
        assertEquals("app.modules.KoinPartsTest\$Impl", Impl::class.typeName)
    }

    @Test
    fun scopeViewModelClosesItsScopeWhenCleared() {
        val koin = koinApplication { }.koin
        val scope = koin.createScope("id", named("scope"))
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ScopeViewModel::class.java]
        viewModel.scope = scope
        // Clearing the store clears the ViewModel, which must close the scope and drop its
        // reference.
        store.clear()
        assertTrue(scope.closed)
        assertNull(viewModel.scope)
    }

    @Test
    fun scopeDefinitionAccessorsNeverAnswer() {
        // Reading the scope source of a definition built with no arguments throws a
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { ScopeDefinition.getScopeSource(ScopeDefinition()) }
    }
}
