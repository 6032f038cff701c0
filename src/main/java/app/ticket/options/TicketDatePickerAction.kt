/*
 * Ticket action that leads to date picking, either by showing an options dialog fragment or
 * through the callback's openDatePicker, and it always supplies the ticket_pick_date message.
 */
package app.ticket.options

import android.content.Context
import androidx.fragment.app.FragmentManager
import br.com.drarerio.R
import br.com.drarerio.features.ticket.fragment.TicketGlobickOptionsFragment
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket

class TicketDatePickerAction(ticket: Ticket) : TicketAction(ticket) {

    override fun createAction(
        context: Context,
        ticket: Ticket,
        search: UnifiedSearch,
        fragmentManager: FragmentManager
    ): () -> Unit {
        // The fragment is created when createAction runs, not when the returned lambda runs; the
        // lambda only shows that instance under the tag dialog_globick.
        val options = TicketGlobickOptionsFragment.createInstance(ticket, search)

        return { options.show(fragmentManager, "dialog_globick") }
    }

    override fun createCallbackAction(
        callback: TicketOptionsCallback
    ): () -> Unit {
        return { callback.openDatePicker() }
    }

    override fun getMessageRes(): Int? {
        return R.string.ticket_pick_date
    }

}
