/*
 * Serializes the variables of a TicketAvailabilityBySkuQuery into JSON. sku, date and adults are
 * always written as untyped values through AnyAdapter, children and childrenAge only when they are
 * Optional.Present, and l10n last as a nested object.
 */
package hurb.com.network.adapter

import hurb.com.network.TicketAvailabilityBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TicketAvailabilityBySkuQuery_VariablesAdapter : Adapter<TicketAvailabilityBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketAvailabilityBySkuQuery {
    // This adapter is for output only; any attempt to read variables throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketAvailabilityBySkuQuery) {
    writer.name("sku")
    // sku, date and adults have no Optional wrapper, so their keys appear in every request.
    AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
    writer.name("date")
    AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("adults")
    AnyAdapter.toJson(writer, customScalarAdapters, value.adults)
    // children and childrenAge are optional; their keys are written only when each is a Optional.Present,
    // so an absent value leaves the key out entirely.
    if(value.children is Optional.Present) {
      writer.name("children")
      // A Present value holding null is written as an explicit JSON null, because the nullable
      // adapter accepts null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.children)
    }
    if(value.childrenAge is Optional.Present) {
      writer.name("childrenAge")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.childrenAge)
    }
    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
