package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The address of the ticket
 */
class TicketAddress {
  /**
   * The builder name must match the schema type name exactly.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketAddress")
        .build()
  }
}
