/*
 * Shows a CMS page's incentives from the base class's shared list, with each card created and
 * bound by IncentivesViewHolder.
 */
package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseListAdapter
import home.card.IncentivesViewHolder
import hurb.com.domain.home.model.Item

/**
 * The incentives section of a CMS page: icon, title and description per item.
 */
class IncentiveAdapter : BaseListAdapter<Item, IncentivesViewHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup): IncentivesViewHolder =
        IncentivesViewHolder.create(parent)

    override fun onBindItem(holder: IncentivesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // Items are matched by title: two items with the same title count as one item, and a
            // new title counts as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
