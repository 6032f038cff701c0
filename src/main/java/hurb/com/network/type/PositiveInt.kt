/*
 * Declares the GraphQL custom scalar PositiveInt, mapped to the Kotlin type kotlin.Any.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

class PositiveInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("PositiveInt", "kotlin.Any")
  }
}
