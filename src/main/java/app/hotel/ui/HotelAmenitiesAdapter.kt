/*
 * Shows each amenity's label in its own row, one row per list entry.
 */
package app.hotel.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.ListAmenitiesHotelBinding
import hurb.com.domain.hotel.model.HotelAmenities

/**
 * A room's amenities in the room card's grid, one label each.
 */
class HotelAmenitiesAdapter(
    private val context: Context,
    private val amenities: List<HotelAmenities>,
) : RecyclerView.Adapter<HotelAmenitiesAdapter.AmenityHolder>() {

    class AmenityHolder(val binding: ListAmenitiesHotelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the constructor's context rather than the parent's, so the row's styling
     * follows that context's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AmenityHolder(ListAmenitiesHotelBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AmenityHolder, position: Int) {
        holder.binding.tvHotelAmenities.text = amenities[position].label
    }

    override fun getItemCount() = amenities.size
}
