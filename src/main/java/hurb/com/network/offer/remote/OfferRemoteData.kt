/*
 * Fetches travel package offers from two backends and maps them into domain models. Single-offer
 * lookups and package searches go through the GraphQL client, and offer suggestions go through the
 * REST API client. Each call returns a lazy RxJava Single whose map step turns the first GraphQL
 * error, or an empty REST body, into a thrown exception, so subscribers receive it as an error.
 * The companion holds stateless mappers that turn query results into Offer and OffersList.
 * Campaign and promotion ids saved in SharedPreferences are attached to suggestion requests only.
 */
package hurb.com.network.offer.remote

import android.content.SharedPreferences
import hurb.com.domain.CommonConfigs
import hurb.com.domain.offer.model.Amenities
import hurb.com.domain.offer.model.City
import hurb.com.domain.offer.model.Image
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.offer.model.Option
import hurb.com.domain.offer.model.PeriodType
import hurb.com.domain.offer.model.PeriodTypeInformation
import hurb.com.domain.offer.model.PeriodTypeSteps
import hurb.com.domain.offer.model.Regulation
import hurb.com.domain.offer.model.ValidPeriod
import hurb.com.domain.profile.model.Address
import hurb.com.domain.profile.model.Amenity
import hurb.com.domain.profile.model.GeoLocation
import hurb.com.domain.profile.model.Price
import hurb.com.domain.profile.model.QuantityDescriptor
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.OfferBySkuQuery
import hurb.com.network.SearchPackageQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.model.HurbException
import hurb.com.network.offer.RegulationEnum
import hurb.com.network.offer.remote.api.IOfferApiClient
import hurb.com.network.remote.GraphException
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.search.remote.request.FilterParams
import hurb.com.network.search.remote.request.FilterSortParams
import hurb.com.network.type.InputL10n
import hurb.com.network.type.SearchPackageInputFilters
import hurb.com.network.type.VisibilityType
import com.apollographql.apollo3.api.Optional
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.rxjava3.core.Single
import com.apollographql.apollo3.rx3.rxSingle

/**
 * apiClient serves only the suggestions endpoint, configClient supplies the Apollo client for both
 * GraphQL queries, and settings is only read, for the stored campaign and promotion ids.
 */
