/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketProductDuration.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketProductDuration {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketProductDuration").build()}
}
