/*
 * Holds the GraphQL object type Location as a companion ObjectType, built once.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Location {
  companion object {
    val type: ObjectType = ObjectType.Builder("Location").build()
  }
}
