package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The Campaign image: responsive resources and alternative text
 */
class ShowcaseSectionFeaturedCollectionCampaignImage {
  /**
   * This descriptor holds only the schema type name, which must stay identical to the server
   * schema.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionFeaturedCollectionCampaignImage")
        .build()
  }
}
