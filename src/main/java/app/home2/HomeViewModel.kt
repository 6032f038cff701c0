/*
 * Loads the CMS-driven home page content and the top navigation menu through two use cases, and
 * exposes results, errors and a loading flag as LiveData for the UI. Both loads build the same
 * argument map of locale, point of sale and currency from the store content, with fallbacks when
 * it is absent. Each load runs its use case on the background scheduler and delivers states on the
 * main thread. The resulting subscriptions are added to the disposables container from
 * BaseViewModel.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import hurb.com.domain.base.State
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.home.usecase.GetHomeTopMenuUseCase
import hurb.com.domain.home.usecase.GetHomeUseCase
import hurb.com.domain.hotel.model.NavigationOption
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo

class HomeViewModel(
    schedulerProvider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val homeUseCase: GetHomeUseCase,
    private val topMenuUseCase: GetHomeTopMenuUseCase
) : BaseViewModel(schedulerProvider) {

    private val navigationOptions = MutableLiveData<List<NavigationOption>>()
    private val navigationError = MutableLiveData<State.Error>()
    private val cmsPageItems = MutableLiveData<CMSPageItems>()
    private val cmsError = MutableLiveData<State.Error>()
    /**
     * Set only by loadCmsPage from each emitted state; the navigation load never touches it, so it
     * reflects only the CMS request.
     */
    private val loading = MutableLiveData<Boolean>()

    fun getCmsPageItems(): LiveData<CMSPageItems> = cmsPageItems
    fun getCmsError(): LiveData<State.Error> = cmsError

    fun loadCmsPage(info: CMSPageInfo) {
        val args = hashMapOf<String, Any>()

        // Falls back to Portuguese when the store content or its language is missing; pos and
        // currency below follow the same rule, with br and BRL.
        val locale = contentManager.storeContent?.language?.id ?: "pt"
        args["locale"] = locale

        val pos = contentManager.storeContent?.id ?: "br"
        args["pos"] = pos

        val currency = contentManager.storeContent?.currency?.id ?: "BRL"
        args["currency"] = currency

        // The page info is the only argument that the top-menu load does not send.
        args["cmsPageInfo"] = info

        // Each emitted state first updates loading from isLoading(), then sends Data to
        // cmsPageItems and Error to cmsError; other states change only the loading flag.
        homeUseCase.execute(args)
            .subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .switchMap { state ->
                loading.value = state.isLoading()
                when (state) {
                    is State.Data -> cmsPageItems.value = state.data
                    is State.Error -> cmsError.value = state
                    else -> {}
                }
                // The emitted Unit carries no meaning; switchMap is used here only for the side
                // effects above, and each new state replaces the previous one-item inner
                // observable.
                Observable.just(Unit)
            }.subscribe()
            .addTo(getDisposables())
    }

    /**
     * Unlike loadCmsPage, this load leaves the loading flag untouched.
     */
    fun loadNavigationOptions() {
        val args = hashMapOf<String, Any>()

        val locale = contentManager.storeContent?.language?.id ?: "pt"
        args["locale"] = locale

        val pos = contentManager.storeContent?.id ?: "br"
        args["pos"] = pos

        val currency = contentManager.storeContent?.currency?.id ?: "BRL"
        args["currency"] = currency

        // Data payloads are filtered to NavigationOption entries, so elements of other types are
        // dropped instead of causing a cast failure.
        topMenuUseCase.execute(args)
            .subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe { state ->
                when (state) {
                    is State.Data -> navigationOptions.value = state.data.filterIsInstance<NavigationOption>()
                    is State.Error -> navigationError.value = state
                    else -> {}
                }
            }.addTo(getDisposables())
    }

    fun getNavigationOptions(): LiveData<List<NavigationOption>> {
        return navigationOptions
    }

    fun getNavigationError(): LiveData<State.Error> {
        return navigationError
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

}
