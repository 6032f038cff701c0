/*
 * Maps the GraphQL enum SearchType to Kotlin constants, and UNKNOWN__ stands for any raw value the
 * schema list lacks.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class SearchType(
        val rawValue: String
) {
    OPEN_SEARCH("OPEN_SEARCH"),
    PACKAGE_SUGGESTION("PACKAGE_SUGGESTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        val type = EnumType("SearchType", listOf(
                "OPEN_SEARCH",
                "PACKAGE_SUGGESTION"
        ))

        fun knownValues() = arrayOf(
                OPEN_SEARCH,
                PACKAGE_SUGGESTION
        )

        /**
         * The match is exact and case-sensitive, so "open_search" or a value the server adds later
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SearchType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }

}
