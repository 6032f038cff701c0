/*
 * Serializes the variables of the price, review and tag query into request JSON; it only writes,
 * and reading the variables back throws. The SKU list, both flags and the l10n object are written
 * every time. promotion and campaign are written only when set, so they can be left out of the
 * request entirely.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object PriceBySkuWithReviewBySkuWithProductTagBySkuQuery_VariablesAdapter :
    Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery> {
  /**
   * Variables are only ever sent, so any attempt to read them fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceBySkuWithReviewBySkuWithProductTagBySkuQuery = throw
      java.lang.IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery,
  ) {
    writer.name("skuList")
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.skuList)

    // Optional variables are only written when a value is present
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      // present() unwraps Optional.Present, and because the inner adapter is nullable,
      // Present(null) is sent as an explicit JSON null, while Absent leaves the key out.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.promotion)
    }

    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.campaign)
    }

    writer.name("showFullPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showFullPrice)

    writer.name("showPerDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showPerDay)

    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
