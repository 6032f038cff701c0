/*
 * Binds each cancellation period to a timeline row with its texts, its check icon and the
 * connectors above and below it. Each connector slot has a plain and a filled line, and the row's
 * position and elapsed flag decide whether one of them or neither is visible.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.CancellationTimelineViewHolder
import br.com.drarerio.databinding.AdapterCancellationTimelineVerticalItemBinding
import hurb.com.domain.profile.model.Timeline

/**
 * The cancellation periods as a vertical timeline: a period already elapsed gets its check and
 * filled connectors, the others the plain ones. The first row has no line above it and the last
 * none below.
 */
class CancellationTimelineAdapter(
    private val context: Context,
    private val timeline: List<Timeline>
) : RecyclerView.Adapter<CancellationTimelineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CancellationTimelineViewHolder(
        AdapterCancellationTimelineVerticalItemBinding.inflate(LayoutInflater.from(context), parent, false)
    )

    override fun getItemCount(): Int = timeline.size

    override fun onBindViewHolder(holder: CancellationTimelineViewHolder, position: Int) {
        val item = timeline[position]
        // A null elapsed counts as not elapsed.
        val elapsed = item.elapsed == true
        holder.periodView.text = item.label
        holder.descriptionView.text = item.description
        holder.explanationView.text = item.explanation
        // A blank or null explanation is removed from the layout instead of leaving empty space.
        holder.explanationView.visibility = if (item.explanation.isNullOrBlank()) View.GONE else View.VISIBLE
        // INVISIBLE keeps the icon's space, so rows stay aligned whether or not they show the
        // check.
        holder.checkIcon.visibility = if (elapsed) View.VISIBLE else View.INVISIBLE

        val first = position == 0
        val last = position == itemCount - 1
        // For a middle row, elapsed shows the filled line in place of the plain one; for the first
        // row neither top line shows, e.g. position 0 elapsed leaves both INVISIBLE.
        holder.firstLine.visibility = if (first || elapsed) View.INVISIBLE else View.VISIBLE
        holder.firstFilledLine.visibility = if (!first && elapsed) View.VISIBLE else View.INVISIBLE
        holder.secondLine.visibility = if (last || elapsed) View.INVISIBLE else View.VISIBLE
        holder.secondFilledLine.visibility = if (!last && elapsed) View.VISIBLE else View.INVISIBLE
    }
}
