/*
 * Builds the GraphQL search inputs (term filters, price ranges, locale, pagination) from plain
 * strings and maps the results of four search queries (ticket, package, hotel, coordinates) into
 * domain Meta, Option, Pagination and UnifiedFilter models. The instance methods are the request
 * side and can be inherited because the class is open. The companion functions are the response
 * side and pick a branch by the generated query type using when/is checks. Remote failures are
 * rethrown as domain errors by safeCall or threatResponse. threatResponse takes its error message
 * from the mutable errorBody field, which the instance keeps across calls.
 */
package hurb.com.network.base

import hurb.com.domain.base.BaseThrowable

import hurb.com.domain.search.model.Count
import hurb.com.domain.search.model.Labels
import hurb.com.domain.search.model.Meta
import hurb.com.domain.search.model.Option
import hurb.com.domain.search.model.Pagination
import hurb.com.domain.search.model.UnifiedFilter
import hurb.com.network.SearchByCoordinatesQuery
import hurb.com.network.SearchHotelQuery
import hurb.com.network.SearchPackageQuery
import hurb.com.network.SearchTicketQuery
import hurb.com.network.model.HurbException
import hurb.com.network.search.remote.request.FilterParams
import hurb.com.network.search.remote.request.FilterSortParams
import hurb.com.network.type.InputL10n
import hurb.com.network.type.SearchFilterOperator
import hurb.com.network.type.SearchInputIntervalFilter
import hurb.com.network.type.SearchInputPagination
import hurb.com.network.type.SearchInputSort
import hurb.com.network.type.SearchInputSortOrder
import hurb.com.network.type.SearchInputTermFilter

import com.apollographql.apollo3.api.Optional

import kotlinx.coroutines.coroutineScope

import retrofit2.Response

import logging.Logger

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * The only instance state is errorBody, so every call that goes through one instance shares that
 * value.
 */
open class BaseRemoteData {

    /**
     * threatResponse reads this only when a response is rejected. Nothing here sets or clears it,
     * so it still holds whatever was last assigned, even from an earlier request.
     */
    var errorBody: String? = null

    /**
     * Splits a comma-separated filter string and groups its parts by the prefix of each
     * FilterParams value. The result maps each FilterParams type to a term filter that holds the
     * matching parts.
     */
    fun requestInputFilters(filter: String?): HashMap<String, SearchInputTermFilter> {
        // A null filter leaves arrayFilters null, so the run block below never executes and the
        // method returns an empty map.
        val arrayFilters = if (filter != null) filter.split(",") else null
        val hashMapFilters = hashMapOf<String, SearchInputTermFilter>()

        FilterParams.values().forEach { filterParams ->
            arrayFilters?.run {
                // Matching is by prefix only, so a part whose text starts with several from
                // prefixes is placed under each of those types.
                val filter = this.filter { it.startsWith(filterParams.from) }
                if (filter.isNotEmpty()) {
                    // The operator is OR when more than one part matched, and AND when only one
                    // did. The amenities type (compared ignoring case) always gets AND, so all
                    // chosen amenities must hold together. If two FilterParams values share a
                    // type, the later one overwrites the earlier entry.
                    hashMapFilters[filterParams.type] = SearchInputTermFilter(
                        filter,
                        if (filter.size > 1 && !filterParams.type.equals(
                                FilterParams.AMENITIES.type,
                                true
                            )
                        ) {
                            SearchFilterOperator.OR
                        } else {
                            SearchFilterOperator.AND
                        }
                    )
                }
            }
        }
        return hashMapFilters
    }

    /**
     * Turns the min and max strings into an interval. A bound that is given but not numeric falls
     * back to 0.0 for min or 9999999.0 for max. For example, ("100", "") gives 100.0 to 9999999.0,
     * ("abc", "50") gives 0.0 to 50.0, and ("", "") gives null.
     */
    fun requestInputIntervalFilter(
        rangeMin: String,
        rangeMax: String
    ): SearchInputIntervalFilter? {
        return when {
            // isBlank treats whitespace-only text as missing, so ("  ", "20") goes to the max-only
            // branch.
            !rangeMin.isBlank() && !rangeMax.isBlank() ->
                SearchInputIntervalFilter(
                    rangeMin.toDoubleOrNull() ?: 0.0,
                    rangeMax.toDoubleOrNull() ?: 9999999.0
                )
            // With only a min, the upper bound is fixed at 9999999.0.
            !rangeMin.isBlank() ->
                SearchInputIntervalFilter(
                    rangeMin.toDoubleOrNull() ?: 0.0, 9999999.0)
            // With only a max, the lower bound is fixed at 0.0.
            !rangeMax.isBlank() ->
                SearchInputIntervalFilter(0.0, rangeMax.toDoubleOrNull() ?: 9999999.0)
            else -> null
        }
    }

