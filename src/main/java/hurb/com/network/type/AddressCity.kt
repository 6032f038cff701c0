/*
 * Holds the GraphQL object type AddressCity as a companion ObjectType, built once.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class AddressCity {
  companion object {
    val type: ObjectType = ObjectType.Builder("AddressCity").build()
  }
}
