/*
 * Holds no data; its companion exposes only an ObjectType descriptor for this name.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchPackage {
  companion object {
    val type: ObjectType = ObjectType.Builder("SearchPackage").build()
  }
}
