/*
 * Declares the Apollo object type descriptor for the GraphQL type RoomType.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class RoomType {
  companion object {
    val type: ObjectType = ObjectType.Builder("RoomType").build()
  }
}
