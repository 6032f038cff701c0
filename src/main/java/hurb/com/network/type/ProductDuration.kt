/*
 * Declares the Apollo object type descriptor for the GraphQL type ProductDuration.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ProductDuration {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductDuration").build()
  }
}
