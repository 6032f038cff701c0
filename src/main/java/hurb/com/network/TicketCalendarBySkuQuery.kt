package hurb.com.network

import hurb.com.network.adapter.TicketCalendarBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.TicketCalendarBySkuQuery_VariablesAdapter
import hurb.com.network.selections.TicketCalendarBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import jc.b_2
import jc.d
import jc.n0_2
import jc.p0_2
import jc.p_2
import jc.r0_2
import jc.y_2
import nc.g_2

/**
 * Variables the GraphQL document declares nullable default to p0_2.a_2.b, so they can be left out;
 * sku, adults and l10n match its non-null arguments and must be given.
 */
data class TicketCalendarBySkuQuery(
  val sku: Any,
  val startDate: p0_2<Any?> = p0_2.a_2.b,
  val endDate: p0_2<Any?> = p0_2.a_2.b,
  val adults: Any,
  val children: p0_2<Any?> = p0_2.a_2.b,
  val childrenAge: p0_2<List<Any?>?> = p0_2.a_2.b,
  val l10n: InputL10n
) : r0_2<TicketCalendarBySkuQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, scalarTypeAdapters: y_2):
      Unit = TicketCalendarBySkuQuery_VariablesAdapter.toJson(writer, scalarTypeAdapters, this)

  override fun adapter(): b_2<Data> = TicketCalendarBySkuQuery_ResponseAdapter.Data.d()

  /**
   * Root field "data" of type Query, narrowed to the generated selections, which must mirror the
   * fields in the document.
   */
  fun rootField(): p_2 = p_2.a_2("data", Query.type)
      .c(TicketCalendarBySkuQuerySelections.__root)
      .b()

  data class Data(
    val ticketCalendarBySku: TicketCalendarBySku
  ) : n0_2.a_2

  /**
   * The availabilities list may hold null entries, so each element needs a null check before
   * reading date or price.
   */
  data class TicketCalendarBySku(
    val startDate: Any,
    val endDate: Any,
    val availabilities: List<Availability?>
  )

  data class Availability(
    val date: Any,
    val price: Price
  )

  data class Price(
    val amount: Double,
    val currency: String
  )

  companion object {
    /**
     * Sent as id() to name this exact document; it must change whenever OPERATION_DOCUMENT
     * changes, or the id and the text disagree.
     */
    const val OPERATION_ID: String =
        "a85e06f1cc41963bc2895a499756e559313d2245e613414d7384a2d3d41b6d37"

    const val OPERATION_NAME: String = "ticketCalendarBySku"

    /**
     * The property names and order must match the declared variables, since serializeVariables
     * writes this object through the generated variables adapter.
     */
    val OPERATION_DOCUMENT: String =
        "query ticketCalendarBySku(\$sku: SKU!, \$startDate: Date, \$endDate: Date, \$adults: NonNegativeInt!, \$children: NonNegativeInt, \$childrenAge: [NonNegativeInt!], \$l10n: InputL10n!) { ticketCalendarBySku(sku: \$sku, startDate: \$startDate, endDate: \$endDate, adults: \$adults, children: \$children, childrenAge: \$childrenAge, l10n: \$l10n) { startDate endDate availabilities { date price { amount currency } } } }"
  }
}
