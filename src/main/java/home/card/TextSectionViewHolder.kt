/*
 * Shows a text-only card: create inflates its layout, and bind stores the item and shows its
 * description. It sets no click listener.
 */
package home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.drarerio.databinding.HomeTextSectionCardItemBinding
import base.BaseViewHolder
import hurb.com.domain.home.model.Item

class TextSectionViewHolder(private val binding: HomeTextSectionCardItemBinding) : BaseViewHolder<Item>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TextSectionViewHolder {
            val binding: HomeTextSectionCardItemBinding = HomeTextSectionCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TextSectionViewHolder(binding)
        }
    }

    override fun bind(element: Item) {
        // The text comes from the stored item, so nothing is written when boundItem returns null.
        bindItem(element)
        boundItem()?.let { element ->
            binding.textViewTextSection.text = element.description
        }
    }
}
