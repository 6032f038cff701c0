package hurb.com.network.adapter

import hurb.com.network.TicketAvailabilityBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2
import nc.f_2
import nc.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TicketAvailabilityBySkuQuery_VariablesAdapter : b_2<TicketAvailabilityBySkuQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketAvailabilityBySkuQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketAvailabilityBySkuQuery) {
    // sku, date and adults are always written, even when their value is null.
    writer.H0("sku")
    d_2.g.toJson(writer, customScalarAdapters, value.sku)
    writer.H0("date")
    d_2.g.toJson(writer, customScalarAdapters, value.date)
    writer.H0("adults")
    d_2.g.toJson(writer, customScalarAdapters, value.adults)
    // children and childrenAge are optional; their keys are written only when each is a p0_2.c_2,
    // so an absent value leaves the key out entirely.
    if(value.children is p0_2.c_2) {
      writer.H0("children")
      d_2.e(d_2.m).b(writer, customScalarAdapters, value.children)
    }
    if(value.childrenAge is p0_2.c_2) {
      writer.H0("childrenAge")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.childrenAge)
    }
    writer.H0("l10n")
    d_2.d(InputL10n_InputAdapter, false).toJson(writer, customScalarAdapters, value.l10n)
  }
}
