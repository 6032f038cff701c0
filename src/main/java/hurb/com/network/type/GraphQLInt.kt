package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Int` scalar type represents non-fractional signed whole numeric values. Int can represent
 * values between -(2^31) and 2^31 - 1. 
 */
class GraphQLInt {
  companion object {
    /**
     * Built-in Int scalar. Values outside the 32-bit range cannot be represented.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
