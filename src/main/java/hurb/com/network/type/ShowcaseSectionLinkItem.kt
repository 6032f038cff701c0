package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The specific information for the link button
 */
class ShowcaseSectionLinkItem {
  /**
   * The descriptor records only the schema name of the link item type.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionLinkItem")
        .build()
  }
}
