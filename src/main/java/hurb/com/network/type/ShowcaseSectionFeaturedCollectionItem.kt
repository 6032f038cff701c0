/*
 * Holds the Apollo interface type for featured collection items, built by name with no parent
 * interfaces.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * The Showcase Collection Item model
 */
class ShowcaseSectionFeaturedCollectionItem {
  companion object {
    val type: InterfaceType = InterfaceType
        .Builder(name = "ShowcaseSectionFeaturedCollectionItem")
        .build()
  }
}
