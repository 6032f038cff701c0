package hurb.com.network.adapter

import hurb.com.network.TicketBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TicketBySkuQuery_VariablesAdapter : b_2<TicketBySkuQuery> {
  override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketBySkuQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketBySkuQuery) {
    writer.H0("sku")
    // Both variables are always sent; there are no optional inputs in this query.
    d_2.g.toJson(writer, customScalarAdapters, value.sku)
    writer.H0("l10n")
    d_2.d(InputL10n_InputAdapter, false).toJson(writer, customScalarAdapters, value.l10n)
  }
}
