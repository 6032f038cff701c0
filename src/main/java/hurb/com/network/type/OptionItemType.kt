/*
 * Declares the Apollo object type descriptor for the GraphQL type OptionItemType.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class OptionItemType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OptionItemType").build()
  }
}
