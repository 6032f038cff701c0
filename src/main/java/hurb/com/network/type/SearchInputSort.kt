package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Sort dictionary
 */
enum class SearchInputSort(
  val rawValue: String
) {
  /**
   * Each rawValue must match the schema name exactly, since safeValueOf compares strings with case
   * intact.
   */
  SCORE("SCORE"),
  PRICE("PRICE"),
  BEST_SELLERS("BEST_SELLERS"),
  REVIEW_SCORE("REVIEW_SCORE"),
  LOWEST_PRICE("LOWEST_PRICE"),
  COST_BENEFIT("COST_BENEFIT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This list must stay in step with knownValues and the constants above; UNKNOWN__ is kept out
     * of both.
     */
    val type: EnumType = EnumType("SearchInputSort", listOf(
          "SCORE", 
          "PRICE", 
          "BEST_SELLERS", 
          "REVIEW_SCORE", 
          "LOWEST_PRICE", 
          "COST_BENEFIT"
        ))
    /**
     * List of all known values. This excludes [UNKNOWN__].
     */
    fun knownValues(): Array<SearchInputSort> = arrayOf(
          SCORE, 
          PRICE, 
          BEST_SELLERS, 
          REVIEW_SCORE, 
          LOWEST_PRICE, 
          COST_BENEFIT
        )

    /**
     * Safely parses string into enum value. Returns [UNKNOWN__] if enum value is unknown to current client.
     */
    fun safeValueOf(rawValue: String): SearchInputSort = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
