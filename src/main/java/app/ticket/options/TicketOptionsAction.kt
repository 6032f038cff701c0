/*
 * Ticket action that opens the ticket options screen, either by starting TicketOptionsActivity
 * with the ticket and search or through the callback's openTicketOptions.
 */
package app.ticket.options

import android.content.Context
import androidx.fragment.app.FragmentManager
import br.com.drarerio.R
import br.com.drarerio.features.ticket.activity.TicketOptionsActivity
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket

class TicketOptionsAction(ticket: Ticket) : TicketAction(ticket) {

    override fun createAction(
        context: Context,
        ticket: Ticket,
        search: UnifiedSearch,
        fragmentManager: FragmentManager
    ): () -> Unit = { TicketOptionsActivity.start(context, ticket, search) }


    override fun createCallbackAction(callback: TicketOptionsCallback): () -> Unit {
        return { callback.openTicketOptions() }
    }

    override fun getMessageRes(): Int? {
        // Reads the inherited ticket: only a ticket with isOutOfStock true yields the
        // no-available-dates message, while a null ticket or one in stock yields no message.
        return if (ticket?.isOutOfStock == true) R.string.ticket_no_available_dates else null
    }

}
