/*
 * Carries one page of offer search results with its meta, filters, sort choices, optional
 * departures filter and pagination; toUnifiedItemResponse hands all six fields, in this order, to
 * UnifiedItemsList.
 */
package hurb.com.domain.offer.model

import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Meta
import hurb.com.domain.search.model.Pagination
import hurb.com.domain.search.model.UnifiedFilter
import hurb.com.domain.search.model.UnifiedItemsList

import java.io.Serializable

data class OffersList(
    val meta: Meta,
    var filters: List<UnifiedFilter>,
    val sort: List<hurb.com.domain.search.model.Option>,
    var offers: List<UnifiedItem>,
    var departures: UnifiedFilter? = null,
    var pagination: Pagination? = null
) : Serializable {
    fun toUnifiedItemResponse() = UnifiedItemsList(
        meta, filters, sort, offers, departures, pagination
    )
}
