/*
 * Declares the Apollo object type for a standard collection hotel address, listing the standard
 * product address interface as its parent.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ShowcaseSectionStandardCollectionHotelAddress {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionStandardCollectionHotelAddress")
        .interfaces(listOf(ShowcaseSectionStandardCollectionProductAddress.type))
        .build()
  }
}
