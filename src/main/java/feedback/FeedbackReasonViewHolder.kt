/*
 * Holds a RecyclerView row for a feedback reason and exposes the bound text view that shows its
 * review value.
 */
package feedback

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.drarerio.databinding.AdapterItemFeedbackReasonBinding

class FeedbackReasonViewHolder(binding: AdapterItemFeedbackReasonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val reviewValue: TextView = binding.tvItemFeedbackReviewValue
}
