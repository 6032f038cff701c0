package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Calendar information to a Ticket
 */
class TicketCalendar {
  /**
   * Only the schema type name is set here, and it must match the server.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketCalendar")
        .build()
  }
}
