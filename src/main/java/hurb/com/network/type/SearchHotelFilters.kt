/*
 * Declares the Apollo object type descriptor for the GraphQL type SearchHotelFilters.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchHotelFilters {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchHotelFilters").build()
  }
}
