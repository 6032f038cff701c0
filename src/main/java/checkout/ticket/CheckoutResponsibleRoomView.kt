/*
 * Shows one room's line in the checkout summary and lets the user choose who is responsible for
 * that room. The Activity and RoomItem constructor stores the room, inflates the layout and fills
 * the responsible row. Tapping the row opens CheckoutResponsibleRoomFragment. Its callback writes
 * the chosen name back into the RoomItem, redraws the row and clears the error style. bindSummary
 * fills prices and the cancel policy link, and setRequiredResponsibleRoom switches between the
 * error look and the normal look.
 */
package checkout.ticket

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import app.helpers.AnalyticsTracker
import app.helpers.PriceFormatter

import app.util.UiUtils
import app.util.setVisible
import app.util.setVisibleOrGone

import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.CheckoutResponsibleRoomBinding
import br.com.drarerio.dialogs.RoomCancelDialogFragment
import br.com.drarerio.features.checkout.fragment.CheckoutResponsibleRoomFragment

import app.checkout.model.RoomItem

import java.math.BigDecimal

class CheckoutResponsibleRoomView : LinearLayout {
    private lateinit var binding: CheckoutResponsibleRoomBinding
    /**
     * Only the Activity constructor assigns this, so views built by the other constructors must
     * not reach setResponsible or applyResponsibleName before it is set, or the lateinit access
     * throws.
     */
    lateinit var responsible: RoomItem

    constructor(context: Context) : super(context) {
        this.inflateBinding()
    }

    constructor(activity: Activity, roomItem: RoomItem) : super(activity) {

        responsible = roomItem

        // Inflation must come before setResponsible, because setResponsible writes into binding
        // views.
        this.inflateBinding()

        this.setResponsible(activity)

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.inflateBinding()
    }

    private fun showResponsibleDialog(
        activity: BaseActivity, idResponsible: Int?, roomName: String?, lastName: String?, roomText: String?
    ) {

        val dialogFragment = CheckoutResponsibleRoomFragment.newInstance(idResponsible, roomName, lastName, roomText)

        // Logs the summary analytics event each time the dialog is dismissed.
        dialogFragment.setOnDismissListener {
            AnalyticsTracker.logEvent("checkout-summary-hotel")
        }

        // The first callback argument is ignored. The name is shown at once, then
        // applyResponsibleName stores it and sets lblRespName again from the RoomItem.
        dialogFragment.getResponsibleInfo = { _, responsibleName ->
            binding.lblRespName.setText(responsibleName)
            applyResponsibleName(activity, responsibleName)
        }

        dialogFragment.show(activity.supportFragmentManager, null)

    }

    fun inflateBinding() {
        binding = CheckoutResponsibleRoomBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun bindSummary(
        nTotalRooms: Int, price: BigDecimal, subTotal: BigDecimal,
        cancelPoliceText: String, isFromCarte: Boolean
    ) {

        // With 2 rooms, the unit price reads "2x " followed by the formatted price.
        binding.unitPrice.setText(String.format(nTotalRooms.toString() + "x " + PriceFormatter.formatPrice(price)))
        binding.subtotalPrice.setText(String.format(context.getString(R.string.checkout_summary_subtotal_label) + " " + PriceFormatter.formatPrice(
            subTotal
        )))

        // The link is only ever made visible here. An empty text leaves the view as it already
        // was, including any earlier listener.
        if (cancelPoliceText.length > 0) {
            binding.infoCancelPolicyTextView.setVisible()
            binding.infoCancelPolicyTextView.setOnClickListener {
                RoomCancelDialogFragment.newInstance(
                    cancelPoliceText
                ).show((context as FragmentActivity).supportFragmentManager, null)
            }
        }

        binding.hotelRoomGroupConstraintLayout.setVisibleOrGone(isFromCarte)

    }


    /**
     * true marks the row as missing a responsible: error border, danger text colours and a danger
     * arrow. false restores the gray border and the normal colours.
     */
    fun setRequiredResponsibleRoom(required: Boolean) {
        if (required) {
            binding.theResponsible.background = UiUtils.getDrawable(this.context, R.drawable.bg_border_error_rounded)
            binding.lblRoom.setTextColor(UiUtils.getColor(this.context, R.color.content_danger))
            binding.lblRespName.setTextColor(UiUtils.getColor(this.context, R.color.content_danger))
            binding.lblRespName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_angle_right_danger, 0
            )
        } else {
            binding.theResponsible.background = UiUtils.getDrawable(this.context, R.drawable.bg_border_gray_room_rounded)
            binding.lblRoom.setTextColor(UiUtils.getColor(this.context, R.color.content_primary))
            binding.lblRespName.setTextColor(UiUtils.getColor(this.context, R.color.content_secondary))
            binding.lblRespName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.ic_angle_right_dark, 0
            )
        }
    }

    fun setTextRoom(textRoom: String) {
        binding.lblRoom.setText(textRoom);
    }

    /**
     * Runs after the dialog returns a name. setResponsible replaces the click listener, so the
     * next tap opens the dialog with the new name.
     */
    private fun applyResponsibleName(activity: Activity, responsibleName: String) {

        responsible.setResponsibleName(responsibleName)
        setResponsible(activity)
        setRequiredResponsibleRoom(false)

    }

    private fun setResponsible(activity: Activity) {

        binding.roomName.setText(responsible.roomName)

        // A fulfilled room shows its stored name and passes it to the dialog. Otherwise the row
        // shows the submit label and passes an empty last name. Each tap reads the current lblRoom
        // text.
        when (responsible.getFulfilled()) {
            true -> {
                binding.lblRespName.setText(responsible.getResponsibleName())
                binding.theResponsible.setOnClickListener {
                    // The activity must be a BaseActivity, because the dialog needs its
                    // supportFragmentManager.
                    showResponsibleDialog(
                        activity as BaseActivity, responsible.responsibleId, responsible.roomName,
                        responsible.getResponsibleName(), binding.lblRoom.text.toString()
                    )
                }
            }
            else -> {
                binding.lblRespName.setText(
                    context.getString(R.string.checkout_responsible_room_button_submit)
                )
                binding.theResponsible.setOnClickListener {
                    showResponsibleDialog(
                        activity as BaseActivity, responsible.responsibleId, responsible.roomName,
                        "", binding.lblRoom.text.toString()
                    )
                }
            }
        }
    }

}
