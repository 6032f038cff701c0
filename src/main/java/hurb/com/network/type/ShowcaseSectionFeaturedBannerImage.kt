package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The resource of the image and it's alternative text
 */
class ShowcaseSectionFeaturedBannerImage {
  /**
   * The name passed to the builder must match the schema type name exactly, or lookups by that
   * name fail.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionFeaturedBannerImage")
        .build()
  }
}
