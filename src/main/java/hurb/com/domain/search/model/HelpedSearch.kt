/*
 * Kinds of helped search, each carrying its name as a lowercase string value.
 */
package hurb.com.domain.search.model

enum class HelpedSearch(val value: String) {
    NEARBY("nearby"),
    RECENT_SEARCHES("recent_searches"),
    TRENDING_DESTINATION("trending_destination"),
    SUGGESTION_DESTINATION("suggestion_destination"),
    SUGGESTION_PACKAGE("suggestion_package"),
    SUGGESTION_HOTEL("suggestion_hotel"),
    SUGGESTION_TICKET("suggestion_ticket")
}
