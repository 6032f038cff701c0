/*
 * Declares the Apollo object type descriptor for the GraphQL type PriceBySku.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PriceBySku {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceBySku").build()
  }
}
