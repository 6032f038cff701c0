/*
 * Holds one page of search results: the items with the filters, sort options, departures and
 * pagination returned alongside them.
 */
package hurb.com.domain.search.model

import hurb.com.domain.profile.model.UnifiedItem
import java.io.Serializable

data class UnifiedItemsList(
    val meta: Meta,
    var filters: List<UnifiedFilter>,
    val sort: List<Option>,
    var items: List<UnifiedItem>,
    var departures: UnifiedFilter? = null,
    var pagination: Pagination? = null
) : Serializable {
    companion object {
        /**
         * Builds a result with no items, filters or sort options, and a default Count.
         */
        fun empty(): UnifiedItemsList {
            return UnifiedItemsList(Meta(count = Count()), emptyList(), emptyList(), emptyList(), null, null)
        }
    }

    fun isNotEmpty() = items.isNotEmpty()
}
