/*
 * Holds the Apollo object type for ticket calendar availability prices, built without interfaces.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The availability price
 */
class TicketCalendarAvailabilityPrice {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketCalendarAvailabilityPrice")
        .build()
  }
}
