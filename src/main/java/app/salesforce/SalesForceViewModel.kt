/*
 * Runs the Sales Force use case on a background thread and posts its results on the main thread.
 * Every emitted State is published to one LiveData, and the payload of data states is published to
 * another.
 */
package app.salesforce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import hurb.com.domain.base.State
import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.domain.salesforce.usecase.GetSalesForceInfoUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo

class SalesForceViewModel(
    provider: ISchedulerProvider,
    private val useCase: GetSalesForceInfoUseCase
) : BaseViewModel(provider) {

    private val salesForceData = MutableLiveData<SalesForceData>()
    private val state = MutableLiveData<State<*>>()

    val salesForceLiveData: LiveData<SalesForceData>
        get() = salesForceData

    val stateLiveData: LiveData<State<*>>
        get() = state

    fun loadSalesForceInfo(
        orderId: String?,
        orderHashId: String?,
        token: String?,
        pageName: String?
    ) {
        // Each call adds a new subscription to compositeDisposable without cancelling earlier
        // ones, so overlapping loads can all update the LiveData.
        useCase.execute(orderId, orderHashId, token, pageName)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                // Every emission is published, including non-data states. salesForceData changes
                // only on State.Data, so it keeps the last loaded value while later states arrive.
                state.value = it
                if (it is State.Data) {
                    salesForceData.value = it.data as SalesForceData?
                }
            }
            .addTo(compositeDisposable)
    }
}
