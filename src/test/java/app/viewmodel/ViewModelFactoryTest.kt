/*
 * Checks the factory built from initializers keyed by ViewModel class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ViewModelFactoryTest {
    class Named(val name: String) : ViewModel()
    class Other : ViewModel()

    @Test
    fun lastInitializerOfTheExactClassWins() {
        val factory = ViewModelFactoryBuilder().apply {
            addInitializer(Named::class) { Named("first") }
            // The later registration for the same class replaces the earlier one, so create gives
            // "last".
            addInitializer(Named::class) { Named("last") }
        }.build()
        assertEquals("last", factory.create(Named::class.java, CreationExtras.Empty).name)
        /**
         * Other has no initializer, so create throws IllegalArgumentException.
         */
        assertThrows(IllegalArgumentException::class.java) { factory.create(Other::class.java, CreationExtras.Empty) }
    }
}
