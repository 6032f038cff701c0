/*
 * Declares the Apollo object type for a featured collection hotel address, listing the featured
 * product address interface as its parent.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ShowcaseSectionFeaturedCollectionHotelAddress {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionFeaturedCollectionHotelAddress")
        .interfaces(listOf(ShowcaseSectionFeaturedCollectionProductAddress.type))
        .build()
  }
}
