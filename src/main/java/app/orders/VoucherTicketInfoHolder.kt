/*
 * Renders one voucher ticket's details in a list row. It shows a numbered title, then the ticket
 * name, customer, date and hour. The hour and its label appear only when an hour is present. Each
 * entry of the ticket's question map becomes a pair of generated TextViews appended to a linear
 * layout. The title number is position + 1, so position 0 reads as ticket 1.
 */
package app.orders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.VoucherTicketImportantInformationItemBinding
import hurb.com.domain.ticket.model.VoucherTicketInfo
import app.util.setGone as gone
import app.util.setVisible as visible

class VoucherTicketInfoHolder(private val binding: VoucherTicketImportantInformationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        ticket: VoucherTicketInfo, position: Int
    ) {
        itemView.context.apply {
            with(binding) {
                // this@apply names the Context, since plain this inside with(binding) is the
                // binding.
                tvVoucherTicketTitle.text = this@apply.getString(
                    R.string.ticket_voucher_title, (position + 1).toString()
                )
                tvVoucherTicketSubtitle.text = ticket.ticketName
                tvVoucherTicketCustomerName.text = ticket.ticketCustomerName
                tvVoucherTicketDate.text = ticket.ticketDate
                tvVoucherTicketHour.text = ticket.ticketHour

                (ticket.ticketHour
                    ?.let {
                        tvVoucherTicketHour.text = it
                        tvVoucherTicketHour.visible()
                        tvVoucherTicketHourLabel.visible()
                    })
                    ?: run {
                        // When the ticket has no hour, both the hour value and its label are
                        // hidden.
                        tvVoucherTicketHour.gone()
                        tvVoucherTicketHourLabel.gone()
                    }

                // Each map entry adds two full-width TextViews in the map's iteration order. The
                // key uses the regular 12 style with a spacing_10dp top margin; the value uses the
                // bold 14 style with a spacing_2dp top margin.
                ticket.ticketQuestionMap.forEach {
                    val key = TextView(this@apply)
                    // This one-argument setTextAppearance is the API 23+ overload, taking only a
                    // style resource.
                    key.setTextAppearance(
                        R.style.text_regular_12_content_primary
                    )
                    key.text = it.key
                    key.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            /* left = */ 0,
                            /* top = */
                            itemView.resources.getDimensionPixelSize(R.dimen.spacing_10dp),
                            /* right = */ 0,
                            /* bottom = */ 0
                        )
                    }

                    val value = TextView(this@apply)
                    value.setTextAppearance(
                        R.style.text_bold_14_content_primary
                    )
                    value.text = it.value
                    value.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            /* left = */ 0,
                            /* top = */
                            itemView.resources.getDimensionPixelSize(R.dimen.spacing_2dp),
                            /* right = */ 0,
                            /* bottom = */ 0
                        )
                    }
                    // The key is added before the value, so each question's label comes right
                    // before its answer in the layout.
                    llVoucherTicketMainInfo.addView(key)
                    llVoucherTicketMainInfo.addView(value)
                }
            }
        }
    }
}
