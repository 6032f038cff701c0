/*
 * Declares the Apollo object type descriptor for the GraphQL type Price.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Price {
  companion object {
    val type: ObjectType = ObjectType.Builder("Price").build()
  }
}
