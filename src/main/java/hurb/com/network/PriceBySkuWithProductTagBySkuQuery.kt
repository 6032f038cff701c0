package hurb.com.network

import hurb.com.network.adapter.PriceBySkuWithProductTagBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.PriceBySkuWithProductTagBySkuQuery_VariablesAdapter
import hurb.com.network.selections.PriceBySkuWithProductTagBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import jc.b_2
import jc.d_2
import jc.n0_2
import jc.p0_2
import jc.p_2
import jc.r0_2
import jc.y_2
import nc.g_2

/**
 * One request fetches prices and product tags for the same skuList; both result lists are keyed by
 * sku, not by position.
 */
data class PriceBySkuWithProductTagBySkuQuery(
    val skuList: List<Any>,
    val promotion: p0_2 = p0_2.a_2.b,
    val campaign: p0_2 = p0_2.a_2.b,
    val showFullPrice: Boolean,
    val showPerDay: Boolean,
    val l10n: InputL10n,
) : r0_2 {

  override fun name(): String = OPERATION_NAME

  override fun rootField(): p_2 = p_2.a_2("data", Query.type)
      .c(PriceBySkuWithProductTagBySkuQuerySelections.__root)
      .b()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y_2) {
    PriceBySkuWithProductTagBySkuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): b_2 = d_2.d(PriceBySkuWithProductTagBySkuQuery_ResponseAdapter.Data)

  companion object {
    // Sent with the request to identify the stored query; it must correspond to
    // OPERATION_DOCUMENT, so edit both together.
    const val OPERATION_ID: String =
        "57c8e4735c620c01596bd7dcb96de9e66364243f8ffa713d8ce5747f2f60a3d4"

    // The channel argument is fixed in the document text, not a variable, so every request prices
    // for the mobile Android channel; changing it means editing this string, which must stay in
    // step with OPERATION_ID.
    val OPERATION_DOCUMENT: String
      get() = "query priceBySkuWithProductTagBySku(\$skuList: [SKU!]!, \$promotion: Int, \$campaign: Int, \$showFullPrice: Boolean!, \$showPerDay: Boolean!, \$l10n: InputL10n!) { priceBySku(skuList: \$skuList, promotion: \$promotion, campaign: \$campaign, channel: \"mobile-android\", showFullPrice: \$showFullPrice, showPerDay: \$showPerDay, l10n: \$l10n) { sku price { currency amount originalAmount discount isFullPrice } } productTagBySku(skuList: \$skuList) { sku tags { name slug textColor image backgroundColor } } }"

    const val OPERATION_NAME: String = "priceBySkuWithProductTagBySku"
  }

  /**
   * Either list may be null.
   */
  data class Data(
    val priceBySku: List<PriceBySku>?,
    val productTagBySku: List<ProductTagBySku>?,
  ) : n0_2.a_2

  data class PriceBySku(
    val sku: Any,
    val price: Price,
  )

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
