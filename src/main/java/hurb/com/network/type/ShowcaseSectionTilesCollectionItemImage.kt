package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The resource of the image and it's alternative text
 */
class ShowcaseSectionTilesCollectionItemImage {
  /**
   * The builder name must match the schema type name exactly, including case.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionTilesCollectionItemImage")
        .build()
  }
}
