/*
 * Holds a collection row's nested list, title and see-more views so an adapter can fill them; it
 * binds nothing itself.
 */
package home.card

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeCollectionItemBinding

class CollectionViewHolder(binding: HomeCollectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val recyclerView = binding.rvCollection
    val titleView = binding.tvCollectionTitle
    val seeMoreView = binding.tvSeeMore
}
