/*
 * Fills one amenity row. The name goes to the title text, and the icon is loaded only when
 * categoryId is present, converted to Int and mapped through AmenityIcons.
 */
package offer.adapter

import androidx.recyclerview.widget.RecyclerView
import app.helpers.AmenityIcons
import app.util.ImageLoader.loadWithNullablePlaceholder
import br.com.drarerio.databinding.AdapterAmenitiesItemBinding
import hurb.com.domain.offer.model.Amenities

class AmenitiesViewHolder(
    private val binding: AdapterAmenitiesItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(amenities: Amenities) {
        binding.sectionCellTitle.text = amenities.name
        // With a null categoryId, the image view is left untouched.
        amenities.categoryId?.toInt()?.let { category ->
            binding.image.loadWithNullablePlaceholder(
                resId = AmenityIcons.getAmenityIcon(category),
            )
        }
    }
}
