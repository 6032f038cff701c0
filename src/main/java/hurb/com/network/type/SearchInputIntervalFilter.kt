/*
 * Holds a numeric range, used as the priceInterval in search filters.
 */
package hurb.com.network.type

/**
 * Both bounds are required, unlike the Optional filter fields.
 */
data class SearchInputIntervalFilter(
  val min: Double,
  val max: Double
)
