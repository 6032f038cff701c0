package app.ticket.options

import android.content.Context
import androidx.fragment.app.FragmentManager
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket

/**
 * What choosing a ticket does: either straight to its date picker or to its options screen.
 * [show] and [bindTo] give the action to run, for a screen or for a callback.
 */
abstract class TicketAction(val ticket: Ticket?) {

    abstract fun createAction(
        context: Context,
        ticket: Ticket,
        search: UnifiedSearch,
        fragmentManager: FragmentManager
    ): () -> Unit

    abstract fun createCallbackAction(callback: TicketOptionsCallback): () -> Unit

    abstract fun getMessageRes(): Int?

    val buttonTextRes: Int? get() = getMessageRes()

    fun show(context: Context, ticket: Ticket, search: UnifiedSearch, fragmentManager: FragmentManager) =
        createAction(context, ticket, search, fragmentManager)

    fun bindTo(callback: TicketOptionsCallback) = createCallbackAction(callback)
}
