package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Sort order dictionary
 */
enum class SearchInputSortOrder(
  val rawValue: String
) {
  /**
   * The rawValue strings are matched exactly by safeValueOf, so "asc" in lower case parses to
   * UNKNOWN__.
   */
  ASC("ASC"),
  DESC("DESC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the schema values; UNKNOWN__ is a client fallback and is never sent.
     */
    val type: EnumType = EnumType("SearchInputSortOrder", listOf(
          "ASC", 
          "DESC"
        ))
    /**
     * List of all known values. This excludes [UNKNOWN__].
     */
    fun knownValues(): Array<SearchInputSortOrder> = arrayOf(
          ASC, 
          DESC
        )

    /**
     * Safely parses string into enum value. Returns [UNKNOWN__] if enum value is unknown to current client.
     */
    fun safeValueOf(rawValue: String): SearchInputSortOrder = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
