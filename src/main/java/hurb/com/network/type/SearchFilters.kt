/*
 * Declares the Apollo object type descriptor for the GraphQL type SearchFilters.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchFilters").build()
  }
}
