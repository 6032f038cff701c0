/*
 * Builds a RateViewModel in the view model store of the owner returned by ownerProducer, resolved
 * through the fragment's Koin scope. The qualifier and parameters are forwarded untouched.
 */
package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.review2.RateViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model in the owner's store using the fragment's Koin scope.
@OptIn(KoinInternalApi::class)
class ThirdLazyViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> RateViewModel {
    override fun invoke(): RateViewModel {
        // The owner is requested on each call, so its store may belong to something other than
        // this fragment.
        val storeOwner = ownerProducer.invoke()
        val stateViewModelStore = storeOwner.viewModelStore
        // When extrasProducer is null, the fragment's default creation extras are used. A non-null
        // producer always replaces those defaults.
        val defaultArguments = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            RateViewModel::class, stateViewModelStore, null, defaultArguments,
            qualifier, scope, parameters
        )
    }
}
