/*
 * Declares the Apollo object type descriptor for the GraphQL type PosContents.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PosContents {
  companion object {
    val type: ObjectType = ObjectType.Builder("PosContents").build()
  }
}
