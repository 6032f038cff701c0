/*
 * Shows a full-width featured banner. create sizes the item to a fixed ratio of the screen, bind
 * stores the item and loads its image to fit, and a click listener set in init sends the bound
 * item to clickSubject.
 */
package home.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.ImageLoader.loadFit
import br.com.drarerio.databinding.BasicFeaturedBannerBinding
import base.BaseViewHolder
import hurb.com.domain.home.model.Item

class FeaturedBannerViewHolder(private val binding: BasicFeaturedBannerBinding) : BaseViewHolder<Item>(binding.root) {
    companion object {
        fun create(parent: ViewGroup): FeaturedBannerViewHolder {
            val binding: BasicFeaturedBannerBinding = BasicFeaturedBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // This uses the display width, not the parent's. A 1080-pixel screen gives 1080 × 0.6
            // = 648.0, and toInt truncates any fraction, so 1079 gives 647.4 and then 647.
            val parentWidth = parent.context.resources.displayMetrics.widthPixels
            val height = parentWidth * 0.6
            binding.root.layoutParams.height = height.toInt()
            return FeaturedBannerViewHolder(binding)
        }

        private fun onBannerClick(holder: FeaturedBannerViewHolder, view: View) {
            // Reads the item at click time, so a null bound item sends nothing.
            holder.boundItem()?.let { element -> holder.clickSubject().onNext(element) }
        }
    }

    init {
        itemView.setOnClickListener { onBannerClick(this, it) }
    }

    override fun bind(element: Item) {
        bindItem(element)
        boundItem()?.let {
            binding.ivBasicBanner.loadFit(it.image)
        }
    }
}
