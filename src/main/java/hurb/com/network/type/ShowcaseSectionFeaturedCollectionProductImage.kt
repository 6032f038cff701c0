package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The resource of the image and its alternative text
 */
class ShowcaseSectionFeaturedCollectionProductImage {
  /**
   * Only the type name is kept here, and it must match the schema.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionFeaturedCollectionProductImage")
        .build()
  }
}
