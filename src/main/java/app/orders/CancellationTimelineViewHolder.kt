/*
 * Holds the views of one vertical cancellation-timeline row, read once from the generated binding
 * when the holder is built, so an adapter can fill the period, description, explanation, check
 * icon and both plain and filled connector lines.
 */
package app.orders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.AdapterCancellationTimelineVerticalItemBinding

class CancellationTimelineViewHolder(binding: AdapterCancellationTimelineVerticalItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val firstLine: View = binding.firstLine
    val secondLine: View = binding.secondLine
    val firstFilledLine: View = binding.firstFilledLine
    val secondFilledLine: View = binding.secondFilledLine
    val checkIcon: ImageView = binding.ivCancellationTimelineCheck
    val periodView: TextView = binding.tvCancellationPeriod
    val descriptionView: TextView = binding.tvCancellationDescription
    val explanationView: TextView = binding.tvCancellationExplanation
}
