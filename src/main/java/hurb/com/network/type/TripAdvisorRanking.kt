/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorRanking.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorRanking {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorRanking").build()}
}
