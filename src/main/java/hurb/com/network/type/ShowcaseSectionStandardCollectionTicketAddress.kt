/*
 * Declares the Apollo object type for a standard collection ticket address, built with the
 * standard product address interface as its parent.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ShowcaseSectionStandardCollectionTicketAddress {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionStandardCollectionTicketAddress")
        .interfaces(listOf(ShowcaseSectionStandardCollectionProductAddress.type))
        .build()
  }
}
