/*
 * Declares the Apollo object type descriptor for the GraphQL type SearchHotel.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchHotel {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchHotel").build()
  }
}