class OfferRemoteData(
    private val apiClient: IOfferApiClient,
    private val configClient: RemoteClientGraphqlFactory,
    private val settings: SharedPreferences
) : BaseRemoteData(), IOfferRemoteData {

    /**
     * The mappers keep no state, so toOffer and toOffersList can be called without an instance;
     * the rest stay private helpers.
     */
    companion object {

        /**
         * Adds one Regulation for each non-null text field, in a fixed order: post purchase,
         * confirmation, fines, tax, payment methods, validity, groups, children, documentation.
         * Each entry pairs the enum's titleId with the raw text. For example, if only tax and
         * children are set, the list is [TAX, CHILDREN]. A null regulation gives an empty list.
         */
        private fun buildRegulation(regulation: OfferBySkuQuery.Regulation?): MutableList<Regulation> {
            val regulations = mutableListOf<Regulation>()
            regulation?.postPurchase?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.POST_PURCHASE.titleId,
                        description = it
                    )
                )
            }
            regulation?.confirmation?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.CONFIRMATION.titleId,
                        description = it
                    )
                )
            }
            regulation?.fines?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.FINES.titleId,
                        description = it
                    )
                )
            }
            regulation?.tax?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.TAX.titleId,
                        description = it
                    )
                )
            }
            regulation?.paymentMethods?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.PAYMENT_METHODS.titleId,
                        description = it
                    )
                )
            }
            regulation?.validity?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.VALIDITY.titleId,
                        description = it
                    )
                )
            }
            regulation?.groups?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.GROUPS.titleId,
                        description = it
                    )
                )
            }
            regulation?.children?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.CHILDREN.titleId,
                        description = it
                    )
                )
            }
            regulation?.documentation?.let {
                regulations.add(
                    Regulation(
                        context = RegulationEnum.DOCUMENTATION.titleId,
                        description = it
                    )
                )
            }
            return regulations
        }

        /**
         * Because && binds tighter than ||, the calendar icon wins for step 1 of any type except
         * 4, and for step 3 of type 4. Otherwise the icon depends on the step: step 1 (type 4
         * only) gets lowest price; step 2 gets lowest price for type 2 and clock for other types;
         * step 3 gets travel data; step 4 gets flight refused. Any other or null step also gets
         * travel data. For example, type 4 step 1 gives lowest price, and type null step 1 gives
         * calendar, since null != 4.
         */
        private fun getStepIcon(periodTypeId: Int?, index: Int?): String {
            return if (index == 1 && periodTypeId != 4 || index == 3 && periodTypeId == 4) {
                "ic_period_type_calendar"
            } else {
                when (index) {
                    1 -> "ic_period_type_lowest_price"
                    2 -> if (periodTypeId == 2) {
                        "ic_period_type_lowest_price"
                    } else {
                        "ic_period_type_clock"
                    }
                    3 -> "ic_period_type_travel_data"
                    4 -> "ic_period_type_flight_refused"
                    else -> "ic_period_type_travel_data"
                }
            }
        }

        /**
         * Builds an Offer even from a null result, leaving absent parts null or at defaults. Only
         * the first destination city feeds the title and the address, and missing coordinates
         * become 0.0. Ids read with as? Int become null when the value is not an Int. Option
         * prices accept any Number and default to 0.0. A missing origin gives city id -1.
         * productType is always "package". Each period step's icon comes from getStepIcon, using
         * the offer type id and the step number.
         */
        @Throws(ParseException::class)
        fun toOffer(offer: OfferBySkuQuery.OfferBySku?): Offer {
            // The title is the city plus the state code for Brazil, or the country code otherwise.
            // For example, Rio de Janeiro, BRA, RJ gives "Rio de Janeiro RJ", and Lisboa, PRT
            // gives "Lisboa PRT". Missing parts become empty strings, so the title can be just "
            // ".
            return Offer(
                title = String.format(
                    "%s %s",
                    offer?.destination?.cities?.getOrNull(0)?.city ?: "",
                    if (offer?.destination?.cities?.getOrNull(0)?.countryCode == "BRA") {
                        offer?.destination?.cities?.getOrNull(0)?.stateCode
                    } else {
                        offer?.destination?.cities?.getOrNull(0)?.countryCode
                    } ?: ""
                ),
                code = offer?.sku.toString(),
                link = offer?.link,
                name = offer?.title,
                description = offer?.description,
                address = hurb.com.domain.offer.model.Address(
                    city = offer?.destination?.cities?.getOrNull(0)?.city,
                    state = offer?.destination?.cities?.getOrNull(0)?.state,
                    country = offer?.destination?.cities?.getOrNull(0)?.country,
                    geoLocation = hurb.com.domain.offer.model.GeoLocation(
                        lat = offer?.destination?.cities?.getOrNull(0)?.coordinates?.lat
                            ?: 0.0,
                        lon = offer?.destination?.cities?.getOrNull(0)?.coordinates?.lon
                            ?: 0.0
                    )
                ),
                validPeriod = ValidPeriod(
                    from = offer?.usage?.period?.minDate?.run {
                        // Dates must use the yyyy-MM-dd pattern and are parsed with the device's
                        // default locale. A malformed date throws ParseException, which getOffer's
                        // map turns into a Single error.
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).parse(this)
                    },
                    to = offer?.usage?.period?.maxDate?.run {
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).parse(this)
                    }),
                regulation = buildRegulation(offer?.usage?.regulation),
                amenities = offer?.amenities?.map { amenity ->
                    Amenities(
                        id = amenity?.id as? Int,
                        categoryId = amenity?.categoryId as? Int,
                        name = amenity?.name
                    )
                },
                productType = "package",
                media = offer?.media?.images?.map { image ->
                    Image(
                        url = image?.url ?: "",
                        caption = image?.description
                    )
                },
                options = offer?.options?.map { option ->
                    Option(
                        code = option?.sku.toString(),
                        title = option?.title,
                        description = option?.description,
                        price = hurb.com.domain.offer.model.Price(
                            amount = (option?.basePrice as? Number)?.toDouble() ?: 0.0
                        ),
                        quantityDescriptor = hurb.com.domain.offer.model.QuantityDescriptor(
                            people = option?.guests as? Int ?: 0,
                            duration = option?.nights ?: 0
                        ),
                        destinations = arrayListOf(City(
                            id = option?.origin?.id ?: -1,
                            name = option?.origin?.city
                        )),
                        active = option?.active
                    )
                },
                freeCancelation = offer?.commercial?.freeCancelation,
                heroVideoUrl = offer?.media?.videos?.getOrNull(0)?.url,
                periodType = PeriodType(
                    id = offer?.type?.id as? Int,
                    name = offer?.type?.name,
                    information = PeriodTypeInformation(
                        title = offer?.type?.information?.title,
                        subtitle = offer?.type?.information?.subtitle,
                        steps = offer?.type?.information?.steps?.map { step ->
                            PeriodTypeSteps(
                                step = step?.step as? Int,
                                icon = getStepIcon(
                                    offer.type?.id as? Int,
                                    step?.step as? Int
                                ),
                                title = step?.title,
                                description = step?.description
                            )
                        }
                    )
                ),
                additionalInformation = offer?.usage?.additionalInformation,
                generic = offer?.generic,
                cartLimit = offer?.commercial?.cartLimit,
                active = offer?.active
            )
        }

        /**
         * Every search result is typed "lodging" and gets an empty Price, so the only price shown
         * is the shared dailyPriceFrom label. Nights is the first duration, or 0 when duration is
         * null, and the full duration list goes into validDaysOnly. Gallery entries without a URL
         * become empty strings, while image takes the first URL as is.
         */
        private fun toUnifiedItem(
            result: SearchPackageQuery.Result,
            dailyPriceFrom: String? = null
        ): UnifiedItem {
            return UnifiedItem(
                sku = result.sku.toString(),
                description = result.description,
                type = "lodging",
                quantityDescriptors = QuantityDescriptor(
                    guestsCapacity = result.quantityDescriptors.maxPeople,
                    nights = result.duration?.first() ?: 0,
                    validDaysOnly = result.duration
                ),
                image = result.gallery.firstOrNull()?.url,
                gallery = result.gallery.map { it.url ?: "" },
                id = result.id,
                name = result.name,
                price = Price(),
                address = Address(
                    geoLocation = GeoLocation(
                        lat = result.address?.geoLocation?.lat ?: 0.0,
                        lon = result.address?.geoLocation?.lon ?: 0.0
                    ),
                    state = result.address?.state,
                    city = result.address?.city,
                    country = result.address?.country,
                    null
                ),
                url = result.url,
                amenities = result.amenities.map {
                    // Only the amenity name is carried over.
                    Amenity(
                        name = it.name
                    )
                },
                dailyPriceFrom = dailyPriceFrom
            )
        }

        /**
         * The currency is passed through to the filter mapping. The same dailyPriceFrom label from
         * meta is set on every result, and a null result list becomes an empty list.
         */
        fun toOffersList(
            searchPackage: SearchPackageQuery.SearchPackage?,
            currency: String?
        ): OffersList {
            // The filters are converted once; the list is then split between filters and
            // departures.
            val filters = searchPackage?.filters.toUnifiedFilter(currency)
            val meta = searchPackage?.meta.toMeta()
            // The departure-cities filter is removed from the general filters and exposed on its
            // own as departures. For example, filters [cities, departure, duration] give filters
            // [cities, duration], and departures is the departure entry, or null if there is none.
            val unifiedFilter = filters.filter { it.type != FilterParams.DEPARTURE_CITIES.type }

            return OffersList(
                meta = meta,
                filters = unifiedFilter,
                sort = searchPackage.toSortFilter(),
                offers = searchPackage?.results?.map { result ->
                    toUnifiedItem(
                        result,
                        dailyPriceFrom = meta.labels.hotel?.card?.dailyPriceFrom
                    )
                } ?: listOf(),
                departures = filters.firstOrNull { it.type == FilterParams.DEPARTURE_CITIES.type },
                pagination = searchPackage?.pagination.toPagination()
            )
        }
    }

    /**
     * These two base params identify the client.
     */
    private fun paramsForGetDefaultValues(): Map<String, String> {
        return mapOf(
            "platform" to CommonConfigs.platform,
            "app_version" to CommonConfigs.appVersion
        )
    }

    /**
     * Copies the defaults into a new mutable map on each call and adds "cmp" and "prm" only for
     * usable stored ids. For example, "12" is sent as cmp=12, while "12a" or "  " is left out.
     */
    private fun paramsWithCampaignPromotion(): MutableMap<String, String> {
        val params = paramsForGetDefaultValues().toMutableMap()
        // Only non-blank ids that can be parsed are sent
        val campaignId = settings.getString("campaignId", null)
            .let { if (it != null && !it.isBlank() && it.toIntOrNull() != null) it else null }
        val promotionId = settings.getString("promotionId", null)
            .let { if (it != null && !it.isBlank() && it.toIntOrNull() != null) it else null }
        if (campaignId != null) params["cmp"] = campaignId
        if (promotionId != null) params["prm"] = promotionId
        return params
    }

    /**
     * The query runs only when the Single is subscribed. Any GraphQL error stops the mapping with
     * a GraphException carrying the first error's message, even if data also came back.
     */
    override fun getOffer(
        offerId: String,
        mapOfferRequest: HashMap<String, Any?>
    ): Single<Offer> {
        // showNotActive is fixed to true, so an inactive offer still comes back (with active = false),
        // and pos is passed directly while locale and currency are optional inputs. A pos value that
        // is not a String throws ClassCastException at the cast.
        return configClient.apolloClient.query(
            OfferBySkuQuery(
                sku = offerId,
                showNotActive = true,
                l10n = InputL10n(
                    pos = mapOfferRequest["pos"] as String,
                    locale = Optional.present(mapOfferRequest["locale"] as String?),
                    currency = Optional.present(mapOfferRequest["currency"] as String?)
                )
            )
        ).rxSingle().map { result ->
            result.errors?.firstOrNull()?.let { error ->
                throw GraphException(message = error.message)
            }
            // Null data still yields an Offer full of defaults instead of an error, while a bad
            // date turns the Single into an error.
            toOffer(result.data?.offerBySku)
        }
    }

    /**
     * Calls the REST client with the default and campaign params. The response's own toOffersList
     * mapping is used here, not the companion's GraphQL mapper.
     */
    override fun getOfferSuggestions(
        offerId: String,
        type: String
    ): Single<OffersList> {
        return apiClient.offerSuggestions(
            offerId, type, paramsWithCampaignPromotion()
        ).map { response ->
            errorBody = response.errorBody()?.string()
            response.body()?.toOffersList()
                ?: throw HurbException(message = parseJsonKrakenError(error = errorBody)?.error?.message)
        }
    }

    /**
     * Builds a package search from the request map, with "pacote" as the default search text. The
     * sort string sets both the sort field and, through FilterSortParams, its order. Results are
     * limited to APP visibility.
     */
    override fun getOffersList(mapOfferRequest: HashMap<String, Any?>): Single<OffersList> {
        val text = mapOfferRequest["text"] as String? ?: "pacote"
        // The filter string is parsed again for each of the nine filter fields, and the value is
        // looked up under that field's type key. Every field, including priceInterval built from
        // min and max, is wrapped in Optional.present even when the lookup returns null.
        val filters = mapOfferRequest["filters"] as String?
        val sort = mapOfferRequest["sort"] as String?
        val sortOrder = FilterSortParams.fromFilterSortParams(sort)?.order
        // page, limit and pos are read with non-null casts, so the request map must hold them with
        // exactly these types or the cast throws before any query is built.
        val page = mapOfferRequest["page"] as Int
        val limit = mapOfferRequest["limit"] as Int
        val pos = mapOfferRequest["pos"] as String
        val locale = mapOfferRequest["locale"] as String?
        val currency = mapOfferRequest["currency"] as String?
        val priceMin = mapOfferRequest["min"] as String?
        val priceMax = mapOfferRequest["max"] as String?


        return configClient.apolloClient.query(
            SearchPackageQuery(
                q = text,
                filters = Optional.present(
                    SearchPackageInputFilters(
                        cities = Optional.present(filters.requestInputFilters().get(FilterParams.CITIES.type)),
                        states = Optional.present(filters.requestInputFilters().get(FilterParams.STATES.type)),
                        countries = Optional.present(filters.requestInputFilters().get(FilterParams.COUNTRIES.type)),
                        departureCities = Optional.present(filters.requestInputFilters().get(FilterParams.DEPARTURE_CITIES.type)),
                        duration = Optional.present(filters.requestInputFilters().get(FilterParams.DURATION.type)),
                        food = Optional.present(filters.requestInputFilters().get(FilterParams.FOOD.type)),
                        people = Optional.present(filters.requestInputFilters().get(FilterParams.PEOPLE.type)),
                        periodType = Optional.present(filters.requestInputFilters().get(FilterParams.PERIOD_TYPE.type)),
                        years = Optional.present(filters.requestInputFilters().get(FilterParams.YEARS.type)),
                        priceInterval = Optional.present(requestInputIntervalFilter(priceMin, priceMax))
                    )
                ),
                pagination = requestInputPagination(page, limit, sort, sortOrder),
                visibility = Optional.present(listOf(VisibilityType.APP)),
                l10n = requestInputL10n(pos, locale, currency)
            )
        ).rxSingle().map { result ->
            result.errors?.firstOrNull()?.let { error ->
                throw GraphException(message = error.message)
            }
            // The same currency used for localisation is passed on to the filter mapping, and the
            // first GraphQL error is thrown before any mapping happens.
            toOffersList(result.data?.searchPackage, currency)
        }
    }
}
