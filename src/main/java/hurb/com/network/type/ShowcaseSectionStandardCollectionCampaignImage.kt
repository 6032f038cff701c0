package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The Campaign image: responsive resources and alternative text
 */
class ShowcaseSectionStandardCollectionCampaignImage {
  /**
   * The builder name must stay identical to the schema type name for this image.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionStandardCollectionCampaignImage")
        .build()
  }
}
