/*
 * Builds view models from a list of initializers, picking the one whose class equals the requested
 * class.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(private vararg val initializers: ViewModelInitializer<*>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return initializers.fold<ViewModelInitializer<*>, ViewModel?>(null) { vm, initializer ->
            if (initializer.clazz == modelClass) initializer.initializer(extras) as? ViewModel else vm
        } as? T ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
