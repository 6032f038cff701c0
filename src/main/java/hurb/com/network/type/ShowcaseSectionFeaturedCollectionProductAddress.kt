/*
 * Holds the Apollo interface type that both the featured hotel address and ticket address types
 * list.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

class ShowcaseSectionFeaturedCollectionProductAddress {
  companion object {
    val type: InterfaceType = InterfaceType
        .Builder(name = "ShowcaseSectionFeaturedCollectionProductAddress")
        .build()
  }
}
