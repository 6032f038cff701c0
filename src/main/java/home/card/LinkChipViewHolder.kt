/*
 * Shows a link chip with the item's title and reports taps. The click listener is set once in
 * init, and each tap sends the item stored by the most recent bind to clickSubject.
 */
package home.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.databinding.HomeLinkChipItemBinding
import base.BaseViewHolder
import hurb.com.domain.home.model.Item

class LinkChipViewHolder(private val binding: HomeLinkChipItemBinding) :
    BaseViewHolder<Item>(binding.root) {

    override fun bind(item: Item) {

        setItem(item)

        getItem()?.let {
            binding.textViewLinkCollectionTitle.text = it.title

        }
    }

    init {
        itemView.setOnClickListener { onChipClick(it) }
    }

    companion object {
        const val SPAN_COUNT = 8

        fun create(group: ViewGroup) = LinkChipViewHolder(
            HomeLinkChipItemBinding.inflate(
                LayoutInflater.from(group.context), group, false
            )
        )

        private fun LinkChipViewHolder.onChipClick(v: View) {
            // Nothing is emitted if the holder has no stored item yet.
            getItem()?.let{ clickSubject.onNext(it) }
        }
    }

}
