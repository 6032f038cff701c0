/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches, in one request, the prices
 * and the product tags for a list of SKUs. The constructor properties are the query's variables,
 * and serializeVariables writes them out through the variables adapter. The response is parsed by
 * the adapter returned from adapter() into the nested Data, PriceBySku, Price, ProductTagBySku and
 * Tag classes. rootField links the root Query type to the selection set. The document text, id and
 * name are constants in the companion object.
 */
package hurb.com.network

import hurb.com.network.adapter.PriceBySkuWithProductTagBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.PriceBySkuWithProductTagBySkuQuery_VariablesAdapter
import hurb.com.network.selections.PriceBySkuWithProductTagBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * promotion and campaign default to Optional.Absent, which leaves them out of the variables JSON.
 * Optional.Present(null) sends an explicit null instead.
 */
data class PriceBySkuWithProductTagBySkuQuery(
    val skuList: List<Any>,
    val promotion: Optional<Int?> = Optional.Absent,
    val campaign: Optional<Int?> = Optional.Absent,
    val showFullPrice: Boolean,
    val showPerDay: Boolean,
    val l10n: InputL10n,
) : com.apollographql.apollo3.api.Query<PriceBySkuWithProductTagBySkuQuery.Data> {

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(PriceBySkuWithProductTagBySkuQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PriceBySkuWithProductTagBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PriceBySkuWithProductTagBySkuQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
        "57c8e4735c620c01596bd7dcb96de9e66364243f8ffa713d8ce5747f2f60a3d4"

    // The same $skuList feeds both root fields, so both result lists describe the same SKUs. The
    // channel is a fixed literal in the document rather than a variable. Each \$ escape keeps
    // Kotlin from treating the GraphQL variables as string templates.
    val OPERATION_DOCUMENT: String
      get() = "query priceBySkuWithProductTagBySku(\$skuList: [SKU!]!, \$promotion: Int, \$campaign: Int, \$showFullPrice: Boolean!, \$showPerDay: Boolean!, \$l10n: InputL10n!) { priceBySku(skuList: \$skuList, promotion: \$promotion, campaign: \$campaign, channel: \"mobile-android\", showFullPrice: \$showFullPrice, showPerDay: \$showPerDay, l10n: \$l10n) { sku price { currency amount originalAmount discount isFullPrice } } productTagBySku(skuList: \$skuList) { sku tags { name slug textColor image backgroundColor } } }"

    const val OPERATION_NAME: String = "priceBySkuWithProductTagBySku"
  }

  /**
   * Either list can be null independently of the other, so check each one before use.
   */
  data class Data(
    val priceBySku: List<PriceBySku>?,
    val productTagBySku: List<ProductTagBySku>?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * SKU values are held as Any and match the elements passed in skuList.
   */
  data class PriceBySku(
    val sku: Any,
    val price: Price,
  )

  /**
   * discount is the only nullable price field, so it can be null even when amount and
   * originalAmount are present.
   */
  data class Price(
    val currency: String,
    val amount: Double,
    val originalAmount: Double,
    val discount: Double?,
    val isFullPrice: Boolean,
  )

  data class ProductTagBySku(
    val sku: Any,
    val tags: List<Tag>?,
  )

  data class Tag(
    val name: String,
    val slug: String,
    val textColor: String,
    val image: String?,
    val backgroundColor: String,
  )
}
