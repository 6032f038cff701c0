/*
 * Serializes the ticket calendar query's variables into JSON by writing each variable name
 * followed by its value through Apollo adapters. sku, adults and l10n are always written.
 * startDate, endDate, children and childrenAge are written only when they are Optional.Present, so
 * an Absent value leaves its key out while Present(null) writes an explicit null. Reading is not
 * supported.
 */
package hurb.com.network.adapter

import hurb.com.network.TicketCalendarBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object TicketCalendarBySkuQuery_VariablesAdapter : Adapter<TicketCalendarBySkuQuery> {

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TicketCalendarBySkuQuery {
    // The adapter only writes; any attempt to read these variables back from JSON fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only name/value pairs are written here, with no beginObject or endObject, so the caller must
   * already have opened the enclosing JSON object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketCalendarBySkuQuery
  ) {
    writer.name("sku")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sku )

    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.startDate )
    }

    if (value.endDate is Optional.Present) {
      writer.name("endDate")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.endDate
      )
    }

    writer.name("adults")
    AnyAdapter.toJson(writer, customScalarAdapters, value.adults )

    if (value.children is Optional.Present) {
      writer.name("children")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.children
      )
    }

    if (value.childrenAge is Optional.Present) {
      writer.name("childrenAge")
      // The chain unwraps Present, writes null for a null list, and otherwise writes each age
      // through AnyAdapter as a JSON array.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.childrenAge )
    }

    writer.name("l10n")
    // obj() wraps the input adapter so the l10n fields are written inside their own nested braces.
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
