/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketOptionRate.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketOptionRate {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketOptionRate").build()}
}
