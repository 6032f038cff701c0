/*
 * Declares the Apollo object type descriptor for the GraphQL type ProductTagBySku.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ProductTagBySku {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTagBySku").build()
  }
}
