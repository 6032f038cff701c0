/*
 * Turns search and pricing requests into remote calls and maps the search responses into one
 * shared list model. Most methods read their request values out of a HashMap, add promotion and
 * campaign ids kept in SharedPreferences, run a GraphQL query through the Apollo client and wrap
 * the result as an RxJava Single. One method sends pricing through the REST-style apiClient
 * instead. Hotel, ticket, package and coordinate search all feed the companion's toUnifiedList,
 * which picks the response type at runtime and builds each UnifiedItem with that type's converter.
 * No method keeps state of its own between calls; every call reads the preferences again.
 */
package hurb.com.network.search.remote

import android.content.SharedPreferences
import hurb.com.domain.App
import hurb.com.domain.checkout.model.CheckoutMeta
import hurb.com.domain.CommonConfigs
import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.profile.model.Address
import hurb.com.domain.profile.model.Amenity
import hurb.com.domain.profile.model.GeoLocation
import hurb.com.domain.profile.model.Price
import hurb.com.domain.profile.model.QuantityDescriptor
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.Count
import hurb.com.domain.search.model.Labels
import hurb.com.domain.search.model.Meta
import hurb.com.domain.search.model.Pagination
import hurb.com.domain.search.model.UnifiedFilter
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.PriceBySkuQuery
import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import hurb.com.network.PriceBySkuWithReviewBySkuQuery
import hurb.com.network.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery
import hurb.com.network.ProductTagBySkuQuery
import hurb.com.network.ReviewBySkuQuery
import hurb.com.network.SearchByCoordinatesQuery
import hurb.com.network.SearchHotelQuery
import hurb.com.network.SearchPackageQuery
import hurb.com.network.SearchTicketQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.search.remote.api.ISearchApiClient
import hurb.com.network.search.remote.request.ApiPriceRequest
import hurb.com.network.search.remote.request.FilterParams
import hurb.com.network.search.remote.request.FilterSortParams
import hurb.com.network.type.InputCoordinates
import hurb.com.network.type.InputL10n
import hurb.com.network.type.InputPromotion
import hurb.com.network.type.InputUserContext
import hurb.com.network.type.ProductDurationUnit
import hurb.com.network.type.SearchHotelInputFilters
import hurb.com.network.type.SearchInputCoordinates
import hurb.com.network.type.SearchInputFilters
import hurb.com.network.type.SearchInputRooms
import hurb.com.network.type.SearchPackageInputFilters
import hurb.com.network.type.SearchTicketInputFilters
import hurb.com.network.type.SearchType
import hurb.com.network.type.UserDevice
import hurb.com.network.type.VisibilityType
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import com.apollographql.apollo3.rx3.rxSingle

/**
 * Takes two clients: apiClient serves the pricing and app-link calls, and configClient's
 * apolloClient serves every GraphQL query. settings is read for the stored "promotionId" and
 * "campaignId" values.
 */
