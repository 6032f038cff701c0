/*
 * Renders one ticket type in the checkout summary: its name, its price labels, and one
 * `TicketExtraFieldsView` per ticket stacked in a sub-container. The constructor stores the ticket
 * data, inflates the layout, builds the sub views and then sets the name. Each sub view is handed
 * to `onSubViewCreated` before it is attached. `setPrices` is called separately to fill the price
 * labels.
 */
package checkout.ticket

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.util.formatCurrency
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutGlobickTicketItemBinding
import hurb.com.domain.checkout.model.ExtraFieldPayload
import java.math.BigDecimal

class TicketItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var binding: CheckoutGlobickTicketItemBinding? = null
    constructor(
        context: Context,
        ticketName: String?,
        ticketCount: Int?,
        startNumber: Int,
        extraFields: List<List<ExtraFieldPayload>>?,
        orderCode: String?,
        onSubViewCreated: (TicketExtraFieldsView) -> Unit,
        onSubViewSaved: (String) -> Unit
    ) : this(context) {
        this.ticketName = ticketName
        // A null count is treated as zero, so no sub views are built.
        this.ticketCount = ticketCount ?: 0
        this.startNumber = startNumber
        this.extraFieldGroups = extraFields
        this.orderCode = orderCode

        this.onSubmit = onSubViewSaved
        this.onSubViewCreated = onSubViewCreated
        // The binding must exist before sub views are added to its container.
        initBinding()
        setTicketSubContainer(this.ticketCount)
        updateTicketName()
    }

    private fun updateTicketName() {
        binding!!.ticketName.text = ticketName
    }

    private fun setTicketSubContainer(ticketCount: Int) {
        // `ticketName` must be non-null whenever the count is above zero, since each iteration
        // asserts it.
        for (i in 0 until ticketCount) {
            // `startNumber` is 1-based: with `startNumber` 3 and two tickets, groups 2 and 3 are
            // used and the labels show 3 and 4. An index past the list gives null, which produces
            // a row without fields. `orderCode` is passed as the session title.
            val subView = TicketExtraFieldsView(
                context as Activity,
                extraFieldGroups?.getOrNull((startNumber - 1) + i),
                orderCode,
                ticketName!!,
                onSubmit!!
            )
            subView.setTextMainLabel(
                context.getString(R.string.ticket_voucher_title, (startNumber + i).toString())
            )
            onSubViewCreated!!.invoke(subView)
            binding!!.llTicketInfoSubContainer.addView(subView)
        }
    }

    private var startNumber: Int = 1
    private var orderCode: String? = ""
    private var ticketName: String? = null
    private var ticketCount = 0
    private var extraFieldGroups: List<List<ExtraFieldPayload>>? = null
    private var onSubmit: ((String) -> Unit)? = null
    private var onSubViewCreated: ((TicketExtraFieldsView) -> Unit)? = null

    fun initBinding() {
        binding = CheckoutGlobickTicketItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPrices(
        ticketCount: Int?,
        ticketPrice: BigDecimal?,
        ticketSubtotalPrice: BigDecimal?
    ) {
        // With `ticketCount` 2, the text is "2x " followed by the price passed through
        // `formatCurrency(2)`.
        binding!!.unitPrice.text =
            String.format("${ticketCount}" + "x " + (ticketPrice?.formatCurrency(2)))
        binding!!.subtotalPrice.text = String.format(
            "${context.getString(R.string.checkout_summary_subtotal_label)} ${ticketSubtotalPrice?.formatCurrency(2)}"
        )
    }

}
