package hurb.com.network.adapter

import hurb.com.network.TicketCalendarBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

object TicketCalendarBySkuQuery_VariablesAdapter : Adapter<TicketCalendarBySkuQuery> {

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : TicketCalendarBySkuQuery {
    // Variables are only ever written into a request, so reading them back is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TicketCalendarBySkuQuery
  ) {
    // sku, adults and l10n are always written; only the Optional fields may be skipped.
    writer.H0("sku")
    Adapters.g.toJson(writer, customScalarAdapters, value.sku )

    // Absent optionals are left out of the JSON entirely, which differs from sending an explicit
    // null.
    if (value.startDate is Optional.Present) {
      writer.H0("startDate")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters,
          value.startDate )
    }

    if (value.endDate is Optional.Present) {
      writer.H0("endDate")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.endDate
      )
    }

    writer.H0("adults")
    Adapters.g.toJson(writer, customScalarAdapters, value.adults )

    if (value.children is Optional.Present) {
      writer.H0("children")
      Adapters.e(Adapters.m).toJson(writer, customScalarAdapters, value.children
      )
    }

    if (value.childrenAge is Optional.Present) {
      writer.H0("childrenAge")
      Adapters.e(Adapters.b(Adapters.a(Adapters.g))).toJson(writer, customScalarAdapters, value.childrenAge )
    }

    writer.H0("l10n")
    Adapters.obj(InputL10n_InputAdapter).toJson(writer, customScalarAdapters, value.l10n)
  }
}
