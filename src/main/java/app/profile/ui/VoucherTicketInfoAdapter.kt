/*
 * Binds each voucher ticket to a card and passes the zero-based position along, so the holder can
 * number the card.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.VoucherTicketInfoHolder
import br.com.drarerio.databinding.VoucherTicketImportantInformationItemBinding
import hurb.com.domain.ticket.model.VoucherTicketInfo

/**
 * One card per ticket of the voucher, numbered by position.
 */
class VoucherTicketInfoAdapter(
    private val tickets: List<VoucherTicketInfo>
) : RecyclerView.Adapter<VoucherTicketInfoHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherTicketInfoHolder =
        VoucherTicketInfoHolder(
            VoucherTicketImportantInformationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: VoucherTicketInfoHolder, position: Int) {
        // The position follows the list order, so the cards are numbered in the order the tickets
        // are given.
        holder.bind(tickets[position], position)
    }

    override fun getItemCount(): Int = tickets.size
}
