/*
 * Holds the Apollo interface type that both the standard hotel address and ticket address types
 * list.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

class ShowcaseSectionStandardCollectionProductAddress {
  companion object {
    val type: InterfaceType = InterfaceType
        .Builder(name = "ShowcaseSectionStandardCollectionProductAddress")
        .build()
  }
}
