/*
 * Exposes the card's nested RecyclerView; unlike the other holders here, it has no bind or click
 * handling.
 */
package home.card

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeLinkCollectionCardItemBinding

class LinkCollectionViewHolder(binding: HomeLinkCollectionCardItemBinding): RecyclerView.ViewHolder(binding.root){

    val recyclerView = binding.recycleViewLinkCollection

}
