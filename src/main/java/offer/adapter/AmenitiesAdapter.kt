/*
 * Feeds a RecyclerView with amenity rows: each row is inflated from AdapterAmenitiesItemBinding
 * and handed one Amenities item through AmenitiesViewHolder.bind. The number of visible rows is
 * capped at six, however long the list is.
 */
package offer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.AdapterAmenitiesItemBinding
import hurb.com.domain.offer.model.Amenities

class AmenitiesAdapter(
    private var amenities: List<Amenities> = arrayListOf(),
) : RecyclerView.Adapter<AmenitiesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenitiesViewHolder {
        val binding = AdapterAmenitiesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return AmenitiesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AmenitiesViewHolder, position: Int) {
        // getItemCount keeps position below six, so with seven amenities the seventh is never
        // bound.
        holder.bind(amenities[position])
    }

    // Shows at most six amenities.
    override fun getItemCount(): Int = amenities.size.coerceAtMost(6)

    fun setAmenities(tests: List<Amenities>) {
        this.amenities = tests
    }
}
