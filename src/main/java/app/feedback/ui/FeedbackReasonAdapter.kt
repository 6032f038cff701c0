/*
 * Renders an array of feedback reasons as tappable labels and tracks which ones the user has
 * picked. Each bound label's click listener flips its look, adds or removes its reason in one
 * shared list, and hands that list to the RateViewModel after every tap. getSelectedReasons
 * exposes that same list, so the view model and callers see one live collection.
 */
package app.feedback.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.drarerio.R
import br.com.drarerio.databinding.AdapterItemFeedbackReasonBinding

import app.feedback.FeedbackReason
import app.review2.RateViewModel
import app.util.UiUtils
import feedback.FeedbackReasonViewHolder

internal class FeedbackReasonAdapter(
    private var context: Context,
    private var reasons: Array<FeedbackReason>,
    private var callback: RateViewModel
) : RecyclerView.Adapter<FeedbackReasonViewHolder>() {

    /**
     * Kept in tap order: a reason is appended when its label turns selected and removed by
     * equality when it turns unselected.
     */
    private val selectedReasons = mutableListOf<FeedbackReason>()

    // Switches the label between selected and unselected style and reports the current selection
    private fun toggleReason(position: Int, v: View) {
        val textLabel = v as TextView
        // Reads the state before the flip at the end, so an unselected label gets the filled style
        // and its reason is added.
        if (v.isSelected) {
            textLabel.background = UiUtils.getDrawable(context, R.drawable.border_outline_secondary)
            textLabel.setTextColor(UiUtils.getColor(context, R.color.text_primary))
            selectedReasons.remove(reasons[position])
        } else {
            textLabel.background = UiUtils.getDrawable(context, R.drawable.border_filled_secondary)
            textLabel.setTextColor(UiUtils.getColor(context, R.color.content_on_color))
            selectedReasons.add(reasons[position])
        }
        // The same mutable list instance is posted each time, so earlier receivers also see later
        // changes.
        callback.postRateConfigs(selectedReasons)
        // Flipped only after styling and posting; flipping earlier would invert which branch runs.
        v.isSelected = !v.isSelected
    }

    override fun getItemCount(): Int = reasons.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FeedbackReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterItemFeedbackReasonBinding.inflate(inflater, parent, false)
        return FeedbackReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackReasonViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Returns the live list itself, not a copy.
     */
    fun getSelectedReasons(): MutableList<FeedbackReason> = selectedReasons

    fun bindItem(holder: FeedbackReasonViewHolder, position: Int) {
        holder.reviewValue.text =
            FeedbackReason.getLabel(holder.itemView.context, reasons[position].getCode())
        holder.reviewValue.setOnClickListener {
            // The position is captured at bind time and indexes reasons when the label is tapped.
            toggleReason(position, it)
        }
    }
}
