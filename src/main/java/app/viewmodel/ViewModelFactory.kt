/*
 * Builds ViewModels by finding the initializers whose class equals the requested one and running
 * each with the creation extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // The last initializer registered for the class wins
        for (initializer in initializers) {
            // Uses exact Class equality, so an initializer registered for a superclass does not
            // match a request for a subclass.
            if (initializer.clazz == modelClass) {
                val vm = initializer.initializer(extras)
                viewModel = if (vm is ViewModel) {
                    vm as T
                } else
                    null
            }
        }
        // If no initializer matches, creation fails with an IllegalArgumentException that names
        // the class.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
