/*
 * Maps the GraphQL enum ProductDurationUnit to Kotlin, with UNKNOWN__ catching server values this
 * client does not know.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class ProductDurationUnit(val rawValue: String) {
  MINUTE("MINUTE"),
  HOUR("HOUR"),
  DAY("DAY"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ProductDurationUnit", listOf("MINUTE", "HOUR", "DAY"))

    fun knownValues(): Array<ProductDurationUnit> = arrayOf(MINUTE, HOUR, DAY)

    /**
     * Linear match on rawValue; an unlisted string such as "WEEK" returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): ProductDurationUnit = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
