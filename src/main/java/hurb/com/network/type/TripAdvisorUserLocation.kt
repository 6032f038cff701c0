/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorUserLocation.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorUserLocation {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorUserLocation").build()}
}
