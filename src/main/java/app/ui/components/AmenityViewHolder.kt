/*
 * Shows an Amenities item in a cell, setting the title from its name and loading the icon that
 * AmenityIcons maps to its category id.
 */
package app.ui.components

import androidx.recyclerview.widget.RecyclerView
import app.helpers.AmenityIcons
import app.util.ImageLoader.loadWithNullablePlaceholder
import br.com.drarerio.databinding.AmenityViewBinding
import hurb.com.domain.offer.model.Amenities

class AmenityViewHolder(
    private val binding: AmenityViewBinding
) : RecyclerView.ViewHolder(
    binding.root
) {
    fun bind(amenities: Amenities) {
        with(binding) {
            sectionCellTitle.text = amenities.name

            // The id is converted to Int before the lookup; a null id skips the image.
            amenities.categoryId?.toInt()?.let {
                image.loadWithNullablePlaceholder(
                    AmenityIcons.getAmenityIcon(it)
                )
            }
        }
    }
}
