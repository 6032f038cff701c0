/*
 * Declares the GraphQL custom scalar PosID, mapped to the Kotlin type kotlin.Any.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

class PosID {
  companion object {
    val type: CustomScalarType = CustomScalarType("PosID", "kotlin.Any")
  }
}
