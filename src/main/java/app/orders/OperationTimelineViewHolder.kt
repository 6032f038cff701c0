/*
 * Keeps the views of one vertical operation-timeline row (the second connector line, the icon, and
 * the date, status and instruction texts), taken from the binding at construction so an adapter
 * can fill them.
 */
package app.orders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.AdapterOperationTimelineVerticalItemBinding

class OperationTimelineViewHolder(binding: AdapterOperationTimelineVerticalItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val secondLine: View = binding.secondLine
    val timelineIcon: ImageView = binding.ivTimelineActive
    val dateView: TextView = binding.tvTimelineDate
    val statusView: TextView = binding.tvTimelineStatus
    val instructionView: TextView = binding.tvTimelineInstruction
}
