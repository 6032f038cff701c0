/*
 * Pairs each duration unit with its wire value and a string resource key.
 */
package hurb.com.network.search.remote.request

enum class SearchResultItemDurationUnit(val value: String, val stringId: String) {
    MINUTE("MINUTE", "tickets_unit_minute"),
    HOUR("HOUR", "tickets_unit_hour"),
    DAY("DAY", "tickets_unit_day");

    companion object {
        /**
         * valueOf matches the exact constant name and throws IllegalArgumentException for unknown
         * or differently cased input.
         */
        fun fromSearchResultItemDurationUnit(value: String): SearchResultItemDurationUnit {
            return valueOf(value)
        }
    }
}
