package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Scalar type used for epoch timestamps.
 */
class EpochTimestamp {
  companion object {
    /**
     * Mapped to kotlin.Any, so timestamp values need a cast or an adapter.
     */
    val type: CustomScalarType = CustomScalarType("EpochTimestamp", "kotlin.Any")
  }
}
