package tripadvisor

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.TripAdvisorTripTypeItemBinding
import hurb.com.domain.hotel.model.TripTypes

/**
 * One kind of trip and how many reviews came from it.
 */
class TripAdvisorTripTypeViewHolder(private val binding: TripAdvisorTripTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tripType: TripTypes?) {
        binding.tvTripTypeName.text = tripType?.name
        binding.tvTripTypeCount.text = (tripType?.count ?: 0).toString()
    }
}
