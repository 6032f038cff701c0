/*
 * Maps the GraphQL enum SearchFilterOperator to Kotlin, with UNKNOWN__ catching server values this
 * client does not know.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class SearchFilterOperator(val rawValue: String) {
  OR("OR"),
  AND("AND"),
  NOT("NOT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SearchFilterOperator", listOf("OR", "AND", "NOT"))

    fun knownValues(): Array<SearchFilterOperator> = arrayOf(OR, AND, NOT)

    /**
     * Linear match on rawValue; an unlisted string such as "XOR" returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): SearchFilterOperator = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
