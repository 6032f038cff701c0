package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Main class that contains all the information of the ticket / product
 */
class Ticket {
  /**
   * Only the schema type name is set here, and it must match the server.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "Ticket")
        .build()
  }
}
