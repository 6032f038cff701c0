/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorReviewRating.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorReviewRating {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorReviewRating").build()}
}
