/*
 * Binds Item values to featured banner holders in a list adapter that diffs by sku, and feeds each
 * holder's clicks, paired with the holder's position, into the adapter's click subject.
 */
package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseListAdapter
import home.card.FeaturedBannerViewHolder
import hurb.com.domain.home.model.Item
import io.reactivex.rxjava3.kotlin.addTo

internal class BannerItemAdapter : BaseListAdapter<Item, FeaturedBannerViewHolder>(
    ITEM_CALLBACK,
) {
    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            // Identity is the sku alone, so an item whose other fields change is rebound in place;
            // areContentsTheSame then compares the whole Item with equals.
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem.sku == newItem.sku
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: FeaturedBannerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup): FeaturedBannerViewHolder {
        return FeaturedBannerViewHolder
            .create(parent)
            .apply {
                clicks()
                    .subscribe { itemClickSubject().onNext(bindingAdapterPosition to it) }
                    .addTo(disposables)
            }
    }
}
