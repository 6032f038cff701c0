/*
 * Declares the Apollo object type descriptor for the GraphQL type Search.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Search {
  companion object {
    val type: ObjectType = ObjectType.Builder("Search").build()
  }
}
