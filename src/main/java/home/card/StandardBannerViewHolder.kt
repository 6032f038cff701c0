/*
 * Binds a standard banner. The image is loaded with loadFit, the title fills the description text
 * or that view is hidden when the title is blank, and taps send the bound item to clickSubject.
 * create sets each card's size from the screen width before the holder is built.
 */
package home.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ImageLoader.loadFit
import app.util.setGone
import br.com.drarerio.databinding.HomeStandardBannerCardItemBinding
import base.BaseViewHolder
import hurb.com.domain.home.model.Item

class StandardBannerViewHolder(private val binding: HomeStandardBannerCardItemBinding) :
    BaseViewHolder<Item>(binding.root) {

    override fun bind(item: Item) {
        setItem(item)
        getItem()?.let {
            binding.ivStandardBannerImage.loadFit(it.image)
            // A blank title, including one of only whitespace, goes to setGone; a non-blank title
            // is written, but setVisible is not called here.
            it.title.takeUnless {
                title ->
                    title.isBlank()
            }?.let{ title ->
                binding.tvStandardBannerDescription.text = title
            } ?: run {
                binding.tvStandardBannerDescription.setGone()
            }
        }
    }
    init {
        itemView.setOnClickListener { onBannerClick(it) }
    }

    companion object {
        const val SPAN_COUNT = 8

        fun create(group: ViewGroup) = StandardBannerViewHolder(
            HomeStandardBannerCardItemBinding.inflate(
                LayoutInflater.from(group.context), group, false
            ).apply {
                val widthPercent = 0.8
                val width = (group.context.resources.displayMetrics.widthPixels * widthPercent).toInt()
                // The height keeps a 29:42 width-to-height ratio using integer division: a 1080 px
                // screen gives a width of 864 and a height of 864*42/29 = 1251.
                val height = width * 42 / 29
                root.layoutParams.width = width
                root.layoutParams.height = height
            }
        )

        private fun StandardBannerViewHolder.onBannerClick(view: View) {
            getItem()?.let { clickSubject.onNext(it) }
        }
    }
}
