/*
 * Function object that resolves a HotelViewModel through Koin. The view model is held in the
 * activity's ViewModelStore and resolved in the activity's Koin scope.
 */
package br.com.drarerio.features.hotel.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import hotel.HotelViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class HotelDetailViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * Extras come from the producer if one is given, otherwise from the activity's defaults;
     * qualifier and parameters pass through as given, including null.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        HotelViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters,
    )
}
