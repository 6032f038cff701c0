package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The resource of the image and it's alternative text
 */
class ShowcaseSectionWideTilesCollectionItemImage {
  /**
   * The builder name must stay identical to the schema type name for this image.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionWideTilesCollectionItemImage")
        .build()
  }
}
