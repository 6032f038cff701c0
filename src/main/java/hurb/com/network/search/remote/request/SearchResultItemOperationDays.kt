/*
 * Pairs ticket operation days with a wire value, a string key and a day number, and both lookups
 * fall back to ALL instead of failing.
 */
package hurb.com.network.search.remote.request

/**
 * dayWeek runs from 1 for Sunday to 7 for Saturday, and ALL takes 0.
 */
enum class SearchResultItemOperationDays(val value: String, val stringId: String, val dayWeek: Int) {
    ALL("ALL", "tickets_operation_days_all", 0),
    SUNDAY("SUNDAY", "tickets_operation_days_sunday", 1),
    MONDAY("MONDAY", "tickets_operation_days_monday", 2),
    TUESDAY("TUESDAY", "tickets_operation_days_tuesday", 3),
    WEDNESDAY("WEDNESDAY", "tickets_operation_days_wednesday", 4),
    THURSDAY("THURSDAY", "tickets_operation_days_thursday", 5),
    FRIDAY("FRIDAY", "tickets_operation_days_friday", 6),
    SATURDAY("SATURDAY", "tickets_operation_days_saturday", 7);

    companion object {
        fun fromSearchResultItemOperationDays(value: String): SearchResultItemOperationDays {
            // The match is exact and case-sensitive, so "monday" returns ALL.
            return SearchResultItemOperationDays.values().find { it.value == value } ?: ALL
        }

        fun getOperationDaysFromDayWeek(dayWeek: Int): SearchResultItemOperationDays {
            // For example, 3 gives TUESDAY, while 0 and 8 both give ALL.
            return SearchResultItemOperationDays.values().find { it.dayWeek == dayWeek } ?: ALL
        }
    }
}
