/*
 * Function object yielding a UnifiedSearchViewModel from the store of the owner given by
 * ownerProducer. The Koin scope always comes from the fragment passed in, not from that owner. The
 * qualifier and parameters reach resolveViewModel as given.
 */
package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.search.UnifiedSearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model in the owner's store using the fragment's Koin scope.
@OptIn(KoinInternalApi::class)
class SecondLazyViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> UnifiedSearchViewModel {
    override fun invoke(): UnifiedSearchViewModel {
        // ownerProducer is called on every invocation, so the store used follows whatever owner it
        // returns at that moment.
        val storeOwner = ownerProducer.invoke()
        val stateViewModelStore = storeOwner.viewModelStore
        // Extras from extrasProducer are used whenever that producer exists. Otherwise the
        // fragment's own default creation extras are used.
        val defaultArguments = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            UnifiedSearchViewModel::class, stateViewModelStore, null, defaultArguments,
            qualifier, scope, parameters
        )
    }
}
