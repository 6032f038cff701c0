package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `ID` scalar type represents a unique identifier, mapped to a String.
 */
class GraphQLID {
  companion object {
    /**
     * Built-in ID scalar, carried as a String even when the value looks numeric.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
