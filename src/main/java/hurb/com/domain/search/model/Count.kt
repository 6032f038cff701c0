/*
 * Serializable per-category totals, each defaulting to zero.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class Count(
    var hotels: Int = 0,
    var packages: Int = 0,
    var tickets: Int = 0
) : Serializable
{
    companion object {
        /**
         * Factory that maps hotel, card and ticket to hotels, packages and tickets.
         */
        operator fun invoke(hotel: Int, card: Int, ticket: Int) = Count(hotels = hotel, packages = card, tickets = ticket)
    }
}
