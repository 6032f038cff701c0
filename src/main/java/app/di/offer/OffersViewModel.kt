/*
 * Loads a single offer, the suggestions for an offer and a paged list of offers, and publishes
 * each result, loading flag and error through its own LiveData. Each load runs a use case on the
 * background scheduler, receives State values on the main thread and adds its subscription to
 * compositeDisposable. The list loads share page and offersCount: refreshOffers and reloadOffers
 * reset page to 1 before building request parameters, while appendOffers requests the current page
 * and merges it with the offers already published. Failures are sent to ErrorReporter with the
 * request type and context before the error LiveData is updated.
 */
package app.di.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.constants.ApiRequestType
import app.constants.BundleKey

import app.helpers.ErrorReporter
import app.helpers.RemoteConfigValues

import base.BaseViewModel

import hurb.com.domain.base.State
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.offer.usecase.GetOfferSuggestionsUseCase
import hurb.com.domain.offer.usecase.GetOfferUseCase
import hurb.com.domain.offer.usecase.GetOffersListUseCase
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.kotlin.addTo

class OffersViewModel(
    provider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val offersListUseCase: GetOffersListUseCase,
    private val offerUseCase: GetOfferUseCase,
    private val offerSuggestionsUseCase: GetOfferSuggestionsUseCase
) : BaseViewModel(provider) {

    /**
     * Size of the offers list last published; an error is shown only while this is zero, and an
     * appended result is published only if it grows this count.
     */
    private var offersCount = 0
    /**
     * Next page to request, read by buildSearchParams; after each successful list load it becomes
     * the response's current page plus one.
     */
    private var page = 1
    private val offerLiveData = MutableLiveData<Offer>()
    private val offersLiveData = MutableLiveData<OffersList>()
    private val errorLiveData = MutableLiveData<State<Any?>>()
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val suggestionsLiveData = MutableLiveData<OffersList>()
    private val suggestionsErrorLiveData = MutableLiveData<State<Any?>>()
    /**
     * Starts true before any list response arrives.
     */
    private val hasMoreLiveData = MutableLiveData<Boolean>().apply { value = true }

    /**
     * Takes the first filter starting with "min_" or "max_" and strips that prefix, so filters
     * ["min_100", "max_500"] give min "100" and max "500"; a missing bound becomes an empty
     * string. Those entries also stay inside the joined filters string.
     */
    private fun buildSearchParams(search: UnifiedSearch): HashMap<String, Any?> {
        // Price bounds arrive as filters prefixed with "min_" / "max_"
        val min = search.filters?.find { it.startsWith("min_") }?.replace("min_", "") ?: ""
        val max = search.filters?.find { it.startsWith("max_") }?.replace("max_", "") ?: ""

        return HashMap<String, Any?>().apply {
            put("filters", buildFiltersString(search))
            put("sort", search.sort)
            // Page is read when the map is built, so callers that start over must reset it before
            // calling.
            put("page", page)
            put("limit", 20)
            // Each store field falls back to a fixed default when the store content or that field
            // is null.
            put("locale", contentManager.storeContent?.language?.id ?: "pt")
            put("pos", contentManager.storeContent?.id ?: "br")
            put("currency", contentManager.storeContent?.currency?.id ?: "BRL")
            put("min", min)
            put("max", max)
        }
    }

    /**
     * Only the store locale, point of sale and currency, without search or paging values; used for
     * a single offer request.
     */
    private fun buildLocaleParams(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("locale", contentManager.storeContent?.language?.id ?: "pt")
            put("pos", contentManager.storeContent?.id ?: "br")
            put("currency", contentManager.storeContent?.currency?.id ?: "BRL")
        }
    }

    /**
     * Adds only the search fields that are non-null; a null error message is reported as an empty
     * string.
     */
    private fun sendSearchEvent(search: UnifiedSearch, errorMessage: String?, requestType: String) {
        val params = HashMap<String, String>()
        search.departures?.city?.let { params[BundleKey.OFFER_CITY.value] = it }
        search.departures?.filter?.let { params[BundleKey.OFFER_FILTER.value] = it }
        search.suggestion?.text?.let { params[BundleKey.OFFER_TEXT.value] = it }
        params[BundleKey.ERROR_MESSAGE.value] = errorMessage ?: ""

        ErrorReporter.report(params, requestType)
    }

    /**
     * Joins trimmed filters with the departure filter appended, so [" a ", "b"] plus departure "c"
     * gives "a,b,c"; toMutableList works on a new list, so search.filters itself is left
     * unchanged.
     */
    private fun buildFiltersString(search: UnifiedSearch): String? {
        val allFilters = (search.filters?.toMutableList() ?: ArrayList()).apply {
            search.departures?.filter?.let { add(it) }
        }.joinToString(",") { it.trim() }

        // A blank result becomes null, so the "filters" key is stored with a null value rather
        // than an empty string.
        return allFilters.takeIf { it.isNotBlank() }
    }

    /**
     * Updates the shared loading flag on every emission, publishes the offer on Data and reports
     * then publishes the error on Error; other states only change the loading flag.
     */
    fun loadOffer(offerId: String) {
        offerUseCase.execute(
            offerId,
            buildLocaleParams()
        )
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { result ->
                loadingLiveData.value = result.isLoading()
                when (result) {
                    is State.Data -> {
                        offerLiveData.value = result.data as Offer
                    }

                    is State.Error -> {
                        val params = HashMap<String, String>().also {
                            it[BundleKey.OFFER_ID.value] = offerId
                            // The message comes from the cause of the error's cause, and is empty
                            // if either level is null.
                            it[BundleKey.ERROR_MESSAGE.value] = result.cause?.cause?.localizedMessage ?: ""
                        }

                        ErrorReporter.report(params, ApiRequestType.OFFER_REQUEST.value)
                        errorLiveData.value = result
                    }
                    else -> {}
                }
            }
            .let { it.addTo(compositeDisposable) }
    }

    /**
     * Uses the same loadingLiveData as the other loads, but errors go to suggestionsErrorLiveData,
     * so observers of errorLiveData are not told about them.
     */
    fun loadOfferSuggestions(offerId: String, currency: String) {
        offerSuggestionsUseCase.execute(offerId, currency)
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { result ->
                loadingLiveData.value = result.isLoading()
                when (result) {
                    is State.Data -> {
                        suggestionsLiveData.value = result.data as OffersList
                    }
                    is State.Error -> {
                        val params = HashMap<String, String>().also {
                            it[BundleKey.OFFER_ID.value] = offerId
                            it[BundleKey.ERROR_MESSAGE.value] = result.cause?.cause?.localizedMessage ?: ""
                        }

                        ErrorReporter.report(params, ApiRequestType.OFFER_REQUEST.value)
                        suggestionsErrorLiveData.value = result
                    }
                    else -> {}
                }
            }
            .let { it.addTo(compositeDisposable) }
    }

    fun getSuggestionsErrorLiveData(): LiveData<State<Any?>> = suggestionsErrorLiveData

    fun getSuggestionsLiveData(): LiveData<OffersList> = suggestionsLiveData

    /**
     * Starts from page 1. On error the error LiveData is set only when nothing has been shown, so
     * a failed refresh leaves an existing list in place.
     */
    fun refreshOffers(search: UnifiedSearch) {
        page = 1
        offersListUseCase.execute(
            buildSearchParams(search),
            RemoteConfigValues.instance.breakFridaySkuList
        )
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { result ->
                loadingLiveData.value = result.isLoading()
                when (result) {
                    is State.Data -> {
                        val offers = result.data as OffersList
                        // With pagination.current 3 the next page is 4; with no pagination and
                        // page 1 it becomes 2.
                        page = (offers.pagination?.current ?: page) + 1
                        offersCount = offers.offers.size
                        // When pagination is absent, null is posted.
                        hasMoreLiveData.postValue(offers.pagination?.hasNext)
                        offersLiveData.value = offers
                    }

                    is State.Error -> {
                        sendSearchEvent(
                            search,
                            result.cause?.cause?.localizedMessage,
                            ApiRequestType.OFFERS_BY_FILTERS_REQUEST.value
                        )
                        if (offersCount == 0) errorLiveData.value = result
                    }
                    else -> {}
                }
            }
            .let { it.addTo(compositeDisposable) }
    }

    /**
     * Same request as refreshOffers, but an error is always published, whatever is shown, and is
     * reported under the offer items request type.
     */
    fun reloadOffers(search: UnifiedSearch) {
        page = 1
        offersListUseCase.execute(
            buildSearchParams(search),
            RemoteConfigValues.instance.breakFridaySkuList
        )
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { result ->
                loadingLiveData.value = result.isLoading()
                when (result) {
                    is State.Data -> {
                        val offers = result.data as OffersList
                        page = (offers.pagination?.current ?: page) + 1
                        offersCount = offers.offers.size
                        hasMoreLiveData.postValue(offers.pagination?.hasNext)
                        offersLiveData.value = offers
                    }

                    is State.Error -> {
                        sendSearchEvent(
                            search,
                            result.cause?.cause?.localizedMessage,
                            ApiRequestType.OFFER_ITEMS_REQUEST.value
                        )
                        errorLiveData.value = result
                    }
                    else -> {}
                }
            }
            .let { it.addTo(compositeDisposable) }
    }

    /**
     * Requests the current page without resetting it and does not update the loading flag. The map
     * step runs before the result reaches the main thread and prepends the already published
     * offers, taking every other field from the new page.
     */
    fun appendOffers(search: UnifiedSearch) {
        offersListUseCase.execute(
            buildSearchParams(search),
            RemoteConfigValues.instance.breakFridaySkuList
        )
            .map { result ->
                // Appends the newly loaded page to the offers already shown
                if (result is State.Data<*>) {
                    (result.data as OffersList?)?.let { offersList ->
                        val existingOffers = offersLiveData.value?.offers ?: listOf()
                        val newOffers = offersList.offers

                        return@map State.data(
                            OffersList(
                                meta = offersList.meta,
                                filters = offersList.filters,
                                sort = offersList.sort,
                                offers = existingOffers.plus(newOffers),
                                departures = offersList.departures,
                                pagination = offersList.pagination
                            )
                        )
                    }
                }
                // Non-Data states, and Data whose payload is null, pass through unchanged.
                result
            }
            .subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.mainThread())
            .subscribe { result ->
                when (result) {
                    is State.Data -> {
                        val offers = result.data as OffersList
                        page = (offers.pagination?.current ?: page) + 1
                        // Unlike the full loads, hasNext is posted only when pagination is
                        // present.
                        offers.pagination?.let { hasMoreLiveData.postValue(it.hasNext) }
                        val newCount = offers.offers.size
                        // With 20 offers shown and a merged list of 40, the count and LiveData
                        // update; an empty page leaves 20 and nothing is published.
                        if (newCount > offersCount) {
                            offersCount = newCount
                            offersLiveData.value = offers
                        }
                    }

                    is State.Error -> {
                        sendSearchEvent(
                            search,
                            result.cause?.cause?.localizedMessage,
                            ApiRequestType.OFFER_ITEMS_REQUEST.value
                        )
                        // A failed page posts false to hasMoreLiveData.
                        hasMoreLiveData.postValue(false)
                        if (offersCount == 0) errorLiveData.value = result
                    }
                    else -> {}
                }
            }
            .let { it.addTo(compositeDisposable) }
    }

    /**
     * Returns the mutable type, so callers can set the flag themselves.
     */
    fun getHasMoreLiveData(): MutableLiveData<Boolean> = hasMoreLiveData

    fun getErrorLiveData(): LiveData<State<Any?>> = errorLiveData

    fun getOffersLiveData(): LiveData<OffersList> = offersLiveData

    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    fun getOfferLiveData(): LiveData<Offer> = offerLiveData
}
