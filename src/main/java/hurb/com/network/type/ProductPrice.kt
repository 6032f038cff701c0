/*
 * Holds the GraphQL object type descriptor named ProductPrice, built once.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ProductPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductPrice").build()
  }
}
