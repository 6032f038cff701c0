/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketSuggestionPayload.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketSuggestionPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketSuggestionPayload").build()}
}
