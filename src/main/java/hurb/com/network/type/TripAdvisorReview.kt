/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorReview.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorReview {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorReview").build()}
}