class SearchRemoteData(
    private val apiClient: ISearchApiClient,
    private val configClient: RemoteClientGraphqlFactory,
    private val settings: SharedPreferences
) : BaseRemoteData(), ISearchRemoteData {

    /**
     * The mapping helpers sit in the companion so that callers can turn a raw search response into
     * a UnifiedItemsList without a SearchRemoteData instance.
     */
    companion object {
        /**
         * Accepts any of the four search response types as T and tests the concrete type at
         * runtime. Meta, filters and pagination come from the first type chain and the items from
         * the second. unwantedSkus only affects ticket results, and quantityDescriptor only hotel
         * and coordinate results. Any other T leaves the defaults set below, so the list comes
         * back empty with zero pagination. A null search matches the first, ticket branch of both
         * chains, because null is an instance of every nullable type; its results then fall back
         * to the empty list.
         */
        fun <T> toUnifiedList(
            search: T?,
            currency: String,
            quantityDescriptor: QuantityDescriptor? = null,
            unwantedSkus: List<String> = emptyList()
        ): UnifiedItemsList {

            // These defaults survive only when search matches none of the four types below.
            var meta: Meta = Meta(Labels(), Count())
            var filters: List<UnifiedFilter> = emptyList()
            var pagination: Pagination = Pagination(0, 0, false, false)

            // The four branches share the same code but can't be merged, because meta, filters and
            // pagination are different generated types for each query. The toMeta, toUnifiedFilter
            // and toPagination extensions are called on nullable receivers.
            if (search is SearchTicketQuery.SearchTicket?) {
                meta = search?.meta.toMeta()
                filters = search?.filters.toUnifiedFilter(currency)
                pagination = search?.pagination.toPagination()
            } else if (search is SearchPackageQuery.SearchPackage?) {
                meta = search?.meta.toMeta()
                filters = search?.filters.toUnifiedFilter(currency)
                pagination = search?.pagination.toPagination()
            } else if (search is SearchHotelQuery.SearchHotel?) {
                meta = search?.meta.toMeta()
                filters = search?.filters.toUnifiedFilter(currency)
                pagination = search?.pagination.toPagination()
            } else if (search is SearchByCoordinatesQuery.SearchByCoordinates?) {
                meta = search?.meta.toMeta()
                filters = search?.filters.toUnifiedFilter(currency)
                pagination = search?.pagination.toPagination()
            }

            // The departure-cities filter is left out of the ordinary filter list here and is
            // passed on its own to UnifiedItemsList further down. Every other filter type stays in
            // searchFilters.
            val searchFilters =
                filters.filter { filter -> filter.type != FilterParams.DEPARTURE_CITIES.type }

            // The sort options come from the raw search object whatever its type, so this runs
            // even when none of the branches above matched.
            val sortFilters = search.toSortFilter()

            // Items are built only after meta is set, because every converter takes dailyPriceFrom
            // from meta.labels. Swapping the two blocks would give every item the label of the
            // empty default Meta.
            var results: List<UnifiedItem> = emptyList()

            // The results branches run in the same order as the meta branches, so a null search
            // ends up in the ticket branch here too.
            if (search is SearchTicketQuery.SearchTicket?) {
                // Drops every ticket whose sku contains any unwanted entry as a substring. For
                // example, "AB" removes a ticket with sku "XAB9". A sku that isn't a String fails
                // the as? cast, never matches and is kept. An empty unwantedSkus keeps all
                // results.
                results = search?.results?.filter { result ->
                    unwantedSkus.none {
                        (result.sku as? String)?.contains(it) == true
                    }
                }?.map {
                    // Ticket items don't receive quantityDescriptor, because their schedule is
                    // built from each ticket's own duration.
                    it.toUnifiedItem(
                        dailyPriceFrom = meta.labels.hotel?.card?.dailyPriceFrom
                    )
                } ?: emptyList()
            } else if (search is SearchPackageQuery.SearchPackage?) {
                // Package items take nights and guests from each result's own descriptors, so the
                // caller's quantityDescriptor isn't passed here.
                results =
                    search?.results?.map {
                        it.toUnifiedItem(dailyPriceFrom = meta.labels.hotel?.card?.dailyPriceFrom)
                    } ?: emptyList()
            } else if (search is SearchHotelQuery.SearchHotel?) {
                // Hotel and coordinate results both take the caller's quantityDescriptor, which
                // holds the guest count and the nights between checkin and checkout.
                results = search?.results?.map {
                    it.toUnifiedItem(
                        dailyPriceFrom = meta.labels.hotel?.card?.dailyPriceFrom,
                        quantityDescriptor = quantityDescriptor
                    )
                } ?: emptyList()
            } else if (search is SearchByCoordinatesQuery.SearchByCoordinates?) {
                // The coordinate-search results are mapped the same way as hotel results.
                results =
                    search?.results?.map {
                        it.toUnifiedItem(
                            dailyPriceFrom = meta.labels.hotel?.card?.dailyPriceFrom,
                            quantityDescriptor = quantityDescriptor
                        )
                    } ?: emptyList()
            }

            // The fifth argument is the departure-cities filter taken out of searchFilters above.
            // It is null when the response has no such filter.
            return UnifiedItemsList(
                meta,
                searchFilters,
                sortFilters,
                results,
                filters.firstOrNull { it.type == FilterParams.DEPARTURE_CITIES.type },
                pagination
            )
        }

        /**
         * Maps a package result with productType "lodging". guestsCapacity comes from the
         * package's maxPeople, and nights is the first duration entry, or 0 when duration is null.
         * price is always a default Price(). A missing geoLocation becomes 0.0, 0.0, and
         * address.destination is always null.
         */
        private fun SearchPackageQuery.Result.toUnifiedItem(dailyPriceFrom: String? = null): UnifiedItem =
            UnifiedItem(
                sku = sku.toString(),
                destination = description,
                schedule = QuantityDescriptor(guestsCapacity = quantityDescriptors.maxPeople, nights = duration?.first() ?: 0, validDaysOnly = duration),
                images = gallery.firstOrNull()?.url,
                allImages = gallery.map { it.url ?: "" },
                id = id,
                name = name,
                price = Price(),
                productType = "lodging",
                address = Address(
                    geoLocation = GeoLocation(
                        lat = address?.geoLocation?.lat ?: 0.0,
                        lon = address?.geoLocation?.lon ?: 0.0
                    ),
                    state = address?.state,
                    city = address?.city,
                    country = address?.country,
                    destination = null
                ),
                url = url,
                tags = tags.map { ProductTag(it.slug) },
                amenities = amenities.map { Amenity(it.name) },
                dailyPriceFrom = dailyPriceFrom
            )

        /**
         * Reads every field through asSearchResultHotelItem, so a result of any other variant
         * gives an item with null fields and stars 0. The sku is then the text "null", because
         * toString() on a null value returns "null". schedule falls back to an empty
         * QuantityDescriptor when the caller passes none.
         */
        private fun SearchByCoordinatesQuery.Result.toUnifiedItem(
            dailyPriceFrom: String? = null,
            quantityDescriptor: QuantityDescriptor?
        ): UnifiedItem =
            UnifiedItem(
                sku = asSearchResultHotelItem?.sku.toString(),
                destination = asSearchResultHotelItem?.description,
                schedule = quantityDescriptor ?: QuantityDescriptor(),
                images = asSearchResultHotelItem?.gallery?.firstOrNull()?.url,
                allImages = asSearchResultHotelItem?.gallery?.map { it.url ?: "" },
                id = asSearchResultHotelItem?.id,
                name = asSearchResultHotelItem?.name,
                stars = asSearchResultHotelItem?.stars ?: 0,
                price = Price(),
                productType = "hotel",
                address = Address(
                    geoLocation = GeoLocation(
                        lat = asSearchResultHotelItem?.address?.geoLocation?.lat ?: 0.0,
                        lon = asSearchResultHotelItem?.address?.geoLocation?.lon ?: 0.0
                    ),
                    state = asSearchResultHotelItem?.address?.state,
                    city = asSearchResultHotelItem?.address?.city,
                    country = asSearchResultHotelItem?.address?.country,
                    destination = null
                ),
                url = asSearchResultHotelItem?.url,
                tags = asSearchResultHotelItem?.tags?.map { ProductTag(it.slug) },
                amenities = asSearchResultHotelItem?.amenities?.map { Amenity(it.name) },
                freeCancellation = asSearchResultHotelItem?.huFreeCancellation,
                dailyPriceFrom = dailyPriceFrom
            )

        /**
         * Maps a hotel result with productType "hotel". schedule is the caller's descriptor, or an
         * empty one when none is given. Coordinates fall back to 0.0 when the address or its
         * geoLocation is missing. tags is not set here, unlike the package and coordinate
         * converters.
         */
        private fun SearchHotelQuery.Result.toUnifiedItem(
            dailyPriceFrom: String? = null,
            quantityDescriptor: QuantityDescriptor?
        ): UnifiedItem {
            // The price is left at a default Price() and dailyPriceFrom is passed through from the
            // search labels.
            return UnifiedItem(
                sku = sku.toString(),
                destination = description,
                schedule = quantityDescriptor ?: QuantityDescriptor(),
                images = gallery.firstOrNull()?.url,
                allImages = gallery.map { it.url ?: "" },
                id = id,
                name = name,
                stars = stars,
                price = Price(),
                productType = "hotel",
                address = Address(
                    geoLocation = GeoLocation(
                        lat = address?.geoLocation?.lat ?: 0.0,
                        lon = address?.geoLocation?.lon ?: 0.0
                    ),
                    state = address?.state,
                    city = address?.city,
                    country = address?.country,
                    destination = null
                ),
                url = url,
                amenities = amenities.map { Amenity(it.name) },
                freeCancellation = huFreeCancellation,
                dailyPriceFrom = dailyPriceFrom
            )
        }

        /**
         * Maps a ticket result with productType "ticket". The schedule has zero guests and nights
         * and instead carries a short duration text plus the operating weekdays. The address keeps
         * the ticket's destination but always gets a default GeoLocation. tags is explicitly null
         * and id is not set.
         */
        private fun SearchTicketQuery.Result.toUnifiedItem(dailyPriceFrom: String? = null): UnifiedItem =
            UnifiedItem(
                sku = sku.toString(),
                destination = address?.destination,
                schedule = QuantityDescriptor(
                    guestsCapacity = 0,
                    nights = 0,
                    duration = when (duration?.unit) {
                        // duration is non-null here because its unit matched a value. A fractional
                        // minute count is cut off, so 45.9 gives "45m".
                        ProductDurationUnit.MINUTE -> "${duration.value.toInt()}m"
                        // Splits fractional hours into whole hours and minutes. For example, 2.5
                        // gives 2 hours plus 0.5 × 60 = 30 minutes, so the text is "2h30m". A
                        // whole number such as 3.0 has 0 minutes and gives "3h".
                        ProductDurationUnit.HOUR -> {
                            // The BigDecimal is built from the value's string form, so the
                            // fractional part is taken from its decimal text.
                            val durationBigDecimal = BigDecimal(duration.value.toString())
                            // toInt() drops the fraction, so this is the whole-hour part.
                            val durationHours = durationBigDecimal.toInt()
                            // The leftover fraction is turned into minutes and cut off, not
                            // rounded. For example, 1.33 hours leaves 0.33 × 60 = 19.8, which
                            // gives 19 minutes.
                            val durationMinutes =
                                ((durationBigDecimal - BigDecimal(durationHours)).toDouble() * 60).toInt()

                            // Leaving out the minutes when they are zero keeps whole hours short,
                            // such as "2h" instead of "2h0m".
                            if (durationMinutes > 0) {
                                "${durationHours}h${durationMinutes}m"
                            } else {
                                "${durationHours}h"
                            }
                        }
                        // Days are truncated to whole numbers, so 1.5 gives "1d". Any other unit,
                        // or a null duration, gives an empty string.
                        ProductDurationUnit.DAY -> "${duration.value.toInt()}d"
                        else -> ""
                    }, weekdays = schedule.operationDays
                ),
                images = gallery.firstOrNull()?.url,
                allImages = gallery.map { it.url ?: "" },
                name = name,
                price = Price(),
                productType = "ticket",
                address = Address(
                    geoLocation = GeoLocation(),
                    state = address?.state,
                    city = address?.city,
                    country = address?.country,
                    destination = address?.destination
                ),
                url = url,
                tags = null,
                amenities = amenities.map { Amenity(it.name) },
                dailyPriceFrom = dailyPriceFrom
            )

    }

    /**
     * Builds the base query parameters for REST calls: the platform name and app version from
     * CommonConfigs.
     */
    private fun paramsForGetDefaultValues(): Map<String, String> {
        return mapOf(
            "platform" to CommonConfigs.platform, "app_version" to CommonConfigs.appVersion
        )
    }

    /**
     * Adds "prm" and "cmp" to the base parameters, taken from the stored "promotionId" and
     * "campaignId". Each key is present only when the stored text is non-blank and parses as an
     * Int. Callers can therefore call toInt() on params["prm"] and params["cmp"] without a parse
     * failure, and a missing key becomes an absent Optional.
     */
    private fun paramsWithCampaignPromotion(): MutableMap<String, String> {
        return mutableMapOf<String, String>().apply {
            // The base parameters go in first, so the promotion keys are added on top of platform
            // and app_version.
            putAll(paramsForGetDefaultValues())

            // Only numeric, non-blank ids are forwarded
            val cmp = settings.getString("campaignId", null)
                ?.takeIf { it.isNotBlank() }
                ?.takeIf { it.toIntOrNull() != null }

            // The promotion id gets the same checks as the campaign id. For example, "42" is kept,
            // while "4x2" or "  " is dropped.
            val prm = settings.getString("promotionId", null)
                ?.takeIf { it.isNotBlank() }
                ?.takeIf { it.toIntOrNull() != null }

            // Each key is written only when its checked value exists, so a rejected id leaves no
            // "prm" or "cmp" entry at all.
            if (prm.isNullOrBlank().not()) this["prm"] = prm.toString()
            if (cmp.isNullOrBlank().not()) this["cmp"] = cmp.toString()
        }
    }

    /**
     * Sends the SKUs to the REST pricing endpoint together with an app, locale and promotion
     * context. SalesPriceMapper turns the response into SalesPrice values.
     */
    override fun fetchPricing(skus: List<String>): Single<List<SalesPrice>> {
        // Unlike paramsWithCampaignPromotion, these promotion and campaign ids are passed exactly
        // as stored, without the numeric check, and may be null.
        val meta = CheckoutMeta(
            App(
                CommonConfigs.platform,
                CommonConfigs.appVersion
            ),
            CommonConfigs.krakenLocale,
            settings.getString("promotionId", null),
            settings.getString("campaignId", null)
        )

        // The request starts only when the returned Single is subscribed. A failed call reaches
        // the subscriber as an error.
        return apiClient.pricing(ApiPriceRequest(meta, skus)).map { SalesPriceMapper.mapToSalesPrices(it) }
    }

    /**
     * Resolves a URL into an ApiAppLink, sending the platform and app version as query parameters.
     */
    override fun getAppLinks(url: String): Single<ApiAppLink> {
        val params = paramsForGetDefaultValues()
        // Any exception thrown inside map becomes an error of the returned Single rather than
        // escaping to the caller.
        return apiClient.appLinks(url, params).map {
            // The error body is read as a string once and stored in errorBody before the body is
            // checked. On a successful response it is usually null.
            errorBody = it.errorBody()?.string()
            // A missing body raises HurbException, whose message comes from the error JSON parsed
            // with parseJsonKrakenError. The message is null when that JSON can't be parsed.
            it.body()?.toApiAppLink() ?: throw HurbException(parseJsonKrakenError(errorBody)?.error?.message)
        }
    }

    /**
     * Queries prices for the given SKUs, with localization taken from the map and promotion and
     * campaign from the stored preferences. PriceBySkuExtractor pulls the price list out of the
     * Apollo response.
     */
    override fun getPriceBySku(
        skus: List<String>,
        mapOfferRequest: HashMap<String, Any?>,
        showFullPrice: Boolean,
        showPerDay: Boolean
    ): Single<List<PriceBySkuQuery.PriceBySku>> {
        // This map supplies only the checked "prm" and "cmp" values.
        val params = paramsWithCampaignPromotion()
        // "pos", "locale" and "currency" must be present as Strings. A missing key or a different
        // type makes the as String cast throw right away, when the method is called, rather than
        // as an error of the Single.
        val pos: String = mapOfferRequest["pos"] as String
        val locale: String = mapOfferRequest["locale"] as String
        val currency: String = mapOfferRequest["currency"] as String

        // Optional.presentIfNotNull sends an absent field when a value is null, so the query
        // carries promotion and campaign only when the stored ids passed the numeric check.
        return configClient.apolloClient.query(
                PriceBySkuQuery(
                    skuList = skus,
                    promotion = Optional.presentIfNotNull(params["prm"]?.toInt()),
                    campaign = Optional.presentIfNotNull(params["cmp"]?.toInt()),
                    showFullPrice = showFullPrice,
                    showPerDay = showPerDay,
                    l10n = InputL10n(
                        pos = pos,
                        locale = Optional.presentIfNotNull(locale),
                        currency = Optional.presentIfNotNull(currency),
                    )
                )
            ).rxSingle()
            .map { PriceBySkuExtractor.extractPriceBySku(it) }
    }

    /**
     * Works like getPriceBySku but also asks for product tags. The extractor returns the price
     * list and the tag list as a Pair, in that order.
     */
    override fun getPriceBySkuWithProductTagBySku(
        skus: List<String>,
        mapRequest: HashMap<String, Any?>,
        showFullPrice: Boolean,
        showPerDay: Boolean
    ): Single<Pair<List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>, List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>>> {
        // The promotion and campaign handling and the required map keys are the same as in
        // getPriceBySku.
        val params = paramsWithCampaignPromotion()
        val pos: String = mapRequest["pos"] as String
        val locale: String = mapRequest["locale"] as String
        val currency: String = mapRequest["currency"] as String
        // The promotion, campaign and l10n fields are built the same way as in getPriceBySku. Only
        // the query type and the extractor differ.
        return configClient.apolloClient.query(
                PriceBySkuWithProductTagBySkuQuery(
                    skuList = skus,
                    promotion = Optional.presentIfNotNull(params["prm"]?.toInt()),
                    campaign = Optional.presentIfNotNull(params["cmp"]?.toInt()),
                    showFullPrice = showFullPrice,
                    showPerDay = showPerDay,
                    l10n = InputL10n(
                        pos = pos,
                        locale = Optional.presentIfNotNull(locale),
                        currency = Optional.presentIfNotNull(currency)
                    )
                )
            ).rxSingle()
            .map { PriceWithProductTagsExtractor.extractPriceAndProductTags(it) }
    }

    /**
     * Works like getPriceBySku but also asks for reviews. The result pairs the price list with a
     * single ReviewBySku object, not a list.
     */
    override fun getPriceBySkuWithReviewBySku(
        skus: List<String>,
        mapRequest: HashMap<String, Any?>,
        showFullPrice: Boolean,
        showPerDay: Boolean
    ): Single<Pair<List<PriceBySkuWithReviewBySkuQuery.PriceBySku>, PriceBySkuWithReviewBySkuQuery.ReviewBySku>> {
        // "pos", "locale" and "currency" must be present as Strings here too, or the cast throws
        // when the method is called.
        val params = paramsWithCampaignPromotion()
        val pos: String = mapRequest["pos"] as String
        val locale: String = mapRequest["locale"] as String
        val currency: String = mapRequest["currency"] as String
        // The extractor splits the response into the price list and the review object.
        return configClient.apolloClient.query(
                PriceBySkuWithReviewBySkuQuery(
                    skuList = skus,
                    promotion = Optional.presentIfNotNull(params["prm"]?.toInt()),
                    campaign = Optional.presentIfNotNull(params["cmp"]?.toInt()),
                    showFullPrice = showFullPrice,
                    showPerDay = showPerDay,
                    l10n = InputL10n(
                        pos = pos,
                        locale = Optional.presentIfNotNull(locale),
                        currency = Optional.presentIfNotNull(currency)
                    )
                )
            ).rxSingle()
            .map { PriceWithReviewsExtractor.extractPriceAndReview(it) }
    }

    /**
     * Combines prices, reviews and product tags in one query. The result nests as Pair(prices,
     * Pair(review, tags)), so the review is reached by second.first and the tags by second.second.
     */
    override fun getPriceBySkuWithReviewBySkuWithProductTagBySku(
        skus: List<String>,
        mapRequest: HashMap<String, Any?>,
        showFullPrice: Boolean,
        showPerDay: Boolean
    ): Single<Pair<List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku>, Pair<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku, List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku>>>> {
        // The stored ids and the map values are checked and cast exactly as in the other price
        // queries.
        val params = paramsWithCampaignPromotion()
        val pos: String = mapRequest["pos"] as String
        val locale: String = mapRequest["locale"] as String
        val currency: String = mapRequest["currency"] as String
        // PriceWithReviewsAndTagsExtractor builds the nested pairs from the response.
        return configClient.apolloClient.query(
                PriceBySkuWithReviewBySkuWithProductTagBySkuQuery(
                    skuList = skus,
                    promotion = Optional.presentIfNotNull(params["prm"]?.toInt()),
                    campaign = Optional.presentIfNotNull(params["cmp"]?.toInt()),
                    showFullPrice = showFullPrice,
                    showPerDay = showPerDay,
                    l10n = InputL10n(
                        pos = pos,
                        locale = Optional.presentIfNotNull(locale),
                        currency = Optional.presentIfNotNull(currency)
                    )
                )
            ).rxSingle()
            .map { PriceWithReviewsAndTagsExtractor.extractPriceReviewAndTags(it) }
    }

    /**
     * Queries product tags by SKU only. Unlike the price and review queries, it sends no
     * localization and no promotion.
     */
    override fun getProductTagBySku(skus: List<String>): Single<List<ProductTagBySkuQuery.ProductTagBySku>> {
        // ProductTagsExtractor pulls the tag list out of the Apollo response.
        return configClient.apolloClient.query(
                ProductTagBySkuQuery(
                    skuList = skus
                )
            ).rxSingle()
            .map { ProductTagsExtractor.extractProductTags(it) }
    }

    /**
     * Queries reviews for the given SKUs with localization only; no promotion or campaign is sent.
     */
    override fun getReviewBySku(
        skus: List<String>,
        mapOfferRequest: HashMap<String, Any?>
    ): Single<ReviewBySkuQuery.ReviewBySku> {
        // "pos", "locale" and "currency" must be Strings in the map. A missing key makes the cast
        // throw when the method is called.
        val pos: String = mapOfferRequest["pos"] as String
        val locale: String = mapOfferRequest["locale"] as String
        val currency: String = mapOfferRequest["currency"] as String

        // ReviewExtractor returns the single review object from the response.
        return configClient.apolloClient.query(
                ReviewBySkuQuery(
                    skuList = skus,
                    l10n = InputL10n(
                        pos = pos,
                        locale = Optional.presentIfNotNull(locale),
                        currency = Optional.presentIfNotNull(currency)
                    )
                )
            ).rxSingle()
            .map { ReviewExtractor.extractReview(it) }
    }

    /**
     * Reads a loosely typed request map and sends one of four searches. A true searchByCoordinates
     * flag picks the coordinate search. Otherwise "hotel" picks the hotel search, "ticket" the
     * ticket search, and any other type, including null, the package search. Every branch maps its
     * response through toUnifiedList with the request's currency.
     */
    override fun getUnifiedItems(
        mapOfferRequest: HashMap<String, Any>,
        unwantedSkus: List<String>
    ): Single<UnifiedItemsList> {
        // The checked "prm" and "cmp" ids from preferences are used only by the coordinate and
        // hotel searches.
        val params = paramsWithCampaignPromotion()
        // "searchByCoordinates", "page", "limit", "pos", "locale" and "currency" are required. A
        // missing key or a wrong type throws when the method is called. The keys read with
        // nullable casts may be missing, but a present value of another type still throws.
        val searchByCoordinates: Boolean = mapOfferRequest["searchByCoordinates"] as Boolean
        // The sort order is looked up from the sort key through FilterSortParams. An unknown or
        // null sort gives a null order.
        val type: String? = mapOfferRequest["type"] as String?
        val text: String? = mapOfferRequest["text"] as String?
        val filters: String? = mapOfferRequest["filters"] as String?
        val sort: String? = mapOfferRequest["sort"] as String?
        val order: String? =
            FilterSortParams.fromFilterSortParams(sort)?.order
        // page and limit go straight into requestInputPagination together with sort and order.
        val page: Int = mapOfferRequest["page"] as Int
        val limit: Int = mapOfferRequest["limit"] as Int
        val pos: String = mapOfferRequest["pos"] as String
        val locale: String = mapOfferRequest["locale"] as String
        val currency: String = mapOfferRequest["currency"] as String
        // lat and lon must be stored as Double values. An Int or Float under these keys makes the
        // cast throw.
        val lat: Double? = mapOfferRequest["lat"] as Double?
        val lon: Double? = mapOfferRequest["lon"] as Double?
        val distance: Int? = mapOfferRequest["distance"] as Int?
        val min: String? = mapOfferRequest["min"] as String?
        val max: String? = mapOfferRequest["max"] as String?
        val openSearch: Boolean? = mapOfferRequest["openSearch"]?.let { it as? Boolean }
        // A missing room count becomes 0. The range 1..0 is then empty, so the rooms field is
        // still sent, but as an empty list.
        val rooms: Int = mapOfferRequest["rooms"] as Int? ?: 0
        // childrenAge is a comma-separated list of ages. Parts that don't parse as Int are
        // dropped, so "5,x,7" gives [5, 7].
        val childrenAge: String? = mapOfferRequest["childrenAge"] as String?
        val checkin: String? = mapOfferRequest["checkin"] as String?
        val checkout: String? = mapOfferRequest["checkout"] as String?
        val adults: Int? = mapOfferRequest["adults"] as Int?
        val children: Int? = mapOfferRequest["children"] as Int?
        val todayDate: String? = mapOfferRequest["todayDate"]?.let { it as? String }

        // Dates must use the yyyy-MM-dd pattern. Text that can't be parsed makes parse throw a
        // ParseException while the method runs.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Counts the nights as the millisecond difference between checkout and checkin, converted
        // to whole days with any remainder dropped. With both dates missing, both sides are 0 and
        // the result is 0 nights.
        val days = TimeUnit.DAYS.convert(
            ((checkout?.let { dateFormat.parse(it) }?.time) ?: 0L).minus(
                (checkin?.let { dateFormat.parse(it) }?.time) ?: 0L
            ),
            TimeUnit.MILLISECONDS
        )
        // guestsCapacity adds adults and children, with a missing value counted as 0. For example,
        // 2 adults and 1 child give 3. This descriptor reaches only hotel and coordinate results.
        val quantityDescriptor =
            QuantityDescriptor(guestsCapacity = (adults ?: 0) + (children ?: 0), nights = days.toInt())

        // OPEN_SEARCH is sent only when the map holds a Boolean true under "openSearch". A missing
        // or non-Boolean value leaves searchType absent.
        val openSearchType: SearchType? = if (openSearch == true) SearchType.OPEN_SEARCH else null

        // The coordinate flag is checked before type, so a coordinate search ignores the type and
        // text values.
        return if (searchByCoordinates) {
            // Missing lat or lon become 0.0. Each filter is read from the parsed filters text by
            // its FilterParams type, and a type with no entry is sent as absent. Every room gets
            // the same adult count, with 1 used when adults is null, and the same list of child
            // ages. For example, rooms 2 with adults 3 gives two rooms of 3 adults each.
            configClient.apolloClient.query(
                    SearchByCoordinatesQuery(
                        coordinates = SearchInputCoordinates(lat = lat ?: 0.0, lon = lon ?: 0.0),
                        distance = Optional.presentIfNotNull(distance),
                        filters = Optional.presentIfNotNull(
                            SearchInputFilters(
                                cities = Optional.presentIfNotNull(
                                    requestInputFilters(filters).get(
                                        FilterParams.CITIES.type
                                    )
                                ),
                                states = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.STATES.type)
                                ),
                                countries = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.COUNTRIES.type)
                                ),
                                stars = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.STARS.type)
                                ),
                                amenities = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.AMENITIES.type)
                                ),
                                food = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.FOOD.type)
                                ),
                                people = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.PEOPLE.type)
                                ),
                                priceInterval = Optional.presentIfNotNull(requestInputIntervalFilter(min, max)),
                                years = Optional.presentIfNotNull(
                                    requestInputFilters(
                                        filters
                                    ).get(FilterParams.YEARS.type)
                                ),
                            )
                        ),
                        pagination = requestInputPagination(page, limit, sort, order),
                        l10n = requestInputL10n(pos, locale, currency),
                        checkin = Optional.presentIfNotNull(checkin),
                        checkout = Optional.presentIfNotNull(checkout),
                        rooms = Optional.presentIfNotNull(
                            (1..rooms).map { _ ->
                                SearchInputRooms(
                                    adults = adults ?: 1,
                                    children = childrenAge?.split(",")?.filter { item -> item.toIntOrNull() != null }
                                        ?.map { item -> item.toInt() } ?: emptyList()
                                )
                            }
                        ),
                        promotion = Optional.presentIfNotNull(
                            InputPromotion(
                                promotion = Optional.presentIfNotNull(params["prm"]?.toInt()),
                                campaign = Optional.presentIfNotNull(params["cmp"]?.toInt()),
                                channel = Optional.presentIfNotNull("mobile-android")
                            )
                        )
                    )
                ).rxSingle()
                .map {
                    // The coordinate response is converted with the caller's guest and nights
                    // descriptor.
                    toUnifiedList(it.data?.searchByCoordinates, currency, quantityDescriptor)
                }

        } else {
            // The type is compared exactly, so "Hotel" or "tickets" fall through to the package
            // search.
            if (type == "hotel") {
                // The hotel search adds a user context: device APP, today's date, and coordinates
                // only when both lat and lon are present. It also sends checkin, checkout, rooms
                // and promotion the same way as the coordinate search, with visibility APP and the
                // optional open-search type. A null text is sent as an empty query.
                configClient.apolloClient.query(
                        SearchHotelQuery(
                            q = text ?: "",
                            filters = Optional.presentIfNotNull(
                                SearchHotelInputFilters(
                                    cities = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.CITIES.type)
                                    ),
                                    states = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.STATES.type)
                                    ),
                                    countries = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.COUNTRIES.type)
                                    ),
                                    stars = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.STARS.type)
                                    ),
                                    amenities = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.AMENITIES.type)
                                    ),
                                    food = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.FOOD.type)
                                    ),
                                    people = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.PEOPLE.type)
                                    ),
                                    priceInterval = Optional.presentIfNotNull(
                                        requestInputIntervalFilter(min, max)
                                    )
                                )
                            ),
                            pagination = requestInputPagination(page, limit, sort, order),
                            l10n = requestInputL10n(pos, locale, currency),
                            userContext = Optional.presentIfNotNull(
                                InputUserContext(
                                    device = Optional.presentIfNotNull(UserDevice.APP),
                                    coordinates = Optional.presentIfNotNull(if (lat == null || lon == null) null else InputCoordinates(lat = lat, lon = lon)),
                                    todayDate = Optional.presentIfNotNull(todayDate)
                                )
                            ),
                            checkin = Optional.presentIfNotNull(checkin),
                            checkout = Optional.presentIfNotNull(checkout),
                            visibility = Optional.presentIfNotNull(listOf(VisibilityType.APP)),
                            searchType = Optional.presentIfNotNull(openSearchType),
                            rooms = Optional.presentIfNotNull(
                                (1..rooms).map { _ ->
                                    SearchInputRooms(
                                        adults = adults ?: 1,
                                        children = childrenAge?.split(",")?.filter { item -> item.toIntOrNull() != null }
                                            ?.map { item -> item.toInt() } ?: emptyList()
                                    )
                                }
                            ),
                            promotion = Optional.presentIfNotNull(
                                InputPromotion(
                                    promotion = Optional.presentIfNotNull(params["prm"]?.toInt()),
                                    campaign = Optional.presentIfNotNull(params["cmp"]?.toInt()),
                                    channel = Optional.presentIfNotNull("mobile-android")
                                )
                            )
                        )
                    ).rxSingle()
                    .map { toUnifiedList(it.data?.searchHotel, currency, quantityDescriptor) }

            } else if (type == "ticket") {
                // The ticket search sends only the destination and price filters, with no dates,
                // rooms, promotion or user context. unwantedSkus is passed on, so matching tickets
                // are removed in toUnifiedList.
                configClient.apolloClient.query(
                        SearchTicketQuery(
                            q = text ?: "",
                            filters = Optional.presentIfNotNull(
                                SearchTicketInputFilters(
                                    destinations = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.DESTINATIONS.type)
                                    ),
                                    priceInterval = Optional.presentIfNotNull(
                                        requestInputIntervalFilter(min, max)
                                    )
                                )
                            ),
                            pagination = requestInputPagination(page, limit, sort, order),
                            visibility = Optional.presentIfNotNull(listOf(VisibilityType.APP)),
                            searchType = Optional.presentIfNotNull(openSearchType),
                            l10n = requestInputL10n(pos, locale, currency)
                        )
                    ).rxSingle()
                    .map { toUnifiedList(it.data?.searchTicket, currency, unwantedSkus = unwantedSkus) }

            } else { // PACKAGE
                // The package search uses "pacote" as the query text when text is null. It also
                // sends departure-city, duration and period-type filters, but no promotion, rooms
                // or dates. Its response is converted without the caller's descriptor, so each
                // package keeps its own guests and nights.
                configClient.apolloClient.query(
                        SearchPackageQuery(
                            q = text ?: "pacote",
                            filters = Optional.presentIfNotNull(
                                SearchPackageInputFilters(
                                    cities = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.CITIES.type)
                                    ),
                                    states = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.STATES.type)
                                    ),
                                    countries = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.COUNTRIES.type)
                                    ),
                                    departureCities = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.DEPARTURE_CITIES.type)
                                    ),
                                    duration = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.DURATION.type)
                                    ),
                                    food = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.FOOD.type)
                                    ),
                                    people = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.PEOPLE.type)
                                    ),
                                    priceInterval = Optional.presentIfNotNull(
                                        requestInputIntervalFilter(min, max)
                                    ),
                                    years = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.YEARS.type)
                                    ),
                                    periodType = Optional.presentIfNotNull(
                                        requestInputFilters(
                                            filters
                                        ).get(FilterParams.PERIOD_TYPE.type)
                                    )
                                )
                            ),
                            pagination = requestInputPagination(page, limit, sort, order),
                            visibility = Optional.presentIfNotNull(listOf(VisibilityType.APP)),
                            searchType = Optional.presentIfNotNull(openSearchType),
                            l10n = requestInputL10n(pos, locale, currency)
                        )
                    ).rxSingle()
                    .map { toUnifiedList(it.data?.searchPackage, currency) }
            }
        }
    }
}
