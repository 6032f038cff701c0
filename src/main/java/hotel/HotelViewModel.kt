/*
 * Loads a hotel and its recommendations for a hotel id and a unified search, and publishes the
 * results through LiveData. Each load method builds the same query map, runs a use case on the
 * background scheduler and handles the emitted State values on the main scheduler. A Data state
 * fills the matching LiveData. An Error state is reported with the search, the hotel id and the
 * request type, and then sets that LiveData to null.
 */
package hotel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import auth.LoadingState

import base.BaseViewModel

import app.constants.ApiRequestType

import app.helpers.ErrorReporter

import hurb.com.domain.base.State
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.hotel.usecase.GetHotelRecommendationUseCase
import hurb.com.domain.hotel.usecase.GetHotelUseCase
import hurb.com.domain.hotel.usecase.GetReviewsUseCase
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager

import io.reactivex.rxjava3.kotlin.addTo

import app.util.DateHelper

class HotelViewModel(
    schedulerProvider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val reviewsUseCase: GetReviewsUseCase,
    private val recommendationUseCase: GetHotelRecommendationUseCase,
    private val hotelUseCase: GetHotelUseCase
) : BaseViewModel(schedulerProvider) {

    private val reviewsLiveData = MutableLiveData<Any>()
    private val recommendationLiveData = MutableLiveData<Any>()
    private val hotelLiveData = MutableLiveData<Hotel>()
    private val searchHotelLiveData = MutableLiveData<Hotel>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val hotelDetailLiveData = MutableLiveData<Hotel>()
    private val updateLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Created on first access through lazy; each load method posts SHOW or HIDE to it when its
     * stream is subscribed.
     */
    val statusLiveData: MutableLiveData<LoadingState> by lazy {
        MutableLiveData()
    }

    fun getRecommendationLiveData(): LiveData<Any> {
        return recommendationLiveData
    }

    fun getSearchHotelLiveData(): LiveData<Hotel> {
        return searchHotelLiveData
    }

    fun getHotelLiveData(): LiveData<Hotel> {
        return hotelLiveData
    }

    /**
     * Builds the query map shared by all three requests: checkin goes through formatIsoDate,
     * checkout through formatIsoDateSafe, and the room and guest counts and children's ages pass
     * through unchanged.
     */
    private fun buildSearchParams(search: UnifiedSearch): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        params["checkin"] = DateHelper.formatIsoDate(search.checkin)
        params["checkout"] = DateHelper.formatIsoDateSafe(search.checkout)
        params["rooms"] = search.rooms
        params["adults"] = search.adults
        params["children"] = search.children
        params["childrenAge"] = search.childrenAge
        // Each store field falls back to a default when the store content or the field is null, so
        // with no store content the map gets locale "pt", pos "br" and currency "BRL".
        params["locale"] = contentManager.storeContent?.language?.id ?: "pt"
        params["pos"] = contentManager.storeContent?.id ?: "br"
        params["currency"] = contentManager.storeContent?.currency?.id ?: "BRL"
        return params
    }

    /**
     * Fetches the hotel for the search and publishes it to searchHotelLiveData; the params map is
     * built once, when this method is called.
     */
    fun searchHotel(hotelId: String, search: UnifiedSearch) {
        val disposable = hotelUseCase.execute(hotelId = hotelId, mapRequest = buildSearchParams(search))
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe {
                // postValue queues the update for the main thread, so it works on whichever thread
                // subscribes; this request sets the status to HIDE.
                statusLiveData.postValue(LoadingState.HIDE)
            }
            .subscribe {
                // Runs for every emitted state before the when, so the loading flag is rewritten
                // for Data and Error states too.
                loadingLiveData.value  = it.isLoading()

                when (it) {
                    is State.Data -> searchHotelLiveData.value = it.data
                    is State.Error -> {
                        // The exception name is the localized message of the error's cause's
                        // cause, or an empty string when either link is null.
                        ErrorReporter.report(
                            unifiedSearch = search,
                            hotelId = hotelId,
                            ExceptionName = it.cause?.cause?.localizedMessage ?: "",
                            operation = ApiRequestType.HOTEL_REQUEST.value
                        )
                        // Setting null replaces any hotel published earlier, so observers receive
                        // null after a failed load.
                        searchHotelLiveData.value = null
                    }

                    else -> {}
                }
            }
        // Adds the subscription to the inherited compositeDisposable, so disposing that container
        // stops these callbacks.
        disposable.addTo(compositeDisposable)
    }

    /**
     * Loads recommendations into recommendationLiveData; unlike the two hotel loads, it never
     * writes the loading flag.
     */
    fun loadRecommendations(hotelId: String, search: UnifiedSearch) {
        val disposable = recommendationUseCase.execute(buildSearchParams(search), hotelId = hotelId)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe {
                // Only this request posts SHOW, while both hotel loads post HIDE.
                statusLiveData.postValue(LoadingState.SHOW)
            }
            .subscribe {
                when (it) {
                    is State.Data -> recommendationLiveData.value = it.data
                    is State.Error -> {
                        ErrorReporter.report(
                            unifiedSearch = search,
                            hotelId = hotelId,
                            ExceptionName = it.cause?.cause?.localizedMessage ?: "",
                            operation = ApiRequestType.HOTEL_RECOMMENDATION_REQUEST.value
                        )
                        recommendationLiveData.value = null
                    }

                    else -> {}
                }

            }
        disposable.addTo(compositeDisposable)
    }

    fun updateHotel(hotelId: String, search: UnifiedSearch) {
        // Uses the same use case and params as searchHotel, but results and failures go to
        // hotelLiveData, so observers of searchHotelLiveData are not affected by a refresh.
        val disposable = hotelUseCase.execute(hotelId, buildSearchParams(search))
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .doOnSubscribe {
                statusLiveData.postValue(LoadingState.HIDE)
            }
            .subscribe {
                loadingLiveData.value  = it.isLoading()

                when (it) {
                    is State.Data -> hotelLiveData.value = it.data
                    is State.Error -> {
                        ErrorReporter.report(
                            unifiedSearch = search,
                            hotelId = hotelId,
                            ExceptionName = it.cause?.cause?.localizedMessage ?: "",
                            operation = ApiRequestType.UPDATE_HOTEL_REQUEST.value
                        )
                        hotelLiveData.value = null
                    }

                    else -> {}
                }
            }
        disposable.addTo(compositeDisposable)
    }
}
