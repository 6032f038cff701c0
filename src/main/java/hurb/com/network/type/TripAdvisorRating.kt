/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorRating.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorRating {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorRating").build()}
}
