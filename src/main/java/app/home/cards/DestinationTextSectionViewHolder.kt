/*
 * Shows an item's description in one text view. Each click on the whole card emits the bound item
 * through clickSubject. create inflates the layout without attaching it to the parent.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseViewHolder
import br.com.drarerio.databinding.DestinationTextSectionCardItemBinding
import hurb.com.domain.home.model.Item

class DestinationTextSectionViewHolder(private val binding: DestinationTextSectionCardItemBinding) : BaseViewHolder<Item>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): DestinationTextSectionViewHolder {
            val binding = DestinationTextSectionCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DestinationTextSectionViewHolder(binding)
        }
    }

    override fun bind(entity: Item) {
        item = entity
        item?.let {
            binding.tvTextSection.text = it.description
        }
        // Reads item when the click happens, so nothing is emitted if item is null at that moment.
        itemView.setOnClickListener {
            item?.let {
                clickSubject.onNext(it)
            }
        }
    }
}
