/*
 * Holds no data; its companion only exposes an ObjectType built from this name.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchIntervalFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchIntervalFilter").build()
  }
}
