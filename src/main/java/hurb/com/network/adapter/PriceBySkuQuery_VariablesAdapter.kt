/*
 * Writes the variables of a PriceBySkuQuery as JSON fields in a fixed order: the sku list, the
 * optional promotion and campaign, two display flags and the localization input. Decoding is
 * refused because variables are only sent.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PriceBySkuQuery_VariablesAdapter : Adapter<PriceBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceBySkuQuery,
  ) {
    writer.name("skuList")
    // The list adapter here is not nullable, so skuList itself must be a list, while each element
    // is written as whatever value it holds.
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.skuList)
    // Optional values are written only when Present: Absent omits the key entirely, Present(null)
    // writes "promotion": null, and Present(5) writes "promotion": 5.
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.promotion)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.campaign)
    }
    // Unlike promotion and campaign, the flags are always written, and a null value is sent as
    // JSON null.
    writer.name("showFullPrice")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showFullPrice)
    writer.name("showPerDay")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showPerDay)
    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
