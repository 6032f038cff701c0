package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The specific model for the Show case section of WIDE_TILES type
 */
class ShowcaseSectionWideTilesCollectionItem {
  /**
   * The descriptor records only the schema name of the wide tiles item type.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionWideTilesCollectionItem")
        .build()
  }
}
