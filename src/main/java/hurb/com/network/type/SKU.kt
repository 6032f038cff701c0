/*
 * Declares the GraphQL custom scalar SKU, mapped to the Kotlin type kotlin.Any.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

class SKU {
  companion object {
    val type: CustomScalarType = CustomScalarType("SKU", "kotlin.Any")
  }
}