    // Null bounds count as blank
    @JvmName("requestInputIntervalFilterOrBlank")
    fun requestInputIntervalFilter(rangeMin: String?, rangeMax: String?) = requestInputIntervalFilter(rangeMin.orEmpty(), rangeMax.orEmpty())

    // Receiver form, as the offer remote data calls it on its filter string
    @JvmName("requestInputFiltersOf")
    fun String?.requestInputFilters(): HashMap<String, SearchInputTermFilter> = requestInputFilters(this)

    /**
     * Always wraps the input in present Optionals. A null locale or currency is therefore sent as
     * an explicit null rather than left out of the request.
     */
    fun requestInputL10n(pos: String, locale: String?, currency: String?): Optional<InputL10n?> {
        return Optional.present(
            InputL10n(
                pos,
                Optional.present(locale),
                Optional.present(currency)
            )
        )
    }

    /**
     * Builds the pagination input. When sort or sortOrder is null, it uses the SCORE entry's type
     * and order. Names go through safeValueOf rather than valueOf, so an unknown string does not
     * throw here.
     */
    fun requestInputPagination(
        page: Int,
        limit: Int,
        sort: String?,
        sortOrder: String?
    ): Optional<SearchInputPagination?> {
        return Optional.present(
            SearchInputPagination(
                Optional.present(page),
                Optional.present(limit),
                Optional.present(
                    SearchInputSort.safeValueOf(
                        sort ?: FilterSortParams.SCORE.type
                    )
                ),
                Optional.present(
                    SearchInputSortOrder.safeValueOf(
                        sortOrder ?: FilterSortParams.SCORE.order
                    )
                )
            )
        )
    }

    // Any failure of the call is rethrown as a parsed domain error
    suspend fun <T> safeCall(exec: suspend () -> T): T = coroutineScope {
        // The value of exec becomes the value of the coroutineScope block and so the return value
        // of safeCall.
        try {
            exec()
        } catch (e: Exception) {
            // The exception first goes through parseRemoteError, and the result of that is what
            // BaseThrowable.parseError turns into the thrown error.
            throw BaseThrowable.parseError(e.parseRemoteError())
        }
    }

    /**
     * Calls listener synchronously with the body only when the response succeeded and has a body.
     * If the body is a List, it must also be non-empty. Otherwise it throws, so callers get either
     * the listener call or an exception, never both.
     */
    protected fun <T> threatResponse(response: Response<T>, listener: (T?) -> Unit) {
        // An empty list counts as a failure, just like a null body or an HTTP error.
        if (response.isSuccessful
            && response.body() != null
            && (response.body() !is List<*> || (response.body() is List<*> && (response.body() as List<*>).isNotEmpty()))
        ) {
            listener(response.body())
        } else {
            // The message comes from parsing errorBody, not from the response itself, so errorBody
            // must already hold this response's error text for the message to match.
            throw HurbException(errorBody.parseJsonKrakenError()?.error?.message)
        }
    }

