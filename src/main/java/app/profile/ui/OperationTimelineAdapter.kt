/*
 * Renders a vertical status timeline where the status flagged active gets a status-specific icon
 * and highlighted text, and every other status gets a small inactive indicator. Binding records
 * the active row in activePosition, and bindInactiveState reads it to choose colours. Inactive
 * rows bound before the active one are tinted tertiary, and those bound after it are tinted
 * disabled. The compact flag is applied after everything else and decides whether rows show their
 * date or, for the active row only, their instruction.
 */
package app.profile.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.orders.OperationTimelineViewHolder
import app.util.UiUtils.getColor
import app.util.UiUtils.getDrawable
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.AdapterOperationTimelineVerticalItemBinding
import hurb.com.domain.profile.model.OperationTimelineStatus

class OperationTimelineAdapter constructor(
    private val statuses: List<OperationTimelineStatus>,
    private val compact: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds -1 until a row whose status is active is bound, then that row's adapter position;
     * nothing here resets it, so it reflects the most recent active row bound.
     */
    private var activePosition = -1

    private fun bindInactiveState(
        holder: OperationTimelineViewHolder
    ) {
        // Tints the inactive drawable, if one is returned, tertiary while no active row has been
        // bound yet and disabled afterwards.
        val indicatorIcon = getDrawable(
            holder.itemView.context,
            R.drawable.operation_timeline_inactive
        )
        indicatorIcon?.setTint(
            getColor(
                holder.itemView.context,
                if (activePosition == -1) R.color.content_tertiary else R.color.content_state_disabled
            )
        )
        holder.timelineIcon.setImageDrawable(indicatorIcon)
        // Sets the indicator to 40 by 40 in layout pixel units, and requestLayout makes the new
        // size take effect.
        holder.timelineIcon.layoutParams.width = 40
        holder.timelineIcon.layoutParams.height = 40
        holder.timelineIcon.requestLayout()

        holder.statusView.setTextAppearance(R.style.text_regular_14_content_secondary)
        holder.statusView.setTextColor(
            getColor(
                holder.itemView.context,
                if (activePosition == -1) R.color.content_tertiary else R.color.content_state_disabled
            )
        )
        // The connector line follows the same rule as the icon and text: tertiary before an active
        // row has been seen, disabled after.
        holder.secondLine.setBackgroundColor(
            getColor(
                holder.itemView.context,
                if (activePosition != -1) R.color.content_state_disabled else R.color.content_tertiary
            )
        )
        holder.secondLine.setVisible()
    }

    override fun getItemCount(): Int = statuses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as OperationTimelineViewHolder) {
            val item = statuses[position]

            if (item.active == true) {
                // Stored so that inactive rows bound later use the disabled colour.
                activePosition = holder.bindingAdapterPosition

                when (item.id) {
                    // statuses shown with the confirmed icon
                    1004, 4, 5, 6, 7, 8, 9 -> {
                        timelineIcon.setImageDrawable(
                            getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_timeline_status_confirmed
                            )
                        )
                    }
                    // statuses shown with the cancelled icon
                    1001, 14 -> {
                        timelineIcon.setImageDrawable(
                            getDrawable(
                                holder.itemView.context,
                                R.drawable.ic_timeline_status_cancelled
                            )
                        )
                    }
                    else -> {
                        // Any other active status uses a default vector icon themed by the status
                        // colour: #FCC736 selects YellowScene, #B27EFD selects PurpleScene, and
                        // anything else, including null, selects DefaultScene.
                        val style = when (item.color) {
                            "#FCC736" -> R.style.YellowScene
                            "#B27EFD" -> R.style.PurpleScene
                            else -> R.style.DefaultScene
                        }

                        val yellowScene = ContextThemeWrapper(holder.itemView.context, style)
                        // Inflating the vector through VectorDrawableCompat with the wrapper's
                        // theme lets theme attributes in the drawable resolve against the chosen
                        // scene.
                        val outOfRefundIconDrawable = VectorDrawableCompat.create(
                            holder.itemView.resources,
                            R.drawable.ic_timeline_status_default,
                            yellowScene.theme
                        )
                        timelineIcon.setImageDrawable(outOfRefundIconDrawable)
                    }
                }
                timelineIcon.contentDescription =
                    holder.itemView.context.getString(
                        R.string.tx_cancellation_timeline,
                        item.name
                    )

                statusView.setTextAppearance(R.style.text_medium_16_content_secondary)
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a
                // null colour keeps the colour set by the appearance on the line above.
                item.color?.let { statusView.setTextColor(Color.parseColor(it)) }

                secondLine.apply {
                    setBackgroundColor(getColor(holder.itemView.context, R.color.content_state_disabled))
                    setVisible()
                }
            } else {
                bindInactiveState(holder)
            }

            statusView.text = item.name ?: "--"

            item.date?.let {
                dateView.text = it
                dateView.setVisible()
            } ?: run {
                dateView.setGone()
            }

            item.instruction?.let {
                instructionView.text = it
                instructionView.setVisible()
            } ?: run {
                instructionView.setGone()
            }

            // The last row has nothing below it, so its connector is hidden; with 4 statuses, only
            // position 3 reaches this.
            if (position == itemCount - 1) {
                secondLine.setGone()
            }

            // Runs last and overrides the null-based visibility set above: compact rows always
            // show the date view and hide instructions, while expanded rows hide the date and show
            // instructions only on the active row.
            if (compact) {
                dateView.setVisible()
                instructionView.setGone()
            } else {
                dateView.setGone()
                if (item.active == true) {
                    instructionView.setVisible()
                } else {
                    instructionView.setGone()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OperationTimelineViewHolder(
            AdapterOperationTimelineVerticalItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
