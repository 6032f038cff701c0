/*
 * Horizontal list adapter for a collection's items. It binds each item to a TextSectionViewHolder
 * and diffs submitted lists through DIFF_CALLBACK.
 */
package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import base.BaseListAdapter
import home.card.TextSectionViewHolder
import hurb.com.domain.home.model.Item

class ItemListAdapter : BaseListAdapter<Item, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items with the same sku count as the same row, and a row is redrawn only when equals
         * reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.sku == newItem.sku
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): TextSectionViewHolder =
        TextSectionViewHolder.create(parent)

    /**
     * The cast holds because onCreateViewHolder only ever creates a TextSectionViewHolder.
     */
    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as TextSectionViewHolder, position)

    fun bindItem(itemViewHolder: TextSectionViewHolder, position: Int) {
        itemViewHolder.bind(getItem(position))
    }

}
