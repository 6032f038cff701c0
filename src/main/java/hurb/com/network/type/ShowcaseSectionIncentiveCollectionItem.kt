package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The specific model for the Show case section of incentive type
 */
class ShowcaseSectionIncentiveCollectionItem {
  /**
   * Only the schema type name is set, so a rename must follow the schema.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionIncentiveCollectionItem")
        .build()
  }
}
