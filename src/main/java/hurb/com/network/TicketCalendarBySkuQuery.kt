/*
 * Defines a GraphQL query that fetches a ticket calendar for one SKU and a guest count. The query
 * object supplies the fixed document, name and id, and hands itself to the variables adapter so
 * its constructor values become request variables. The reply is read through the response adapter
 * into the nested Data, TicketCalendarBySku, Availability and Price classes. Those classes mirror
 * the document's selection set field for field, so an edit to the document string needs matching
 * edits to them, the adapters and the selections.
 */
package hurb.com.network

import hurb.com.network.adapter.TicketCalendarBySkuQuery_ResponseAdapter
import hurb.com.network.adapter.TicketCalendarBySkuQuery_VariablesAdapter
import hurb.com.network.selections.TicketCalendarBySkuQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Variables the GraphQL document declares nullable default to Optional.Absent, so they can be left out;
 * sku, adults and l10n match its non-null arguments and must be given.
 */
data class TicketCalendarBySkuQuery(
  val sku: Any,
  val startDate: Optional<Any?> = Optional.Absent,
  val endDate: Optional<Any?> = Optional.Absent,
  val adults: Any,
  val children: Optional<Any?> = Optional.Absent,
  val childrenAge: Optional<List<Any>?> = Optional.Absent,
  val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<TicketCalendarBySkuQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this whole object, so every constructor value, Optional ones included, is
   * a candidate variable for the request.
   */
  override fun serializeVariables(writer: JsonWriter, scalarTypeAdapters: CustomScalarAdapters):
      Unit = TicketCalendarBySkuQuery_VariablesAdapter.toJson(writer, scalarTypeAdapters, this)

  override fun adapter(): Adapter<Data> = TicketCalendarBySkuQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape from the Query root through the generated selections, separately
   * from the Kotlin data classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(TicketCalendarBySkuQuerySelections.__root)
      .build()

  data class Data(
    val ticketCalendarBySku: TicketCalendarBySku
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * startDate, endDate and date are typed Any because the SKU and Date scalars are custom, so
   * their runtime type depends on the CustomScalarAdapters in use.
   */
  data class TicketCalendarBySku(
    val startDate: Any,
    val endDate: Any,
    val availabilities: List<Availability>
  )

  data class Availability(
    val date: Any,
    val price: Price
  )

  /**
   * amount is a Double, so a price passes through binary floating point rather than an exact
   * decimal.
   */
  data class Price(
    val amount: Double,
    val currency: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a85e06f1cc41963bc2895a499756e559313d2245e613414d7384a2d3d41b6d37"

    const val OPERATION_NAME: String = "ticketCalendarBySku"

    val OPERATION_DOCUMENT: String =
        "query ticketCalendarBySku(\$sku: SKU!, \$startDate: Date, \$endDate: Date, \$adults: NonNegativeInt!, \$children: NonNegativeInt, \$childrenAge: [NonNegativeInt!], \$l10n: InputL10n!) { ticketCalendarBySku(sku: \$sku, startDate: \$startDate, endDate: \$endDate, adults: \$adults, children: \$children, childrenAge: \$childrenAge, l10n: \$l10n) { startDate endDate availabilities { date price { amount currency } } } }"
  }
}
