/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorTripTypes.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorTripTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorTripTypes").build()}
}
