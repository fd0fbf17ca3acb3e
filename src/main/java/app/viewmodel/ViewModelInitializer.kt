/*
 * Pairs a ViewModel class with the extras-receiving lambda that builds it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializer<T : ViewModel> constructor(
    val clazz: Class<T>,
    val initializer: CreationExtras.() -> T
)
