/*
 * Defines a GraphQL ticket search query and the typed result it parses into. The constructor holds
 * the query variables, and serializeVariables writes them through the generated variables adapter.
 * document(), name() and id() expose the operation text, its name and its identifier. adapter()
 * and rootField() give the response parser and the selection tree for Data. The nested data
 * classes mirror the document's selection set, from SearchTicket down to filters, results, meta
 * and pagination.
 */
package hurb.com.network

import hurb.com.network.adapter.SearchTicketQuery_ResponseAdapter
import hurb.com.network.adapter.SearchTicketQuery_VariablesAdapter
import hurb.com.network.selections.SearchTicketQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.ProductDurationUnit
import hurb.com.network.type.SearchInputPagination
import hurb.com.network.type.SearchTicketInputFilters
import hurb.com.network.type.SearchType
import hurb.com.network.type.VisibilityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.type.Query

/**
 * Only q lacks a default, which matches the document, where only $q is declared non-null
 * (String!). Optional.Absent and Optional.Present(null) are distinct values, so leaving an
 * argument unset is not the same as passing null.
 */
data class SearchTicketQuery(
    val q: String,
    val filters: Optional<SearchTicketInputFilters?> = Optional.Absent,
    val pagination: Optional<SearchInputPagination?> = Optional.Absent,
    val visibility: Optional<List<VisibilityType?>?> = Optional.Absent,
    val searchType: Optional<SearchType?> = Optional.Absent,
    val l10n: Optional<InputL10n?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<SearchTicketQuery.Data> {

    data class SearchTicket(
        val filters: Filters?,
        val results: List<Result>?,
        val meta: Meta,
        val pagination: Pagination?
    )

    /**
     * Data is the root of the parsed response, and searchTicket is nullable, so callers must
     * handle a missing result.
     */
    data class Data(
        val searchTicket: SearchTicket?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Filters(
        val destinations: List<Destination?>?,
        val priceInterval: PriceInterval?,
        val prices: List<Price?>?
    )

    /**
     * The overall interval is held as Double, while each Price bucket below uses Int bounds.
     */
    data class PriceInterval(
        val min: Double,
        val max: Double
    )

    data class Price(
        val min: Int,
        val maxExclusive: Int,
        val filter: String,
        val count: Int
    )

    data class Destination(
        val label: String,
        val filter: String,
        val count: Int
    )

    /**
     * sku is typed Any, so callers must cast it before use. By contrast, schedule, gallery and
     * amenities are non-null here.
     */
    data class Result(
        val sku: Any,
        val name: String,
        val url: String,
        val duration: Duration?,
        val schedule: Schedule,
        val address: Address?,
        val gallery: List<Gallery>,
        val amenities: List<Amenity>,
        val isAvailable: Boolean
    )

    data class Amenity(
        val name: String,
        val category: String
    )

    data class Gallery(
        val url: String?,
        val description: String?
    )

    data class Schedule(
        val operationDays: List<String>?
    )

    data class Address(
        val city: String?,
        val state: String?,
        val country: String?,
        val destination: String?
    )

    data class Duration(
        val value: Double,
        val unit: ProductDurationUnit?
    )

    data class Meta(
        val count: Int,
        val countWithAvailability: Int?,
        val countHotel: Int?,
        val countPackage: Int?,
        val countTicket: Int?
    )

    /**
     * count and current are typed Any, so callers must cast them before using them as numbers.
     */
    data class Pagination(
        val count: Any,
        val current: Any,
        val hasNext: Boolean,
        val hasPrevious: Boolean
    )

    companion object {
        const val OPERATION_ID: String =
            "1abf58802df005777ffb6e214b6a6be54f4598ffd72d8d138949574cc89c0b59"
        const val OPERATION_NAME: String = "searchTicket"
        // The getter builds the string on every access. Writing ${'$'} emits a literal dollar
        // sign, which keeps $q and the other variable markers out of Kotlin string templating.
        // Field names here must stay in step with the data classes and the response adapter.
        val OPERATION_DOCUMENT: String
            get() =
                "query searchTicket(${'$'}q: String!, ${'$'}filters: SearchTicketInputFilters, ${'$'}pagination: SearchInputPagination, ${'$'}visibility: [VisibilityType], ${'$'}searchType: SearchType, ${'$'}l10n: InputL10n) { searchTicket(q: ${'$'}q, filters: ${'$'}filters, pagination: ${'$'}pagination, visibility: ${'$'}visibility, searchType: ${'$'}searchType, l10n: ${'$'}l10n) { filters { destinations { label filter count } priceInterval { min max } prices { min maxExclusive filter count } } results { sku name url duration { value unit } schedule { operationDays } address { city state country destination } gallery { url description } amenities { name category } isAvailable } meta { count countWithAvailability countHotel countPackage countTicket } pagination { count current hasNext hasPrevious } } }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Delegates to the variables adapter and passes this query instance, so the constructor
     * properties are what gets written.
     */
    override fun serializeVariables(writer: JsonWriter, scalarAdapters: CustomScalarAdapters) =
        SearchTicketQuery_VariablesAdapter.toJson(writer, scalarAdapters, this)

    override fun adapter(): Adapter<Data> =
        SearchTicketQuery_ResponseAdapter.Data.obj()

    /**
     * Builds a root field named "data" of the Query type, with SearchTicketQuerySelections.__root
     * as its selection tree.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", hurb.com.network.type.Query.type)
            .selections(SearchTicketQuerySelections.__root).build()
}
