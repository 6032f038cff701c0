/*
 * Shows a CMS page's hero section from the base class's shared item list. Each item gets a card
 * created and bound by HeroSectionCardViewHolder.
 */
package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseListAdapter
import home.card.HeroSectionCardViewHolder
import hurb.com.domain.home.model.Item

/**
 * The hero section at the top of a CMS page, one card per item.
 */
class HeroBannerAdapter : BaseListAdapter<Item, HeroSectionCardViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup): HeroSectionCardViewHolder =
        HeroSectionCardViewHolder.create(parent)

    override fun onBindItem(holder: HeroSectionCardViewHolder, position: Int) {
        // All drawing of the card is left to the view holder.
        holder.bind(getItem(position))
    }

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // Cards are matched by sku, so a changed item with the same sku is updated in place.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.sku == newItem.sku

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
