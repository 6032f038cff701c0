package tripadvisor

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.TripAdvisorComposeItemBinding
import hurb.com.domain.hotel.model.Composite

/**
 * One rating level: its name, how many reviews gave it, and a bar of that count out of the total.
 */
class TripAdvisorComposeViewHolder(private val binding: TripAdvisorComposeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(composite: Composite?, total: Int) {
        val count = composite?.count ?: 0
        binding.tvComposeName.text = composite?.name
        binding.tvComposeCount.text = count.toString()
        binding.pbComposeBar.max = total
        binding.pbComposeBar.progress = count
    }
}
