/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TripAdvisorUserInfo.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TripAdvisorUserInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("TripAdvisorUserInfo").build()}
}
