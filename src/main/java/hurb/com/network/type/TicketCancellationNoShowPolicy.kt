package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * No show policy of a product
 */
class TicketCancellationNoShowPolicy {
  /**
   * The descriptor records only the schema name of the no show policy type.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketCancellationNoShowPolicy")
        .build()
  }
}
