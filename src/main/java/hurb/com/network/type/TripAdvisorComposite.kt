/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorComposite.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorComposite {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorComposite").build()}
}
