/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorAttributes.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorAttributes {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorAttributes").build()}
}
