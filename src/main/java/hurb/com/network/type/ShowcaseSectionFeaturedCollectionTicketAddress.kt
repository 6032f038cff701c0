/*
 * Declares the Apollo object type for a featured collection ticket address, built with the
 * featured product address interface as its parent.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ShowcaseSectionFeaturedCollectionTicketAddress {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionFeaturedCollectionTicketAddress")
        .interfaces(listOf(ShowcaseSectionFeaturedCollectionProductAddress.type))
        .build()
  }
}
