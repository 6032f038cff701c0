/*
 * Describes the reviewBySku GraphQL query to the Apollo Kotlin client: it sends a list of SKUs and
 * a localisation input and receives TripAdvisor data for them. serializeVariables hands both
 * variables to the variables adapter, adapter() parses the reply into the nested classes below,
 * and rootField gives the selection tree. The nested classes mirror the query text field by field,
 * so a field added to one must be added to the other.
 */
package hurb.com.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.adapter.ReviewBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.ReviewBySkuQuery_VariablesAdapter
import hurb.com.network.selections.ReviewBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query

/**
 * As a data class, two queries are equal when their SKU lists and localisation inputs are equal.
 */
data class ReviewBySkuQuery(
    val skuList: List<Any>,
    val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<ReviewBySkuQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ReviewBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ReviewBySkuQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(ReviewBySkuQuerySelections.__root)
        .build()

    /**
     * reviewBySku may be absent from the reply. When it is present, its tripAdvisor list is
     * required, while nearly everything inside an entry is optional.
     */
    data class Data(
        val reviewBySku: ReviewBySku?
    ) : com.apollographql.apollo3.api.Query.Data

    data class ReviewBySku(
        val tripAdvisor: List<TripAdvisor>
    )

    /**
     * sku is typed Any because the schema's SKU scalar has no mapped Kotlin type here.
     */
    data class TripAdvisor(
        val sku: Any,
        val detailedRating: DetailedRating?,
        val reviews: List<Review>?,
        val ranking: Ranking?
    )

    data class DetailedRating(
        val average: Double?,
        val count: Int?,
        val composite: List<Composite>?,
        val image: String?,
        val attributes: List<Attribute>?,
        val tripTypes: List<TripType>?
    )

    data class Composite(
        val count: Int?,
        val name: String?
    )

    data class Attribute(
        val image: String?,
        val name: String?,
        val id: String?,
        val rating: Double?
    )

    data class TripType(
        val id: String?,
        val name: String?,
        val count: Int?
    )

    data class Review(
        val title: String?,
        val text: String?,
        val user: User?,
        val publishedAt: String?,
        val rating: Rating?
    )

    data class User(
        val name: String?,
        val location: Location?
    )

    data class Location(
        val name: String?
    )

    data class Rating(
        val image: String?,
        val value: Int?
    )

    data class Ranking(
        val value: Int?,
        val outOf: Int?,
        val text: String?
    )

    companion object {
        const val OPERATION_ID: String = "f50fec42fd736ec767251e97fdccfbb7736bf46dadb3e3886ab05a0b4a9d75fd"

        /**
         * ${'$'} is Kotlin's way of putting a literal dollar sign in a string, so the text reads
         * $skuList and $l10n as GraphQL variables.
         */
        val OPERATION_DOCUMENT: String
            get() = "query reviewBySku(${'$'}skuList: [SKU!]!, ${'$'}l10n: InputL10n!) { reviewBySku(skuList: ${'$'}skuList, l10n: ${'$'}l10n) { tripAdvisor { sku detailedRating { average count composite { count name } image attributes { image name id rating } tripTypes { id name count } } reviews { title text user { name location { name } } publishedAt rating { image value } } ranking { value outOf text } } } }"

        const val OPERATION_NAME: String = "reviewBySku"
    }
}
