package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The resource of the image and its alternative text
 */
class ShowcaseSectionStandardCollectionProductImage {
  /**
   * The builder name must match the schema type name for this image exactly.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionStandardCollectionProductImage")
        .build()
  }
}
