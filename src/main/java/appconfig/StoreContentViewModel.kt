package appconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.LoadingTracker
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.base.State
import hurb.com.domain.storeContent.usecase.GetStoreContentUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.kotlin.addTo
import base.BaseViewModel

class StoreContentViewModel constructor(
    provider: ISchedulerProvider,
    private val storeContentUseCase: GetStoreContentUseCase
) : BaseViewModel(provider) {

    private val storeContent = MutableLiveData<StoreContentConfig>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Any>()

    fun getStoreContent(): LiveData<StoreContentConfig> {
        return storeContent
    }

    fun fetchStoreContent(cmp: String, trvRef: String, partnerSku: String) {
        // The global session ends before the request and restarts once a Data or Error state
        // arrives.
        LoadingTracker.endGlobalSession()
        storeContentUseCase.execute(cmp, trvRef, partnerSku)
            .subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe { response ->
                loading.value = response.isLoading

                when (response) {

                    is State.Data -> {
                        storeContent.value = response.data
                        LoadingTracker.startGlobalSession()
                    }

                    is State.Error -> {
                        error.value = response
                        LoadingTracker.startGlobalSession()
                    }

                }
            }.addTo(getDisposables())
    }

    fun getLoading(): LiveData<Any> {
        return error
    }
}
