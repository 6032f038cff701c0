/*
 * Declares the Apollo object type descriptor for the GraphQL type ReviewBySku.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ReviewBySku {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReviewBySku").build()
  }
}
