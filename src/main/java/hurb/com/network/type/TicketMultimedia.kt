/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketMultimedia.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketMultimedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketMultimedia").build()}
}
