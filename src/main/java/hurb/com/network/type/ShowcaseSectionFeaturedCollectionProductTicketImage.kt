package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The responsive resources and the alternative text of the image
 */
class ShowcaseSectionFeaturedCollectionProductTicketImage {
  /**
   * The builder name must stay equal to the schema type name for this image.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionFeaturedCollectionProductTicketImage")
        .build()
  }
}
