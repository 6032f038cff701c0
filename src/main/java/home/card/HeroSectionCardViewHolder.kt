/*
 * Binds a home item to a hero card: title and subtitle text, a text colour picked from the item's
 * theme, and the card image. bind first stores the item with setItem and then reads it back
 * through getItem, so every view update works on the stored value. create inflates the layout
 * against the parent without attaching it.
 */
package home.card

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ImageLoader.loadWithNullablePlaceholder
import app.util.setTextColors
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.HeroSectionCardItemBinding
import base.BaseViewHolder
import hurb.com.domain.home.Theme
import hurb.com.domain.home.model.Item

class HeroSectionCardViewHolder(private val binding: HeroSectionCardItemBinding) :
    BaseViewHolder<Item>(binding.root) {

    override fun bind(item: Item) {

        setItem(item)

        getItem()?.let {

            // An empty title leaves the title view's text and visibility as they were; only a
            // non-empty title is written and passed to setVisible.
            if (it.title != "") {
                binding.textViewHeroSectionTitle.text = it.title
                binding.textViewHeroSectionTitle.setVisible()
            }
            if (!it.description.equals("")) {
                binding.textViewHeroSectionSubTitle.text = it.description
                binding.textViewHeroSectionSubTitle.setVisible()
            }
            // Only the Dark and Light theme values change the colours; any other theme string
            // matches neither branch and leaves both text colours as they were.
            when (it.theme) {
                Theme.Dark.value -> {
                    itemView.context.setTextColors(
                        binding.textViewHeroSectionTitle,
                        binding.textViewHeroSectionSubTitle,
                        color = R.color.white
                    )
                }
                Theme.Light.value -> {
                    itemView.context.setTextColors(
                        binding.textViewHeroSectionTitle,
                        binding.textViewHeroSectionSubTitle,
                        color = R.color.black
                    )
                }
            }
            binding.imageViewHeroSectionCard.loadWithNullablePlaceholder(it.image, null)
        }
    }

    companion object {
        const val SPAN_COUNT = 8

        fun create(group: ViewGroup) = HeroSectionCardViewHolder(
            HeroSectionCardItemBinding.inflate(
                LayoutInflater.from(group.context), group, false
            )
        )
    }
}
