/*
 * Fills a detail row from an Amenities item: its name becomes the label and, when a category id is
 * present, the icon that AmenityIcons picks for that id.
 */
package app.ui.components

import androidx.recyclerview.widget.RecyclerView
import app.helpers.AmenityIcons
import app.util.ImageLoader.loadWithNullablePlaceholder
import br.com.drarerio.databinding.AmenitiesDetailItemBinding
import hurb.com.domain.offer.model.Amenities

class AmenityDetailViewHolder(
    private val binding: AmenitiesDetailItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(amenities: Amenities) {
        with(binding) {
            txIncluded.text = amenities.name
            // With a null categoryId the image is not set at all.
            amenities.categoryId?.toInt()?.let {
                imgIncluded.loadWithNullablePlaceholder(
                    AmenityIcons.getAmenityIcon(it)
                )
            }
        }
    }
}
