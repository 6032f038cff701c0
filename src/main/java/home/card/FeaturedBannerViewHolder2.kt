/*
 * Fills one featured banner card from an Item and an optional call to action, and is meant to sit
 * in a RecyclerView. bind sets the title, description, background tint, image, button text and
 * click handler, and text colors for the theme. It then calls hideEmptyViews to hide parts with no
 * content, and applyLayoutMargins to place the card.
 */
package home.card

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import br.com.drarerio.R
import br.com.drarerio.databinding.HomeFeaturedBannerItemBinding

import cx.StringUtils

import app.util.UiUtils.getColor
import app.util.ImageLoader.loadWithNullablePlaceholder
import app.util.setGone

import hurb.com.domain.home.Theme
import hurb.com.domain.home.model.CollectionCallToAction
import hurb.com.domain.home.model.Item

import iu.AgeSelectionListener

class FeaturedBannerViewHolder2(
    private val binding: HomeFeaturedBannerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Hands the bound item to the listener; the clicked view is passed in but is not read.
     */
    private fun onBannerClick(
        listener: AgeSelectionListener,
        item: Item,
        view: View
    ) {
        listener.invoke(item)
    }

    /**
     * Only hides views and never makes them visible again. The description counts as empty when
     * null or blank by StringUtils, and the button when the action or its text is.
     */
    private fun hideEmptyViews(title: String, description: String?, action: CollectionCallToAction?) {
        with(binding) {
            if (StringUtils.isBlank(title)) {
                tvFeaturedBannerTitle.setGone()
            }
            if (description == null || StringUtils.isBlank(description)) {
                tvFeaturedBannerDescription.setGone()
            }
            if (action == null || StringUtils.isBlank(action.text)) {
                btBanner.setGone()
            }
        }
    }

    /**
     * Gives the card a 16dp side inset and a 48dp top gap, with no bottom margin.
     */
    private fun applyLayoutMargins() {
        with(binding) {
            cvFeaturedBanner.apply {
                // A new params object is built on each call, so it replaces whatever layout params
                // the card had before.
                val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.setMargins(
                    itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_16dp),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_48dp),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.spacing_16dp),
                    0
                )
                layoutParams = params
            }
        }
    }

    fun bind(item: Item, action: CollectionCallToAction?, onClick: AgeSelectionListener) {
        binding.apply {
            tvFeaturedBannerTitle.text = item.title
            tvFeaturedBannerDescription.text = item.description
            try {
                cvFeaturedBanner.background.setTint(
                    Color.parseColor(item.backgroundColor)
                )
            } catch (e: IllegalArgumentException) {
                // Unparseable background color: fall back to transparent
                cvFeaturedBanner.background.setTint(
                    getColor(itemView.context, hurb.com.domain.R.color.transparent)
                )
            }
            ivFeaturedBanner.loadWithNullablePlaceholder(item.image, null)
            // When the action is null the button text is null, and hideEmptyViews later hides the
            // button.
            btBanner.text = action?.text
            btBanner.setOnClickListener {
                onBannerClick(onClick, item, it)
            }

            // A theme that matches neither value leaves the text colors unchanged.
            when (item.theme) {
                Theme.Dark.value -> {
                    tvFeaturedBannerTitle.setTextColor(getColor(itemView.context, R.color.white))
                    tvFeaturedBannerDescription.setTextColor(getColor(itemView.context, R.color.white))
                }
                Theme.Light.value -> {
                    tvFeaturedBannerTitle.setTextColor(getColor(itemView.context, R.color.content_primary))
                    tvFeaturedBannerDescription.setTextColor(getColor(itemView.context, R.color.content_secondary))
                }
            }
        }
        // This runs after the fields are filled, so it checks the same values that were just
        // shown.
        hideEmptyViews(item.title, item.description, action)
        applyLayoutMargins()
    }
}
