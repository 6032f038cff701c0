/*
 * Writes the three OfferBySkuQuery variables into a JSON object that is already open, and throws
 * if asked to read them.
 */
package hurb.com.network.adapter

import hurb.com.network.OfferBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object OfferBySkuQuery_VariablesAdapter : Adapter<OfferBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferBySkuQuery,
  ) {
    writer.name("sku")
    // sku goes through AnyAdapter, which writes whatever JSON shape the runtime value has instead
    // of forcing a string or a number.
    AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("showNotActive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showNotActive)
    writer.name("l10n")
    // obj() wraps the l10n input in its own nested JSON object.
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
