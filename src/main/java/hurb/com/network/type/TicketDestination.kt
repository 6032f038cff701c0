/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketDestination.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketDestination {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketDestination").build()}
}
