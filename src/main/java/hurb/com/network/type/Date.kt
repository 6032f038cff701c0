package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type used for date fields.
 */
class Date {
  companion object {
    /**
     * Mapped to kotlin.Any, so date values arrive untyped unless an adapter is registered.
     */
    val type: CustomScalarType = CustomScalarType("Date", "kotlin.Any")
  }
}
