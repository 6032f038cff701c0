/*
 * Shows a destination card. create inflates the layout, bind stores the item through bindItem and
 * shows its image and title, and a click listener set once in init pushes the stored item to
 * clickSubject.
 */
package home.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ImageLoader.loadWithNullablePlaceholder
import br.com.drarerio.databinding.HomeDestinationCardItemBinding
import base.BaseViewHolder
import hurb.com.domain.home.model.Item

class DestinationViewHolder(private val binding: HomeDestinationCardItemBinding) : BaseViewHolder<Item>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): DestinationViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding: HomeDestinationCardItemBinding = HomeDestinationCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return DestinationViewHolder(binding)
        }

        private fun onDestinationClick(holder: DestinationViewHolder, view: View) {
            // The item is read at click time, so a recycled holder reports its latest item, and a
            // null bound item sends nothing.
            holder.boundItem()?.let { element -> holder.clickSubject().onNext(element) }
        }
    }

    init {
        // The listener is set once per holder rather than on every bind, because it looks up the
        // item only when clicked.
        itemView.setOnClickListener { onDestinationClick(this, it) }
    }

    override fun bind(element: Item) {
        bindItem(element)
        boundItem()?.let { element ->
            binding.imageViewDestination.loadWithNullablePlaceholder(element.image)
            binding.textViewTitleDestination.text = element.title
        }
    }
}
