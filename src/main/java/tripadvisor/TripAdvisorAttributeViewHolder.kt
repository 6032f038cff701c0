/*
 * Fills one attribute row with its name and image; a null attributes object or a missing image
 * leaves the title null and passes an empty URL.
 */
package tripadvisor

import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader.loadUrl
import br.com.drarerio.databinding.TripAdvisorAttributeItemBinding
import hurb.com.domain.hotel.model.Attributes

class TripAdvisorAttributeViewHolder(private val binding: TripAdvisorAttributeItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(attributes: Attributes?) {
        binding.tvTitle.text = attributes?.name
        binding.ivAttribute.loadUrl(attributes?.image.orEmpty())
    }
}
