/*
 * Describes the priceBySku GraphQL query for Apollo. The constructor holds the query variables,
 * serializeVariables passes them to a variables adapter, and adapter() supplies the parser that
 * turns a response into Data. The companion object holds the query text, name and operation id
 * that document(), name() and id() return. rootField() links the response root, typed as Query, to
 * the selection set. Each result pairs a sku with one Price.
 */
package hurb.com.network

import hurb.com.network.adapter.PriceBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.PriceBySkuQuery_VariablesAdapter
import hurb.com.network.selections.PriceBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * promotion and campaign default to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null). The other four values match non-null query variables and must always be
 * given.
 */
data class PriceBySkuQuery(
    val skuList: List<Any>,
    val promotion: Optional<Int?> = Optional.Absent,
    val campaign: Optional<Int?> = Optional.Absent,
    val showFullPrice: Boolean,
    val showPerDay: Boolean,
    val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<PriceBySkuQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun adapter(): Adapter<Data> {
        return PriceBySkuQuery_ResponseAdapter.Data.obj()
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = Query.type).selections(
            selections = PriceBySkuQuerySelections.__root
        ).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PriceBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        const val OPERATION_ID: String =
            "87b394b1ae754d72957c80f21473d35c9f605bc934c9f5190397b86d3f65211c"

        /**
         * A getter rebuilds this string on each read. ${'$'} produces a literal dollar sign for
         * the GraphQL variables, and the channel argument is written into the text instead of
         * being passed as a variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query priceBySku(${'$'}skuList: [SKU!]!, ${'$'}promotion: Int, ${'$'}campaign: Int, ${'$'}showFullPrice: Boolean!, ${'$'}showPerDay: Boolean!, ${'$'}l10n: InputL10n!) { priceBySku(skuList: ${'$'}skuList, promotion: ${'$'}promotion, campaign: ${'$'}campaign, channel: \"mobile-android\", showFullPrice: ${'$'}showFullPrice, showPerDay: ${'$'}showPerDay, l10n: ${'$'}l10n) { sku price { currency amount originalAmount discount isFullPrice } } }"

        const val OPERATION_NAME: String = "priceBySku"
    }

    /**
     * priceBySku is nullable, so a response may hold null instead of a list.
     */
    data class Data(
        val priceBySku: List<PriceBySku>?
    ) : com.apollographql.apollo3.api.Query.Data

    data class PriceBySku(
        val sku: Any,
        val price: Price
    )

    /**
     * Of the price fields, only discount may be null.
     */
    data class Price(
        val currency: String,
        val amount: Double,
        val originalAmount: Double,
        val discount: Double?,
        val isFullPrice: Boolean
    )
}
