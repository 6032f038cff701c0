/*
 * Declares the Apollo object type descriptor for the GraphQL type ProductTag.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ProductTag {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductTag").build()
  }
}
