/*
 * Shows LastViewed entries, each bound with the same source. Every row's click values are
 * forwarded to the base adapter's item-click subject, paired with the row's adapter position at
 * the moment of the click.
 */
package app.profile.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseListAdapter
import app.orders.LastViewedHolder
import hurb.com.domain.profile.model.LastViewed
import io.reactivex.rxjava3.kotlin.addTo

class LastViewedAdapter(private val source: String? = null) :
    BaseListAdapter<LastViewed, LastViewedHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup): LastViewedHolder {
        val holder = LastViewedHolder.create(parent)
        // bindingAdapterPosition is read when a click arrives, not when the holder is made, so the
        // pair carries the position the holder is bound to at that moment. The subscription joins
        // disposables().
        holder.clicks.subscribe { itemClickSubject().onNext(holder.bindingAdapterPosition to it) }
            .addTo(disposables())
        return holder
    }

    override fun onBindItem(holder: LastViewedHolder, position: Int) {
        holder.bind(getItem(position), source)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<LastViewed> =
            object : DiffUtil.ItemCallback<LastViewed>() {
                // Rows are matched by sku, so an entry whose other fields change is updated in
                // place. areContentsTheSame then uses full equality to decide whether it is
                // rebound.
                override fun areItemsTheSame(oldItem: LastViewed, newItem: LastViewed): Boolean {
                    return oldItem.sku == newItem.sku
                }

                override fun areContentsTheSame(oldItem: LastViewed, newItem: LastViewed): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
