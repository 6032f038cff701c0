/*
 * Declares the Apollo object type descriptor for the GraphQL type Review.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Review {
  companion object {
    val type: ObjectType = ObjectType.Builder("Review").build()
  }
}
