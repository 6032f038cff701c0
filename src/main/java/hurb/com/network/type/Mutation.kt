/*
 * Declares the Apollo object type descriptor for the GraphQL root Mutation type.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
