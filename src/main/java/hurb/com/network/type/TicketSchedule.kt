/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketSchedule.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketSchedule {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketSchedule").build()}
}
