/*
 * Defines a single GraphQL query that fetches prices, TripAdvisor review counts and ratings, and
 * product tags for one list of SKUs in a single request. The constructor properties are the query
 * variables, and the variables adapter writes them out as JSON. The response adapter parses the
 * reply into the nested Data classes. The query text fixes the channel argument to
 * "mobile-android", so callers cannot change it.
 */
package hurb.com.network

import hurb.com.network.adapter.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery_VariablesAdapter
import hurb.com.network.selections.PriceBySkuWithReviewBySkuWithProductTagBySkuQuerySelections
import hurb.com.network.type.InputL10n
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.type.Query

/**
 * promotion and campaign default to Optional.Absent, so unless they are set they are left out of
 * the variables JSON rather than sent as null.
 */
data class PriceBySkuWithReviewBySkuWithProductTagBySkuQuery(
  val skuList: List<Any>,
  val promotion: Optional<Int?> = Optional.Absent,
  val campaign: Optional<Int?> = Optional.Absent,
  val showFullPrice: Boolean,
  val showPerDay: Boolean,
  val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Root field of the GraphQL "Query" type carrying this operation's selections
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    hurb.com.network.type.Query.type
  )
    .selections(PriceBySkuWithReviewBySkuWithProductTagBySkuQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = PriceBySkuWithReviewBySkuWithProductTagBySkuQuery_ResponseAdapter.Data.obj()

  /**
   * Hands all six constructor values to the generated adapter, which writes them as the variables
   * object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PriceBySkuWithReviewBySkuWithProductTagBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Each root field is nullable, so one may come back null while the others are filled.
   */
  data class Data(
    val priceBySku: List<PriceBySku>?,
    val reviewBySku: ReviewBySku?,
    val productTagBySku: List<ProductTagBySku>?
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The SKU custom scalar is typed Any here, so callers must cast or compare it themselves.
   */
  data class PriceBySku(
    val sku: Any,
    val price: Price
  )

  /**
   * discount may be null even when amount and originalAmount are both present.
   */
  data class Price(
    val currency: String,
    val amount: Double,
    val originalAmount: Double,
    val discount: Double?,
    val isFullPrice: Boolean
  )

  data class ReviewBySku(
    val tripAdvisor: List<TripAdvisor>
  )

  data class TripAdvisor(
    val sku: Any,
    val count: Int,
    val rating: Double
  )

  /**
   * tags is nullable per SKU, which is separate from the whole productTagBySku list being null.
   */
  data class ProductTagBySku(
    val sku: Any,
    val tags: List<Tag>?
  )

  data class Tag(
    val name: String,
    val backgroundColor: String,
    val image: String?,
    val textColor: String,
    val slug: String
  )

  companion object {
    const val OPERATION_ID: String = "a822eee3fd7cf56b9b66654fdce166e69bd22b505dcae200923ee2b0ac189cf8"

    /**
     * The getter rebuilds the string on each access, and ${'$'} emits a literal dollar sign so
     * Kotlin does not read the GraphQL variables as templates. skuList feeds all three fields, and
     * l10n feeds the first two.
     */
    val OPERATION_DOCUMENT: String
      get() = "query priceBySkuWithReviewBySkuWithProductTagBySku(${'$'}skuList: [SKU!]!, ${'$'}promotion: Int, ${'$'}campaign: Int, ${'$'}showFullPrice: Boolean!, ${'$'}showPerDay: Boolean!, ${'$'}l10n: InputL10n!) { priceBySku(skuList: ${'$'}skuList, promotion: ${'$'}promotion, campaign: ${'$'}campaign, channel: \"mobile-android\", showFullPrice: ${'$'}showFullPrice, showPerDay: ${'$'}showPerDay, l10n: ${'$'}l10n) { sku price { currency amount originalAmount discount isFullPrice } } reviewBySku(skuList: ${'$'}skuList, l10n: ${'$'}l10n) { tripAdvisor { sku count rating } } productTagBySku(skuList: ${'$'}skuList) { sku tags { name backgroundColor image textColor slug } } }"

    const val OPERATION_NAME: String = "priceBySkuWithReviewBySkuWithProductTagBySku"
  }
}
