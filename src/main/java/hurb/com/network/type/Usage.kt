/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type Usage.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Usage {
  companion object {
    val type: ObjectType = ObjectType.Builder("Usage").build()}
}
