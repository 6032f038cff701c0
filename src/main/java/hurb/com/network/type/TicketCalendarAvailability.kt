package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Availability data like in which date the ticket is available and the price information
 */
class TicketCalendarAvailability {
  /**
   * The builder name must stay identical to the schema type name, including case.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketCalendarAvailability")
        .build()
  }
}
