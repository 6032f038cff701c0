/*
 * Holds the GraphQL object type descriptor named ProductPriceTaxes, built once.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ProductPriceTaxes {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductPriceTaxes").build()
  }
}
