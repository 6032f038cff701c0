/*
 * Describes, for the Apollo runtime, the field tree of the ticket calendar query. __root asks for
 * ticketCalendarBySku with seven arguments taken from operation variables; its children come from
 * __ticketCalendarBySku, which nests __availabilities and then __price. Child lists come before
 * their parents because object properties initialize in order.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.Date
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.TicketCalendar
import hurb.com.network.type.TicketCalendarAvailability
import hurb.com.network.type.TicketCalendarAvailabilityPrice

object TicketCalendarBySkuQuerySelections {
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder("amount",
        GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("currency",
        GraphQLString.type.notNull()).build()
  )

  /**
   * Each availability pairs a required Date with a required price made of a Float amount and a
   * String currency.
   */
  private val __availabilities: List<CompiledSelection> = listOf(
    CompiledField.Builder("date",
        Date.type.notNull()).build(),
    CompiledField.Builder("price",
        TicketCalendarAvailabilityPrice.type.notNull()).selections(__price).build()
  )

  /**
   * startDate and endDate are both required, and availabilities is a non-null list of non-null
   * entries, so a calendar with no availability comes back as an empty list rather than null.
   */
  private val __ticketCalendarBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("startDate",
        Date.type.notNull()).build(),
    CompiledField.Builder("endDate",
        Date.type.notNull()).build(),
    CompiledField.Builder("availabilities",
        TicketCalendarAvailability.type.notNull().list().notNull()).selections(__availabilities).build()
  )

  /**
   * Unlike ticketBySku, this root field is notNull. Each argument names a variable, listed here
   * alphabetically, and its value is resolved from the operation's variables by that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ticketCalendarBySku",
        TicketCalendar.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("adults",
          CompiledVariable("adults")).build(),
      CompiledArgument.Builder("children",
          CompiledVariable("children")).build(),
      CompiledArgument.Builder("childrenAge",
          CompiledVariable("childrenAge")).build(),
      CompiledArgument.Builder("endDate",
          CompiledVariable("endDate")).build(),
      CompiledArgument.Builder("l10n",
          CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("sku",
          CompiledVariable("sku")).build(),
      CompiledArgument.Builder("startDate",
          CompiledVariable("startDate")).build()
    )).selections(__ticketCalendarBySku).build()
  )
}
