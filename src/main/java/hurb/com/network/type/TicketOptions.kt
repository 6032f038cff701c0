/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketOptions.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketOptions {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketOptions").build()}
}
