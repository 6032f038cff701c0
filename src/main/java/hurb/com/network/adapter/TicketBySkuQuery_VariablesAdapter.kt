/*
 * Writes the two variables of TicketBySkuQuery, sku as an untyped value and l10n as a nested input
 * object, always in that order.
 */
package hurb.com.network.adapter

import hurb.com.network.TicketBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TicketBySkuQuery_VariablesAdapter : Adapter<TicketBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketBySkuQuery {
    // Variables are only written, never read, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketBySkuQuery) {
    writer.name("sku")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
