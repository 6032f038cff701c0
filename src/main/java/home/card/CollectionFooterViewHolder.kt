/*
 * Binds a collection's footer button to its call to action. The button is hidden when there is
 * nothing to open; otherwise the link goes to the onClick callback given at construction.
 */
package home.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.setGone
import br.com.drarerio.databinding.HomeFooterCollectionButtonBinding
import hurb.com.domain.home.model.CollectionCallToAction

class CollectionFooterViewHolder(private val binding: HomeFooterCollectionButtonBinding,
        private val onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(action: CollectionCallToAction?) {
        if (action == null) {
            binding.btFooterCollection.setGone()
        } else {
            // Only an exactly empty link hides the button; a blank one, such as a single space,
            // still shows it.
            if (action.link == "") {
                binding.btFooterCollection.setGone()
            } else {
                binding.btFooterCollection.text = action.text
                // The listener captures this action, so rebinding replaces it with the new link
                // and text.
                binding.btFooterCollection.setOnClickListener { view ->
                    onFooterClick(this, action, view)
                }
            }
        }


    }

    companion object {
        private fun onFooterClick(holder: CollectionFooterViewHolder, action: CollectionCallToAction, view: View?) {
            holder.onClick(action.link)
        }
    }
}
