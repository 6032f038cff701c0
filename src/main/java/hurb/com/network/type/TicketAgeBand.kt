package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Individual prices according to the passengers age and the fare id
 */
class TicketAgeBand {
  /**
   * The descriptor records only the schema name of the age band type.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketAgeBand")
        .build()
  }
}
