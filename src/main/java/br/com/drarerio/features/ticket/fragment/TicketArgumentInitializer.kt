/*
 * Reads a Ticket from the fragment's arguments under the given key, for use as a lazy initializer.
 */
package br.com.drarerio.features.ticket.fragment

import androidx.fragment.app.Fragment
import hurb.com.domain.ticket.model.Ticket

class TicketArgumentInitializer(private val fragment: Fragment, private val key: String) :
    Function0<Ticket> {
    override operator fun invoke(): Ticket =
        fragment.arguments?.get(key) as Ticket

}
