/*
 * Function object that resolves a HotelDetailAltViewModel through Koin. The view model is held in
 * the activity's ViewModelStore and resolved in the activity's Koin scope.
 */
package br.com.drarerio.features.hotel.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import detail.HotelDetailAltViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HotelDetailAltViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    /**
     * Uses the producer's extras when one is given, otherwise the activity's default creation
     * extras; qualifier and parameters are passed on unchanged and may be null.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        HotelDetailAltViewModel::class,
        activity.viewModelStore,
        extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = activity.getKoinScope(),
        parameters = parameters,
    )
}
