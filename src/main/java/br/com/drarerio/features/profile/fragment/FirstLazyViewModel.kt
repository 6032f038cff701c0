/*
 * Produces a ProfileViewModel held in the store of whichever owner ownerProducer returns. That
 * owner may differ from the fragment, but the fragment still supplies the Koin scope. Qualifier
 * and parameters are passed through unchanged.
 */
package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.profile.di.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model in the owner's store using the fragment's Koin scope.
@OptIn(KoinInternalApi::class)
class FirstLazyViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        // The owner is fetched on every call rather than once at construction.
        val storeOwner = ownerProducer.invoke()
        val stateViewModelStore = storeOwner.viewModelStore
        // A supplied extrasProducer always takes precedence. Only when it is null does the code
        // fall back to the fragment's default creation extras.
        val defaultArguments = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            ProfileViewModel::class, stateViewModelStore, null, defaultArguments,
            qualifier, scope, parameters
        )
    }
}
