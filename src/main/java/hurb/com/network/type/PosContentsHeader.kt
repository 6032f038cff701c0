/*
 * Declares the Apollo object type descriptor for the GraphQL type PosContentsHeader.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PosContentsHeader {
  companion object {
    val type: ObjectType = ObjectType.Builder("PosContentsHeader").build()
  }
}
