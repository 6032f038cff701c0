/*
 * Shows a last-viewed product row and reports it. The click listener set once in init pushes the
 * holder's current LastViewed into clickSubject. bind stores the item, fills the row and sends an
 * analytics event for it. A click emits nothing until a non-null item has been bound.
 */
package app.orders

import app.helpers.AnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinSavedItemBinding
import app.constants.AnalyticsParam
import hurb.com.domain.profile.model.LastViewed
import app.util.AnalyticsHelper.getCampaignId

class LastViewedHolder(private val binding: KotlinSavedItemBinding) :
    BaseViewHolder<LastViewed>(binding.root) {
    companion object {
        private fun onItemClick(holder: LastViewedHolder, view: View?) {
            val lastViewed = holder.item as LastViewed?
            if (lastViewed != null) {
                holder.clickSubject.onNext(lastViewed)
            }
        }

        fun create(parent: ViewGroup): LastViewedHolder {
            val binding =
                KotlinSavedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return LastViewedHolder(binding)
        }
    }

    init {
        // The listener is set once per holder, not on each bind. It reads holder.item when the
        // click happens, so it uses the most recently bound item.
        itemView.setOnClickListener { view: View? -> onItemClick(this, view) }
    }

    fun bind(lastViewed: LastViewed?, source: String?) {
        this.item = lastViewed
        val item = this.item as LastViewed?
        if (item != null) {
            binding.lastItemView.bindLastViewed(item)
        }

        val context = binding.root.context
        // Tracking runs on every bind, re-binds included. The index is 1-based: adapter position 0
        // is sent as "1". The first map holds the campaign id plus creative slots from the image;
        // the second holds the item fields, any of which may be null.
        AnalyticsTracker.trackWithStandardParamsReversed(
            hashMapOf(AnalyticsParam.CMP_COOKIE.value to getCampaignId(context)).apply {
                putAll(AnalyticsTracker.buildCreativeSlots(lastViewed?.image))
            }, hashMapOf(
                "index" to (this.bindingAdapterPosition + 1).toString(),
                AnalyticsParam.ITEM_CATEGORY2.value to AnalyticsTracker.normalizeItemCategory(
                    lastViewed?.productType
                ),
                AnalyticsParam.ITEM_ID.value to lastViewed?.sku,
                AnalyticsParam.ITEM_NAME.value to lastViewed?.title,
                "screen_name" to source,
                "item_list_name" to context.getString(R.string.last_viewed)
            )
        )
    }
}
