/*
 * Reads the TicketOptions stored under a key in a fragment's arguments, for lazy use; a missing
 * argument fails the non-null cast.
 */
package br.com.drarerio.features.ticket.fragment

import androidx.fragment.app.Fragment
import hurb.com.domain.ticket.model.TicketOptions

class TicketOptionArgumentLoader(
    private val fragment: Fragment,
    private val key: String,
): () -> TicketOptions {

    override fun invoke(): TicketOptions {
        return fragment.arguments?.get(key) as TicketOptions
    }
}
