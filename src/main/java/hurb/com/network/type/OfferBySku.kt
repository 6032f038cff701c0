/*
 * Declares the Apollo object type descriptor for the GraphQL type OfferBySku.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class OfferBySku {
  companion object {
    val type: ObjectType = ObjectType.Builder("OfferBySku").build()
  }
}
