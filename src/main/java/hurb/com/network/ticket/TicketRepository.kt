/*
 * Fetches tickets, availability and calendars from the ticket remote source, and for the first two
 * adds prices looked up by SKU from the search remote source. An error in the price lookup or its
 * mapping falls back to the unpriced ticket. Other errors, such as a failed ticket call, reach the
 * outer onErrorResumeNext, which converts them into domain errors. Calendars are returned as
 * fetched, with only their errors converted.
 */
package hurb.com.network.ticket

import hurb.com.domain.ticket.ITicketRepository
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import hurb.com.network.search.remote.ISearchRemoteData
import hurb.com.network.ticket.remote.ITicketRemoteData
import io.reactivex.rxjava3.core.Single

internal class TicketRepository(
    private val remoteData: ITicketRemoteData,
    private val remoteDataSearch: ISearchRemoteData
): ITicketRepository {

    override fun getTicket(ticketId: String, mapRequest: HashMap<String, Any>): Single<Ticket> {
        return remoteData.getTicket(ticketId, mapRequest)
            .flatMap { ticket ->
                val skuList = listSkuFromTicket(ticket)
                // A ticket without a SKU skips the price lookup and is returned as fetched.
                if (skuList.isEmpty()) {
                    Single.just(ticket)
                } else {
                    // A new HashMap<String, Any?> is built from mapRequest, so the search call
                    // receives its own map.
                    remoteDataSearch.getPriceBySkuWithProductTagBySku(skuList, HashMap<String, Any?>(mapRequest))
                        .map { TicketPriceMapper(ticket).applyPrices(it) }
                        .onErrorResumeNext { TicketFallbackToTicket(ticket).fallbackToTicket(it) }
                }
            }.onErrorResumeNext { TicketErrorMapper.instance.mapError(it) }
    }

    override fun getTicketAvailability(
        ticketId: String,
        date: String,
        adults: Int,
        children: Int,
        childrenAge: String,
        mapRequest: HashMap<String, Any>
    ): Single<Ticket> {
        return remoteData.getTicketAvailability(ticketId, date, adults, children, childrenAge, mapRequest)
            .flatMap { ticket ->
                val skuList = listSkuFromTicketWithOptions(ticket)
                // Unlike getTicket, this lookup is made even when the SKU list is empty.
                remoteDataSearch.getPriceBySku(skuList, HashMap<String, Any?>(mapRequest), true, true)
                    .map { TicketOptionsPriceMapper(ticket).applyPrices(it) }
                    .onErrorResumeNext { TicketAvailabilityFallback(ticket).fallbackToTicket(it) }
            }.onErrorResumeNext { TicketAvailabilityErrorMapper.instance.mapError(it) }
    }

    override fun getTicketCalendar(
        ticketId: String,
        startDate: String,
        endDate: String,
        adults: Int,
        children: Int,
        childrenAge: List<Int>,
        mapRequest: HashMap<String, Any>
    ): Single<TicketCalendar> {
        return remoteData.getTicketCalendar(ticketId, startDate, endDate, adults, children, childrenAge, mapRequest)
            .onErrorResumeNext { TicketCalendarErrorMapper.instance.mapError(it) }
    }

    /**
     * Returns at most one SKU, the ticket's own, or an empty list when it has none.
     */
    private fun listSkuFromTicket(ticket: Ticket): List<String> {
        val skuList = ArrayList<String>()
        ticket.sku?.let { skuList.add(it) }
        return skuList
    }

    // Collects the SKUs of the ticket, its options and their rates.
    private fun listSkuFromTicketWithOptions(ticket: Ticket): List<String> {
        // The order is the ticket's SKU, then each option's SKU followed by its rates' SKUs;
        // duplicates are kept.
        val skuList = ArrayList<String>()
        ticket.sku?.let { skuList.add(it) }
        ticket.options?.forEach { option ->
            option.sku?.let { skuList.add(it) }
            option.rates?.forEach { rate ->
                rate.sku?.let { skuList.add(it) }
            }
        }
        return skuList
    }

}
