/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type UsagePeriod.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class UsagePeriod {
  companion object {
    val type: ObjectType = ObjectType.Builder("UsagePeriod").build()}
}
