/*
 * Shows a wide image tile with an optional title. Every bind loads the image and replaces the
 * card's click listener, so a click reports the item from the latest bind.
 */
package home.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader.loadWithNullablePlaceholder
import app.util.setVisible
import androidx.viewbinding.ViewBinding
import br.com.drarerio.databinding.HomeWideTilesCardItemBinding
import hurb.com.domain.home.model.Item

class WideTilesViewHolder(private val binding: ViewBinding,
        private val onClick: (Item) -> Unit
) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(item: Item) {
        // Throws ClassCastException if the holder was built with any other binding type.
        val bindingTiles = binding as HomeWideTilesCardItemBinding
        // A non-empty title shows the text view. An empty one leaves that view as it was and
        // clears the image foreground instead.
        if (item.title.isNotEmpty()) {
            bindingTiles.apply {
                textViewWideTiles.setVisible()
                textViewWideTiles.text = item.title
            }
        } else {
            bindingTiles.imageViewWideTiles.setForeground(null)
        }
        bindingTiles.imageViewWideTiles.loadWithNullablePlaceholder(item.image)
        bindingTiles.cvWideTiles.setOnClickListener { view ->
            onTileClick(this, item, view)
        }
    }

    companion object {
        private fun onTileClick(holder: WideTilesViewHolder, item: Item, view: View?) {
            holder.onClick(item)
        }
    }
}
