package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {

    val initializers: MutableList<ViewModelInitializer<*>> = mutableListOf()

    /**
     * Adds an "initializer" for a specific ViewModel class.
     * Note that the lambda will run each time the ViewModelFactory creates said view model, so you
     * will not get a "singleton" after the first initialization.
     *
     * Generics make so that the "initializer" lambda will always return a ViewModel which is linked
     * to the same class param.
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (extras: CreationExtras) -> T
    ) {
        // The KClass is turned into a Class because ViewModelFactory compares against the Class
        // given to create.
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    /**
     * Builds the actual ViewModelProvider.Factory
     */
    fun build(): ViewModelProvider.Factory {
        // The array is a snapshot, so initializers added after build() never reach this factory.
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