    companion object {
        /**
         * Converts one option object from any of the four generated query types into a domain
         * Option. PriceInterval types fill only min and max. The other types copy label, filter
         * and count and set type to null. Any other value, including null, becomes a default
         * Option().
         */
        private fun getFilterOption(filterOption: Any?, currency: String?) = when (filterOption) {
            is SearchTicketQuery.PriceInterval -> Option(
                min = filterOption.min.toString().toBigDecimal(),
                max = filterOption.max.toString().toBigDecimal()
            )
            is SearchTicketQuery.Destination -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.PriceInterval -> Option(
                min = filterOption.min.toString().toBigDecimal(),
                max = filterOption.max.toString().toBigDecimal()
            )
            is SearchPackageQuery.DepartureCity -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.Duration -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.Food -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.Person -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.Country -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.State -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.City -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.Year -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchPackageQuery.PeriodType -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.PriceInterval -> Option(
                min = filterOption.min.toString().toBigDecimal(),
                max = filterOption.max.toString().toBigDecimal()
            )
            is SearchHotelQuery.Food -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.Person -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.Star -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.Amenity -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.Country -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.State -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchHotelQuery.City -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.PriceInterval -> Option(
                min = filterOption.min.toString().toBigDecimal(),
                max = filterOption.max.toString().toBigDecimal()
            )
            is SearchByCoordinatesQuery.Food -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.Person -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.Star -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.Country -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.State -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.City -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            is SearchByCoordinatesQuery.Year -> Option(
                label = filterOption.label,
                filter = filterOption.filter,
                count = filterOption.count,
                type = null
            )
            else -> Option()
        }

        /**
         * Formats the amount with the currency format of the default Locale and caps it at two
         * fraction digits. For example, 1234.567 is shown as 1234.57 with that locale's symbol and
         * grouping.
         */
        fun BigDecimal.formatMoney(currency: String?): String {
            val defaultNumberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
            // This limit is set before the currency is switched below.
            defaultNumberFormat.maximumFractionDigits = 2

            try {
                // Currency.getInstance throws for a null or unknown code. The catch only logs, so
                // in that case the locale's own currency stays in use.
                defaultNumberFormat.currency = Currency.getInstance(currency)
            } catch (e: Exception) {
                Logger.d(e)
            }
            return defaultNumberFormat.format(this)
        }

        /**
         * Reads the meta of any of the four query types into a Meta with empty Labels. Each count
         * prefers its specific field, then the general count, then 0. For example, countHotel null
         * and count 12 give hotel = 12.
         */
        fun <T> toMeta(meta: T): Meta {
            // Each branch tests a nullable type, so a null meta matches the first branch and gives
            // all counts 0. Any other type gives a default Count().
            val result: Meta = when (meta) {
                is SearchTicketQuery.Meta? -> Meta(
                    Labels(),
                    Count(
                        hotel = meta?.countHotel ?: meta?.count ?: 0,
                        card = meta?.countPackage ?: meta?.count ?: 0,
                        ticket = meta?.countTicket ?: meta?.count ?: 0
                    )
                )
                is SearchPackageQuery.Meta? -> Meta(
                    Labels(),
                    Count(
                        hotel = meta?.countHotel ?: meta?.count ?: 0,
                        card = meta?.countPackage ?: meta?.count ?: 0,
                        ticket = meta?.countTicket ?: meta?.count ?: 0
                    )
                )
                is SearchHotelQuery.Meta? -> Meta(
                    Labels(),
                    Count(
                        hotel = meta?.countHotel ?: meta?.count ?: 0,
                        card = meta?.countPackage ?: meta?.count ?: 0,
                        ticket = meta?.countTicket ?: meta?.count ?: 0
                    )
                )
                is SearchByCoordinatesQuery.Meta? -> Meta(
                    Labels(),
                    Count(
                        hotel = meta?.countHotel ?: meta?.count ?: 0,
                        card = meta?.countPackage ?: meta?.count ?: 0,
                        ticket = meta?.countTicket ?: meta?.count ?: 0
                    )
                )
                else -> Meta(
                    Labels(),
                    Count()
                )
            }

            return result
        }

        /**
         * Makes one price Option from a query's Price. The label is the formatted min and
         * maxExclusive joined by " - ". filter and count are copied from the same Price, with
         * count defaulting to 0.
         */
        fun <T> toOption(search: T, currency: String?): Option {
            // The checks are nullable, so null matches the first branch and both sides are null. A
            // value of an unlisted type gives an empty pair, so the label becomes " - ".
            val priceOption: Pair<String?, String?> = when (search) {
                is SearchPackageQuery.Price? -> search?.min?.toBigDecimal()?.formatMoney(currency) to search?.maxExclusive?.toBigDecimal()?.formatMoney(currency)
                is SearchTicketQuery.Price? -> search?.min?.toBigDecimal()?.formatMoney(currency) to search?.maxExclusive?.toBigDecimal()?.formatMoney(currency)
                is SearchHotelQuery.Price? -> search?.min?.toBigDecimal()?.formatMoney(currency) to search?.maxExclusive?.toBigDecimal()?.formatMoney(currency)
                is SearchByCoordinatesQuery.Price? -> search?.min?.toBigDecimal()?.formatMoney(currency) to search?.maxExclusive?.toBigDecimal()?.formatMoney(currency)
                else -> "" to ""
            }

            // A type that matches none of the four Price types gives an empty filter and a count
            // of 0.
            val list: Pair<String?, Int> = when (search) {
                is SearchPackageQuery.Price? -> search?.filter to (search?.count ?: 0)
                is SearchTicketQuery.Price? -> search?.filter to (search?.count ?: 0)
                is SearchHotelQuery.Price? -> search?.filter to (search?.count ?: 0)
                is SearchByCoordinatesQuery.Price? -> search?.filter to (search?.count ?: 0)
                else -> "" to 0
            }


            return Option(
                label = "${priceOption.first} - ${priceOption.second}",
                filter = list.first,
                count = list.second,
                type = null
            )
        }

        /**
         * Null and unlisted types fall to the else branch, which means zero pages and no next or
         * previous. For the four query types, count and current must be non-null, because the !!
         * operator throws a NullPointerException when either is missing.
         */
        fun <T> toPagination(pagination: T): Pagination = when (pagination) {
            is SearchTicketQuery.Pagination -> Pagination(
                count = pagination.count!!,
                current = pagination.current!!,
                hasNext = pagination.hasNext,
                hasPrevious = pagination.hasPrevious
            )
            is SearchPackageQuery.Pagination -> Pagination(
                count = pagination.count!!,
                current = pagination.current!!,
                hasNext = pagination.hasNext,
                hasPrevious = pagination.hasPrevious
            )
            is SearchHotelQuery.Pagination -> Pagination(
                count = pagination.count!!,
                current = pagination.current!!,
                hasNext = pagination.hasNext,
                hasPrevious = pagination.hasPrevious
            )
            is SearchByCoordinatesQuery.Pagination -> Pagination(
                count = pagination.count!!,
                current = pagination.current!!,
                hasNext = pagination.hasNext,
                hasPrevious = pagination.hasPrevious
            )
            else -> Pagination(0, 0, false, false)
        }

        /**
         * Lists the sort choices as Options in FilterSortParams order. Each Option takes its label
         * from value and its type from type, with a null filter and a count of 0.
         */
        fun <T> toSortFilter(search: T): List<Option> {
            val sort = mutableListOf<Option>()

            // Hotel and coordinate searches, and also a null value because the checks are
            // nullable, get every entry except PRICE. All other searches drop LOWEST_PRICE,
            // REVIEW_SCORE and BEST_SELLERS.
            if (search is SearchHotelQuery.SearchHotel? || search is SearchByCoordinatesQuery.SearchByCoordinates?) {
                FilterSortParams.values().forEach { filterSortParams ->
                    if (filterSortParams.type != FilterSortParams.PRICE.type) {
                        sort.add(
                            Option(
                                label = filterSortParams.value,
                                filter = null,
                                count = 0,
                                type = filterSortParams.type
                            )
                        )
                    }
                }
            } else {
                // Exclusion compares the type strings, so any other entry whose type equals one of
                // those three is dropped as well.
                FilterSortParams.values().forEach { filterSortParams ->
                    if (filterSortParams.type != FilterSortParams.LOWEST_PRICE.type && filterSortParams.type != FilterSortParams.REVIEW_SCORE.type && filterSortParams.type != FilterSortParams.BEST_SELLERS.type) {
                        sort.add(
                            Option(
                                label = filterSortParams.value,
                                filter = null,
                                count = 0,
                                type = filterSortParams.type
                            )
                        )
                    }
                }
            }
            return sort
        }

        // Receiver forms, as the search remote data calls them
        @JvmName("toMetaOf") fun <T> T.toMeta(): Meta = toMeta(this)
        /**
         * Inside these receiver forms, the call with an argument resolves to the companion
         * function that takes a parameter, not back to the receiver form itself.
         */
        @JvmName("toPaginationOf") fun <T> T.toPagination(): Pagination = toPagination(this)
        @JvmName("toSortFilterOf") fun <T> T.toSortFilter(): List<Option> = toSortFilter(this)
        @JvmName("toUnifiedFilterOf") fun <T> T.toUnifiedFilter(currency: String?): List<UnifiedFilter> = toUnifiedFilter(this, currency)

        /**
         * Builds the filter groups shown for a search result. Each query's filters are laid out as
         * a list with one position for each FilterParams value, filled with empty lists where that
         * query has no such filter. Each position is then turned into a UnifiedFilter. Adding a
         * FilterParams value means adding a matching position to every branch.
         */
        fun <T> toUnifiedFilter(filters: T, currency: String?): List<UnifiedFilter> {
            // One entry per FilterParams value, in the same order
            var allFilters: List<Any?> = emptyList()

            // A null filters value matches the package branch, so every position is null. Each
            // null then maps to no options, and the result is empty.
            when (filters) {
                is SearchPackageQuery.Filters? -> {
                    allFilters = listOf(
                        filters?.years,
                        filters?.priceInterval,
                        emptyList<Any>(),//destination
                        filters?.departureCities,
                        filters?.periodType,
                        filters?.duration,
                        filters?.food,//food
                        filters?.people,//people
                        emptyList<Any>(),//stars
                        emptyList<Any>(),//amenities
                        filters?.countries,
                        filters?.states,
                        filters?.cities
                    )
                }
                is SearchTicketQuery.Filters? -> {
                    allFilters = listOf(
                        emptyList<Any>(),//years
                        filters?.priceInterval,
                        filters?.destinations,//destination
                        emptyList<Any>(),//departureCity
                        emptyList<Any>(),//periodType
                        emptyList<Any>(),//duration
                        emptyList<Any>(),//food
                        emptyList<Any>(),//people
                        emptyList<Any>(),//stars
                        emptyList<Any>(),//amenities
                        emptyList<Any>(),//countries
                        emptyList<Any>(),//states
                        emptyList<Any>()//cities
                    )
                }
                is SearchHotelQuery.Filters? -> {
                    allFilters = listOf(
                        emptyList<Any>(),//years
                        filters?.priceInterval,
                        emptyList<Any>(),//destination
                        emptyList<Any>(),//departureCity
                        emptyList<Any>(),//periodType
                        emptyList<Any>(),//duration
                        filters?.food,
                        filters?.people,
                        filters?.stars,
                        filters?.amenities,
                        filters?.countries,
                        filters?.states,
                        filters?.cities
                    )
                }
                is SearchByCoordinatesQuery.Filters? -> {
                    allFilters = listOf(
                        filters?.years,
                        filters?.priceInterval,
                        emptyList<Any>(),//destination
                        emptyList<Any>(),//departureCity
                        emptyList<Any>(),//periodType
                        emptyList<Any>(),//duration
                        filters?.food,//food
                        filters?.people,//people
                        filters?.stars,//stars
                        emptyList<Any>(),//amenities
                        filters?.countries,
                        filters?.states,
                        filters?.cities
                    )
                }
            }


            val filterList = mutableListOf<UnifiedFilter>()
            // forEachIndexed pairs each FilterParams value with the entry at the same index of
            // allFilters, which is why the order of the lists above matters.
            FilterParams.values().forEachIndexed { index, filterParams ->
                var filterValue = filterParams.value
                val value: List<Option> = when {
                    // A list becomes one Option per element through getFilterOption. A null field
                    // is not a List, so it falls to the else branch and gives no options.
                    allFilters[index] is List<*> -> {
                        (allFilters[index] as List<*>).map { getFilterOption(it, currency) }
                    }
                    allFilters[index] is SearchPackageQuery.PriceInterval -> listOf(
                        getFilterOption(
                            allFilters[index],
                            currency
                        )
                    )
                    // For hotel and coordinate searches, the price interval is a single object,
                    // wrapped as a one-item list. Its filter value gets a "_hotel" suffix, so the
                    // same PRICES entry is sent under a different value than for packages or
                    // tickets.
                    allFilters[index] is SearchHotelQuery.PriceInterval || allFilters[index] is SearchByCoordinatesQuery.PriceInterval -> {
                        // hotel price intervals are exposed under their own filter value
                        filterValue = "${filterParams.value}_hotel"
                        listOf(
                            getFilterOption(allFilters[index], currency)
                        )
                    }
                    allFilters[index] is SearchTicketQuery.PriceInterval -> listOf(
                        getFilterOption(allFilters[index], currency)
                    )
                    else -> emptyList()
                }

                // A group is added only if it has more than one option, or if it is the PRICES
                // group with at least one option. For example, a stars list with a single entry is
                // dropped, while a list with two entries is kept.
                if (value.isEmpty()) null else value
                    ?.takeIf { it.size > 1 || filterParams == FilterParams.PRICES }
                    ?.run {
                        filterList.add(
                            UnifiedFilter(
                                filterParams.type,
                                filterValue,
                                this
                            )
                        )
                    }
            }
            return filterList
        }
    }
}
