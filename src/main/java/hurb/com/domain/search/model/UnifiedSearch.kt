/*
 * Collects the parameters of one search (dates, guests, rooms, sort, product type and filters) in
 * a mutable, serializable object. Most fields stay null until set.
 */
package hurb.com.domain.search.model

import java.io.Serializable
import java.util.Calendar

class UnifiedSearch : Serializable {
    var size: Int = 100
    var userClickedOnSuggestion: Boolean = false
    var suggestion: Suggestion? = null
    var checkin: Calendar? = null
    var checkout: Calendar? = null
    var adults: Int? = null
    var children: Int? = null
    /**
     * Children's ages are held as a single String, not a list.
     */
    var childrenAge: String? = null
    var departures: Departure? = null
    var quickLink: String? = null
    var rooms: Int? = null
    var sort: String? = null
    var type: Product? = null

    var filtersCategory: List<String>? = null

    var filters: List<String>? = null

    var helpedSearch: HelpedSearch? = null

    /**
     * Key strings for the guest and room values, and their default counts. TICKET_DEFAULT_ADULTS
     * is a separate adult default of 1, beside the general default of 2.
     */
    companion object {
        const val CHILDREN_STRING = "children"
        const val ADULTS_STRING = "adults"
        const val CHILDREN_AGE_STRING = "childrenAge"
        const val ROOMS_STRING = "rooms"
        const val TICKET_DEFAULT_ADULTS = 1
        const val DEFAULT_ADULTS = 2
        const val DEFAULT_CHILDREN = 0
        const val DEFAULT_ROOMS = 1
    }
}
