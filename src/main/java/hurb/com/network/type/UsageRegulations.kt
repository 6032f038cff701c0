/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type UsageRegulations.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class UsageRegulations {
  companion object {
    val type: ObjectType = ObjectType.Builder("UsageRegulations").build()}
}
