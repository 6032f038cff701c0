/*
 * Binds an item's title and description into a hero card and hides each text view whose value is
 * blank. Unlike the text-section holder, it sets no click listener.
 */
package app.home.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.setGone
import base.BaseViewHolder
import br.com.drarerio.databinding.HeroDestinationCardItemBinding
import hurb.com.domain.home.model.Item

class HeroDestinationCardViewHolder(
    private val binding: HeroDestinationCardItemBinding
) : BaseViewHolder<Item>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): HeroDestinationCardViewHolder {
            val binding = HeroDestinationCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HeroDestinationCardViewHolder(binding)
        }
    }

    override fun bind(entity: Item) {
        item = entity
        this.item?.let {
            // The title is treated as non-null here, while the description may be null, as
            // isNullOrBlank below allows.
            if (!it.title.isBlank()) {
                binding.tvTitle.text = it.title
            } else {
                binding.tvTitle.setGone()
            }

            if (!it.description.isNullOrBlank()) {
                binding.tvDestinationSubtitle.text = it.description
            } else {
                binding.tvDestinationSubtitle.setGone()
            }
        }
    }
}
