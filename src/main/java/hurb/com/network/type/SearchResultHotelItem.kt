/*
 * Holds no data; its ObjectType descriptor declares SearchResultItem.type as an implemented
 * interface.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultHotelItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchResultHotelItem")
          .interfaces(listOf(SearchResultItem.type))
          .build()
  }
}
