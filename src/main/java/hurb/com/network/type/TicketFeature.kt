/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketFeature.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketFeature").build()}
}
