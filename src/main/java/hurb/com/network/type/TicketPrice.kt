/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketPrice.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketPrice").build()}
}
