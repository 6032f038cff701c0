/*
 * Declares the Apollo object type descriptor for the GraphQL type PosContentsNavigation.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PosContentsNavigation {
  companion object {
    val type: ObjectType = ObjectType.Builder("PosContentsNavigation").build()
  }
}
