/*
 * Models one GraphQL query that fetches prices and TripAdvisor review data for a list of SKUs in a
 * single request. An instance holds the variables, and serializeVariables passes them to the
 * variables adapter when the request is built. adapter() parses the response JSON into Data, and
 * rootField() ties the selection set to the Query type.
 */
package hurb.com.network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import hurb.com.network.adapter.PriceBySkuWithReviewBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.PriceBySkuWithReviewBySkuQuery_VariablesAdapter
import hurb.com.network.selections.PriceBySkuWithReviewBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query

/**
 * promotion and campaign default to Optional.Absent, so Apollo leaves them out of the variables.
 * Optional.Present(null) would send an explicit null instead.
 */
data class PriceBySkuWithReviewBySkuQuery(
    val skuList: List<Any>,
    val promotion: Optional<Int?> = Optional.Absent,
    val campaign: Optional<Int?> = Optional.Absent,
    val showFullPrice: Boolean,
    val showPerDay: Boolean,
    val l10n: InputL10n,
) : com.apollographql.apollo3.api.Query<PriceBySkuWithReviewBySkuQuery.Data> {
  @Suppress("unused")
  companion object {
    const val OPERATION_ID: String =
        "bc74a0c012b8eec916476130ed03e7ac57dd22b11833f866da8d16100d905815"

    const val OPERATION_NAME: String = "priceBySkuWithReviewBySku"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string. Both root fields reuse $skuList
     * and $l10n. channel is fixed as "mobile-android" in the text rather than passed as a
     * variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query priceBySkuWithReviewBySku(${'$'}skuList: [SKU!]!, ${'$'}promotion: Int, ${'$'}campaign: Int, ${'$'}showFullPrice: Boolean!, ${'$'}showPerDay: Boolean!, ${'$'}l10n: InputL10n!) { priceBySku(skuList: ${'$'}skuList, promotion: ${'$'}promotion, campaign: ${'$'}campaign, channel: \"mobile-android\", showFullPrice: ${'$'}showFullPrice, showPerDay: ${'$'}showPerDay, l10n: ${'$'}l10n) { sku price { currency amount originalAmount discount isFullPrice } } reviewBySku(skuList: ${'$'}skuList, l10n: ${'$'}l10n) { tripAdvisor { sku count rating } } }"
  }

  override fun document():
      String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = PriceBySkuWithReviewBySkuQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type).selections(PriceBySkuWithReviewBySkuQuerySelections.__root).build()
  }

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    PriceBySkuWithReviewBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Both fields are nullable, so either part of the result can come back null.
   */
  data class Data(
    val priceBySku: List<PriceBySku>?,
    val reviewBySku: ReviewBySku?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * sku holds the SKU scalar as Any, so callers must cast it or compare by equality.
   */
  data class PriceBySku(
    val sku: Any,
    val price: Price,
  )

  /**
   * discount is the only nullable price field.
   */
  data class Price(
    val currency: String,
    val amount: Double,
    val originalAmount: Double,
    val discount: Double?,
    val isFullPrice: Boolean,
  )

  data class ReviewBySku(
    val tripAdvisor: List<TripAdvisor>,
  )

  /**
   * Each entry carries its own sku for pairing with priceBySku entries.
   */
  data class TripAdvisor(
    val sku: Any,
    val count: Int,
    val rating: Double,
  )
}
