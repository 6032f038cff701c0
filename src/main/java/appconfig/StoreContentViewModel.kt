/*
 * Loads the store content for a store, language and currency, and publishes the result through
 * LiveData. One call runs the use case on the background scheduler and delivers each emitted State
 * on the main scheduler, where it updates the loading flag and then the content or the error
 * holder. LoadingTracker's global session is ended before the request and started again once data
 * or an error arrives. The subscription is added to BaseViewModel's disposables.
 */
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

    val storeContentLiveData: LiveData<StoreContentConfig> get() {
        return storeContent
    }

    /**
     * Null ids are turned into empty strings before the use case runs. For example,
     * loadStoreContent(null, "pt", null) executes with ("", "pt", ""). Calling this again starts a
     * second subscription alongside the first.
     */
    fun loadStoreContent(storeId: String?, languageId: String?, currencyId: String?) {
        LoadingTracker.endGlobalSession()
        storeContentUseCase.execute(storeId.orEmpty(), languageId.orEmpty(), currencyId.orEmpty())
            .subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe { response ->
                loading.value = response.isLoading()

                when (response) {

                    is State.Data -> {
                        storeContent.value = response.data
                        // The session restarts only on a terminal-looking Data or Error state;
                        // other states leave it ended.
                        LoadingTracker.startGlobalSession()
                    }

                    is State.Error -> {
                        error.value = response
                        LoadingTracker.startGlobalSession()
                    }

                    else -> {}
                }
            }.addTo(getDisposables())
    }

    val errorLiveData: LiveData<Any> get() {
        return error
    }
}
