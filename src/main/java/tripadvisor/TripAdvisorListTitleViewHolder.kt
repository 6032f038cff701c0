/*
 * Binds one title string into the row's title view; a null title leaves the view empty.
 */
package tripadvisor

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.TripAdvisorListTitleItemBinding

/**
 * A section title between the review lists.
 */
class TripAdvisorListTitleViewHolder(private val binding: TripAdvisorListTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String?) {
        binding.title.text = title
    }
}
