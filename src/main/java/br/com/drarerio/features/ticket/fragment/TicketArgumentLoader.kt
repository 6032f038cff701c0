/*
 * Reads the Ticket stored under a key in a fragment's arguments, for use as a lazy initializer.
 */
package br.com.drarerio.features.ticket.fragment

import androidx.fragment.app.Fragment
import hurb.com.domain.ticket.model.Ticket

class TicketArgumentLoader(
    private val fragment: Fragment,
    private val key: String,
): () -> Ticket {

    override fun invoke(): Ticket {
        return fragment.arguments?.get(key) as Ticket
    }
}
