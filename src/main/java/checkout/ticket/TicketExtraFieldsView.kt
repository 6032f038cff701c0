/*
 * Shows one ticket's extra-data row in checkout: a tappable container that opens a dialog fragment
 * for entering the ticket's extra fields, with border and colors that show whether that data is
 * valid. The secondary constructors store the fields and callback, seed `valid` from the
 * required-field check, then inflate the layout and wire the click handler. Saving in the dialog
 * writes the display text into the row, sets `valid` to true and restyles it. Owners read
 * `isValid`, can force the flag with `setValid`, and call `updateValidationStyle` to repaint.
 */
package checkout.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.util.UiUtils
import app.util.setGone as gone
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.CheckoutGlobickTicketItemSubContainerBinding
import br.com.drarerio.features.checkout.fragment.extraFields.CheckoutTicketExtraDataFragment
import wrapper.DataSenderWrapper
import hurb.com.domain.checkout.model.ExtraFieldPayload

class TicketExtraFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(
        context: Context,
        extraFields: List<ExtraFieldPayload>?,
        extraSessionTitle: String?,
        ticketTitle: String,
        onDataSaved: (String) -> Unit
    ) : this(context) {

        this.extraFields = extraFields
        // The row starts invalid when any field is marked required. For example, a list with one
        // field whose datafield maps data-parsley-required to true starts invalid.
        valid = hasRequiredFields(extraFields)
        this.sessionTitle = extraSessionTitle
        this.onDataSaved = onDataSaved
        this.ticketTitle = ticketTitle
        // Runs after `extraFields` is set because the setup steps read `noExtraFields` to decide
        // whether to attach the click handler.
        initLayout()
    }

    constructor(
        context: Context,
        extraFields: List<ExtraFieldPayload>?,
        extraSessionTitle: String?,
        onDataSaved: (String) -> Unit
    ) : this(context) {
        this.extraFields = extraFields
        valid = hasRequiredFields(extraFields)
        this.sessionTitle = extraSessionTitle
        this.onDataSaved = onDataSaved
        initLayout()
    }

    /**
     * Property initializers run before any secondary constructor body, so these defaults do not
     * overwrite the values assigned there, even though they come later in the source.
     */
    private var binding: CheckoutGlobickTicketItemSubContainerBinding? = null
    private var sessionTitle: String? = null
    private var extraFields: List<ExtraFieldPayload>? = null
    private var ticketTitle = ""
    private var valid = false

    private var onDataSaved: ((String) -> Unit)? = null
    private val noExtraFields: Boolean
        get() = extraFields.isNullOrEmpty()

    // True when there are no fields or none of them is marked as required
    private fun hasRequiredFields(extraFields: List<ExtraFieldPayload>?): Boolean {
        return extraFields.isNullOrEmpty() || !extraFields.any { it.datafield.containsKey("data-parsley-required") && it.datafield["data-parsley-required"] == true }
    }

    private fun initLayout() {
        binding =
            CheckoutGlobickTicketItemSubContainerBinding.inflate(LayoutInflater.from(context), this, true)
        setupClickListener()
        setupFillDataLabel()
        setTextMainLabel(context.getString(R.string.ticket_globick_session_contact_info))
    }

    private fun setupFillDataLabel() {
        // With no fields, the prompt label is hidden and its trailing arrow is cleared, since
        // there is nothing to open.
        if (noExtraFields) {
            binding!!.lblFillData.gone()
            binding!!.lblFillData.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun setupClickListener() {
        if (noExtraFields) return
        binding!!.clMainContainer.setOnClickListener {
            // The dialog title is the row's current label, set through `setTextMainLabel`, when a
            // ticket title was given; otherwise it is the generic order-data string.
            val fragment = CheckoutTicketExtraDataFragment.newInstance(
                extraFields,
                if (ticketTitle.isNotEmpty()) binding!!.lblTicket.text else context.getString(
                    R.string.ticket_globick_session_order_data
                ),
                ticketTitle,
                DataSenderWrapper { displayData ->
                    binding!!.lblFillData.text = displayData
                    // Saving marks the row valid and repaints it in the neutral style right away.
                    valid = true
                    updateValidationStyle()
                }
            )
            // This cast requires the view's context to be an AppCompatActivity so its fragment
            // manager can be reached.
            fragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                null
            )
        }
    }

    fun isValid(): Boolean = valid

    val activity: BaseActivity
        get() = context as BaseActivity

    fun updateValidationStyle() {
        // Error styling applies only to rows that have fields and are not valid; a row with no
        // fields always gets the neutral style.
        if (!valid && !noExtraFields) {
            binding!!.clMainContainer.background =
                UiUtils.getDrawable(context, R.drawable.bg_border_error_rounded)
            binding!!.lblFillData.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_angle_right_danger,
                0
            )
            binding!!.lblFillData.setTextColor(
                UiUtils.getColor(
                    context,
                    R.color.foundation_danger
                )
            )
            binding!!.lblTicket.setTextColor(UiUtils.getColor(context, R.color.foundation_danger))
        } else {
            binding!!.clMainContainer.background =
                UiUtils.getDrawable(context, R.drawable.bg_border_content_tertiary_room_rounded)
            binding!!.lblFillData.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_angle_right_dark,
                0
            )
            binding!!.lblFillData.setTextColor(
                UiUtils.getColor(
                    context,
                    R.color.content_secondary
                )
            )
            binding!!.lblTicket.setTextColor(UiUtils.getColor(context, R.color.content_secondary))
        }
    }

    fun setTextMainLabel(text: String) {
        binding!!.lblTicket.text = text
    }

    /**
     * Only the flag changes here; call `updateValidationStyle` afterwards for the look to match.
     */
    fun setValid(valid: Boolean) {
        this.valid = valid
    }

}
