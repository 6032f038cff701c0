/*
 * Fetches the app configuration and holds the user's current store, language and currency choices.
 * fetchAppConfig reads any store context already held by the content manager and passes it to the
 * use case. The result is observed on the main scheduler and routed into the config or error
 * LiveData, while LoadingTracker's global session is ended before the request and restarted on
 * data or error. The three selection holders are separate from the fetch: screens write to them
 * through the select methods or directly, since they are exposed as MutableLiveData.
 */
package appconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.helpers.LoadingTracker
import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.Store
import hurb.com.domain.appconfig.usecase.GetAppConfigUseCase
import hurb.com.domain.base.State
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.kotlin.addTo
import base.BaseViewModel

class StoreSelectionViewModel constructor(
    provider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val appConfigUseCase: GetAppConfigUseCase
) : BaseViewModel(provider) {

    private val appConfig = MutableLiveData<AppConfig>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Any>()
    /**
     * Each selection holder is created lazily, on the first read of its public getter.
     */
    private val storeSelection by lazy { MutableLiveData<Store>() }
    private val languageSelection by lazy { MutableLiveData<Language>() }
    private val currencySelection by lazy { MutableLiveData<Currency>() }

    val appConfigLiveData: LiveData<AppConfig> get() {
        return appConfig
    }

    fun fetchAppConfig(tag: String) {
        // takeIf turns false into null, so the use case receives either true or null, never false.
        val contextStore = contentManager.hasStoreContent().takeIf { it }
        // The ids are sent only when the manager reports store content; otherwise all three are
        // null, even if language or currency are set.
        val storeId = if (contentManager.hasStoreContent()) contentManager.storeContent?.id else null
        val languageId = if (contentManager.hasStoreContent()) contentManager.language?.id else null
        val currencyId = if (contentManager.hasStoreContent()) contentManager.currency?.id else null
        LoadingTracker.endGlobalSession()

        appConfigUseCase.execute(tag, contextStore, storeId, languageId, currencyId).subscribeOn(getSchedulerProvider().backgroundThread())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe { response ->
                    loading.value = response.isLoading()

                    when (response) {

                        is State.Data -> {
                            appConfig.value = response.data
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

    val currencyLiveData: MutableLiveData<Currency> get() {
        return currencySelection
    }

    val languageLiveData: MutableLiveData<Language> get() {
        return languageSelection
    }

    val storeLiveData: MutableLiveData<Store> get() {
        return storeSelection
    }

    /**
     * postValue lets these be called from any thread; the value reaches observers later on the
     * main thread, and if several posts happen before that dispatch only the last one is
     * delivered.
     */
    fun selectCurrency(currency: Currency) {
        currencyLiveData.postValue(currency)
    }

    fun selectLanguage(language: Language) {
        languageLiveData.postValue(language)
    }

    fun selectStore(store: Store) {
        storeLiveData.postValue(store)
    }
}
