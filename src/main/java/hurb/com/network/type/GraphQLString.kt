package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `String` scalar type represents textual data.
 */
class GraphQLString {
  companion object {
    /**
     * Built-in String scalar, mapped to kotlin.String.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
