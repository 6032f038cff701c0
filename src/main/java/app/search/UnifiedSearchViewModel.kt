/*
 * Runs the unified search screen's item, pricing and app-link requests and exposes each result
 * through read-only LiveData. Every request runs on the background scheduler, is observed on the
 * main thread, and is added to the composite disposable. Item requests share one parameter map
 * from buildSearchParams, which reads the mutable page and location fields. First-page loads
 * (search, loadFilteredItems, searchByLatLon) reset page to 1, and loadNextPage later sends
 * whatever page those loads left behind. Failures send a context map to ErrorReporter and usually
 * push the error State to errorState.
 */
package app.search

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import app.helpers.RemoteConfigValues
import app.util.DateHelper.formatIsoDate
import app.util.DateHelper.formatIsoDateSafe
import hurb.com.domain.base.State
import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.search.usecase.GetAppLinksUseCase
import hurb.com.domain.search.usecase.GetPricingUseCase
import hurb.com.domain.search.usecase.GetUnifiedItemsUseCase
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.kotlin.addTo

class UnifiedSearchViewModel(
    schedulerProvider: ISchedulerProvider,
    private val contentManager: IContentManager,
    private val unifiedItemsUseCase: GetUnifiedItemsUseCase,
    private val appLinksUseCase: GetAppLinksUseCase,
    private val pricingUseCase: GetPricingUseCase
) : BaseViewModel(schedulerProvider) {

    /**
     * Page number sent with the next item request. It is reset to 1 by first-page loads and set to
     * pagination.current + 1 after each successful response.
     */
    private var page: Int = 1
    /**
     * Item count last published to items. Filtered and lat/lon loads use it to decide whether an
     * error should reach errorState. loadNextPage uses it to reject pages that did not grow the
     * list.
     */
    private var lastItemCount: Int = 0
    /**
     * Written only by searchByLatLon and never cleared here. Once set, it takes priority over the
     * suggestion's latlng in every later coordinate search.
     */
    private var location: Pair<Double, Double>? = null

    private val itemsData = MutableLiveData<UnifiedItemsList>()
    private val searchStateData = MutableLiveData<State<*>>()
    private val appLinkData = MutableLiveData<ApiAppLink>()
    private val pricingData = MutableLiveData<Any?>()
    private val errorStateData = MutableLiveData<State<*>>()
    private val loadingData = MutableLiveData<Boolean>()

    /**
     * Starts true so a next page can be requested before any response arrives. It is updated with
     * postValue, so a missing pagination posts null.
     */
    val hasNext = MutableLiveData<Boolean>().apply { value = true }
    val errorState: LiveData<State<*>> get() = errorStateData
    val loading : LiveData<Boolean> get() = loadingData
    val pricing : LiveData<Any?> get() = pricingData
    val items : LiveData<UnifiedItemsList> get() = itemsData
    val searchState : LiveData<State<*>> get() = searchStateData
    val appLink : LiveData<ApiAppLink> get() = appLinkData

    /**
     * Maps a UnifiedSearch onto request keys, with store locale, point of sale and currency as
     * fallbacks. Example: filters ["min_100","max_500"] and suggestion filter "beach|1" give
     * filters "min_100,max_500,beach", min "100" and max "500". With no filters and no suggestion
     * filter, the list is [""], which joins to a blank string and is sent as null.
     */
    private fun buildSearchParams(
        search: UnifiedSearch,
        searchByCoordinates: Boolean,
        limit: Int?,
        extraParams: Map<String, Any?>
    ): HashMap<String, Any> {
        var text: String? = search.suggestion?.text
        var filterValue: String? = search.suggestion?.filter
        var distance: Int? = search.suggestion?.distance
        var lat: Double? = null
        var lon: Double? = null
        // Coordinate search ignores the suggestion's text and filter and defaults the distance to 10
        if (searchByCoordinates || search.suggestion?.latlng != null) {
            text = null
            filterValue = null
            // Coordinates come from the stored location first, then from the suggestion's latlng.
            lat = location?.first ?: search.suggestion?.latlng?.first as Double?
            lon = location?.second ?: search.suggestion?.latlng?.second as Double?
            if (search.suggestion?.distance == null) distance = 10
        }
        var sanitizedFilter = filterValue ?: ""
        // Removes every "|1" and "|2" occurrence anywhere in the string, not only at its end.
        sanitizedFilter = sanitizedFilter.replace("|1", "").replace("|2", "")
        var filterOpts = search.filters?.plus(sanitizedFilter) ?: listOf(sanitizedFilter)
        search.departures?.filter?.let { filterOpts += it }
        val filter = filterOpts.joinToString(",") { it.trim() }.takeIf { it.isNotBlank() }
        // Only the first "min_" option counts, and its prefix is stripped. It becomes an empty
        // string when none is present; the "max_" line below follows the same rule.
        val min = filterOpts.firstOrNull { it.startsWith("min_") }?.replace("min_","") ?: ""
        val max = filterOpts.firstOrNull { it.startsWith("max_") }?.replace("max_","") ?: ""

        val params = HashMap<String, Any?>()
        params["searchByCoordinates"] = searchByCoordinates || search.suggestion?.latlng != null
        params["text"] = text
        params["filters"] = filter
        params["checkin"] = formatIsoDate(search.checkin)
        params["checkout"] = formatIsoDateSafe(search.checkout)
        params["rooms"] = search.rooms
        params["adults"] = search.adults
        params["children"] = search.children
        params["childrenAge"] = search.childrenAge
        params["sort"] = search.sort
        params["lat"] = lat
        params["lon"] = lon
        params["distance"] = distance
        params["page"] = page
        // The default page size is 20. fetchItemsByIds is the only caller that passes its own
        // limit, 5.
        params["limit"] = limit ?: 20
        params["type"] = search.type?.asString()
        params["min"] = min
        params["max"] = max
        params["openSearch"] = search.suggestion?.openSearch
        params["locale"] = contentManager.storeContent?.language?.id ?: "pt"
        params["pos"] = contentManager.storeContent?.id ?: "br"
        params["currency"] = contentManager.storeContent?.currency?.id ?: "BRL"
        // Caller extras are added last, so they overwrite any key built above, including page and
        // limit.
        params.putAll(extraParams)
        // The unchecked cast does not check entries, so keys such as text or lat can still hold
        // null.
        @Suppress("UNCHECKED_CAST")
        return params as HashMap<String, Any>
    }

    /**
     * Builds the context map for a failed request. Check-in, checkout and guest fields are added
     * only when requestType is the unified-items type; offer city, filter and text are added for
     * every type.
     */
    private fun logSearchError(
        search: UnifiedSearch,
        errorMessage: String?,
        requestType: String
    ) {
        val errorData = HashMap<String, String>()
        search.departures?.city?.let { errorData[BundleKey.OFFER_CITY.value] = it }
        search.departures?.filter?.let { errorData[BundleKey.OFFER_FILTER.value] = it }
        search.suggestion?.text?.let { errorData[BundleKey.OFFER_TEXT.value] = it }

        if (requestType == ApiRequestType.UNIFIED_ITEMS_REQUEST.value) {
            formatIsoDate(search.checkin)?.let { errorData[BundleKey.HOTEL_CHECK_IN.value] = it }

            formatIsoDateSafe(search.checkout)?.let { errorData[BundleKey.HOTEL_CHECK_OUT.value] = it }
            search.rooms?.let { errorData[BundleKey.HOTEL_ROOM.value] = it.toString() }
            search.adults?.let { errorData[BundleKey.HOTEL_ADULTS.value] = it.toString() }
            search.children?.let { errorData[BundleKey.HOTEL_CHILDREN.value] = it.toString() }
            search.childrenAge?.let { errorData[BundleKey.HOTEL_CHILDREN_AGE.value] = it }
        }

        // A null message is reported as an empty string, so the key is always present.
        errorData[BundleKey.ERROR_MESSAGE.value] = errorMessage ?: ""
        ErrorReporter.report(errorData, requestType)
    }

    /**
     * Fetches prices for the given SKUs and publishes the raw data; pricing failures always reach
     * errorState.
     */
    fun loadPricing(skus: List<String>) {
        pricingUseCase.execute(skus)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                // Every emission, including loading states, updates the loading flag.
                loadingData.value = it.isLoading()
                when(it) {
                    is State.Data -> {
                        pricingData.value = it.data
                    }
                    is State.Error -> {
                        val errorData = HashMap<String, String>()
                        errorData[BundleKey.PRICING_SKUS.value] = skus.joinToString()
                        // The message is read from the cause's cause and is empty when either
                        // level is null.
                        errorData[BundleKey.ERROR_MESSAGE.value] = it.cause?.cause?.localizedMessage ?: ""
                        ErrorReporter.report(errorData, ApiRequestType.PRICING_REQUEST.value)
                        errorStateData.value = it
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable())
    }

    /**
     * Loads page 1 for a new search. A MY_LOCATION suggestion switches to coordinate mode, and so
     * does any suggestion carrying latlng.
     */
    fun search(search: UnifiedSearch, extraParams: Map<String, Any?>) {
        val searchByCoordinates = search.suggestion?.category == Suggestion.Category.MY_LOCATION.value
        page = 1
        val params = this.buildSearchParams(search, searchByCoordinates, null, extraParams)
        unifiedItemsUseCase.execute(params, RemoteConfigValues.breakFridaySkuList)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                loadingData.value = state.isLoading()
                when(state) {
                    is State.Data -> {
                        // Example: pagination.current 1 sets page to 2. Without pagination, the
                        // local page is incremented instead.
                        this.page = (state.data.pagination?.current ?: this.page) + 1
                        this.lastItemCount = state.data.items.size
                        hasNext.postValue(state.data.pagination?.hasNext)
                        itemsData.value = state.data
                    }
                    is State.Error -> {
                        val message = state.cause?.cause?.localizedMessage
                        this.logSearchError(search, message, ApiRequestType.UNIFIED_ITEMS_REQUEST.value)
                        errorStateData.value = state
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable())
    }

    /**
     * Loads page 1 without forcing coordinate mode. type only changes how a failure is reported;
     * the request always goes to the unified items use case.
     */
    fun loadFilteredItems(
        search: UnifiedSearch,
        type: String = ApiRequestType.UNIFIED_ITEMS_REQUEST.value,
        extraParams: Map<String, Any?> = HashMap()
    ) {
        page = 1
        unifiedItemsUseCase.execute(this.buildSearchParams(search, false, null, extraParams), RemoteConfigValues.breakFridaySkuList)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                loadingData.value = state.isLoading()
                when(state) {
                    is State.Data -> {
                        page = (state.data.pagination?.current ?: page) + 1
                        lastItemCount = state.data.items.size
                        hasNext.postValue(state.data.pagination?.hasNext)
                        itemsData.value = state.data
                    }
                    is State.Error -> {
                        val message = state.cause?.cause?.localizedMessage
                        logSearchError(search, message, type)
                        // lastItemCount is not reset before this load, so the error stays silent
                        // whenever an earlier load had published items.
                        if(lastItemCount == 0) {
                            errorStateData.value = state
                        }
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable())
    }

    /**
     * Stores the coordinates for all later coordinate searches and forces coordinate mode.
     */
    fun searchByLatLon(search: UnifiedSearch, lat: Double, lon: Double, params: Map<String, Any?>) {
        location = Pair(lat, lon)
        // This mutates the caller's suggestion object. The distance of 5 therefore survives
        // buildSearchParams instead of its default of 10, and the object keeps 5 afterwards.
        search.suggestion?.distance = 5
        page = 1
        unifiedItemsUseCase.execute(this.buildSearchParams(search, true, null,  params), RemoteConfigValues.breakFridaySkuList)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                loadingData.value = state.isLoading()
                when(state) {
                    is State.Data -> {
                        page = (state.data.pagination?.current ?: page) + 1
                        lastItemCount = state.data.items.size
                        hasNext.postValue(state.data.pagination?.hasNext)
                        itemsData.value = state.data
                    }
                    is State.Error -> {
                        val errorData = HashMap<String, String>()
                        // The lat/lon failure report uses its own keys and always includes both
                        // coordinates.
                        search.suggestion?.text?.let { errorData[BundleKey.HOTEL_TEXT.value] = it }
                        errorData[BundleKey.HOTEL_LATITUDE.value] = lat.toString()
                        errorData[BundleKey.HOTEL_LONGITUDE.value] = lon.toString()
                        errorData[BundleKey.ERROR_MESSAGE.value] = state.cause?.cause?.localizedMessage ?: ""
                        ErrorReporter.report(errorData, ApiRequestType.ITEMS_BY_LAT_LON_REQUEST.value)
                        if(lastItemCount == 0) {
                            errorStateData.value = state
                        }
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable())
    }

    /**
     * Requests the page stored in page, with no reset, and appends its items to the items already
     * shown. Loading is not toggled here.
     */
    fun loadNextPage(search: UnifiedSearch, params: Map<String, Any?>) {
        unifiedItemsUseCase.execute(this.buildSearchParams(search, false, null, params), RemoteConfigValues.breakFridaySkuList)
            .map { state ->
                if (state is State.Data) {
                    val data = state.data
                    // Meta, filters, sort, departures and pagination come from the new response;
                    // only the items list is merged, current first.
                    val currentList = itemsData.value?.items ?: emptyList()
                    val newList = data.items
                    val finalState = State.data(UnifiedItemsList(
                        data.meta,
                        data.filters,
                        data.sort,
                        currentList.plus(newList),
                        data.departures,
                        data.pagination
                    ))
                    if (finalState != null) {
                        return@map finalState
                    }
                }
                state
            }
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe { state ->
                when(state) {
                    is State.Data -> {
                        page = (state.data.pagination?.current ?: page) + 1
                        state.data.pagination?.let { hasNext.postValue(it.hasNext) }
                        val itemCount = state.data.items.size
                        // Example: 20 items shown and an empty page returned gives 20, which is
                        // not above 20, so nothing is published, although page and hasNext were
                        // already updated.
                        if(itemCount > lastItemCount) {
                            lastItemCount = itemCount
                            itemsData.value = state.data
                        }
                    }
                    is State.Error -> {
                        val message = state.cause?.cause?.localizedMessage
                        logSearchError(search, message, ApiRequestType.UNIFIED_ITEMS_REQUEST.value)
                        // Setting hasNext to true after a failure keeps a further next-page
                        // request possible.
                        hasNext.postValue(true)
                        errorStateData.value = state

                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable())
    }

    /**
     * Fetches up to 5 items for the given ids, using the current page. Every State, including
     * loading and error, goes straight to searchState without touching page, loading or the error
     * reporter.
     */
    fun fetchItemsByIds(search: UnifiedSearch, ids: List<String>, params: Map<String, Any?>) {
        unifiedItemsUseCase.execute(this.buildSearchParams(search, false, 5, params), RemoteConfigValues.breakFridaySkuList, ids)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                searchStateData.value = it
            }
            .addTo(compositeDisposable())
    }

    /**
     * Replaces the published list without updating page or lastItemCount. A following loadNextPage
     * appends to these items but compares against the old count.
     */
    fun setItems(items: UnifiedItemsList) {
        itemsData.value = items
    }

    /**
     * Resolves a deep link URI through the app-link use case. Failures are reported with the full
     * URI string and also reach errorState.
     */
    fun handleAppLink(uri: Uri) {
        appLinksUseCase.execute(uri.toString())
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                loadingData.value = it.isLoading()
                when(it) {
                    is State.Data -> {
                        appLinkData.value = it.data
                    }
                    is State.Error -> {
                        val errorData = HashMap<String, String>()
                        errorData[BundleKey.APP_LINK_DATA.value] = uri.toString()
                        errorData[BundleKey.ERROR_MESSAGE.value] = it.cause?.cause?.localizedMessage ?: ""
                        ErrorReporter.report(errorData, ApiRequestType.APP_LINK_REQUEST.value)
                        errorStateData.value = it
                    }
                    else -> {}
                }
            }
            .addTo(compositeDisposable())
    }
}
