/*
 * Holds the Apollo object type for a standard collection call to action, built by name alone.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The link parameters
 */
class ShowcaseSectionStandardCollectionCallToAction {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "ShowcaseSectionStandardCollectionCallToAction")
        .build()
  }
}
