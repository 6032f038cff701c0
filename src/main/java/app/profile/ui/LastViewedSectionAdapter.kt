/*
 * Presents recently viewed items as a single section row holding a horizontal strip. getItemCount
 * is always one, and binding that row builds a fresh LastViewedAdapter from the stored items and
 * screenName. setItems replaces both and notifies position 0, which triggers that rebuild. Tapping
 * a card opens its product detail and sends an analytics event with the card's 1-based index, sku,
 * title and normalized category. With five or more items, a see-more link tracks its tap and opens
 * LastViewedListActivity.
 */
package app.profile.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EcommerceAnalytics
import app.analytics.FirebaseEventTracker
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.ui.components.SpacingItemDecoration
import app.util.AnalyticsHelper
import app.util.IntentHelper.openProductDetail
import app.util.setVisible
import app.util.ObjectUtils.getSimpleClassName as targetName
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeCollectionItemBinding
import br.com.drarerio.features.home.activity.LastViewedListActivity
import home.card.CollectionViewHolder
import hurb.com.domain.profile.model.LastViewed
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class LastViewedSectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by setItems and read at bind, both by the inner adapter and by the analytics parameters.
     */
    private var screenName: String? = null
    /**
     * setItems clears and refills this same list instead of replacing it, so the instance handed
     * to the inner adapter stays the section's list.
     */
    val items: MutableList<LastViewed> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CollectionViewHolder(
            HomeCollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as CollectionViewHolder) {
            // A new inner adapter, with its own click subscription, is built on every bind of the
            // section.
            val adapter = LastViewedAdapter(screenName).apply {
                // Each click value is a (position, LastViewed) pair as emitted by
                // LastViewedAdapter, so first is the index and second the item.
                this.itemClicks().subscribe {
                    with(holder.itemView) {
                        context.openProductDetail(it.second)

                        // The campaign id is put first and creative slots are merged over it, so a
                        // slot with the same key would replace it.
                        val cmps: HashMap<String, String?> = hashMapOf(
                            AnalyticsParam.CMP_COOKIE.key to AnalyticsHelper.getCampaignId(holder.itemView.context),
                        )
                        cmps.putAll(AnalyticsTracker.buildCreativeSlots(it.second.image))

                        // index is 1-based: a tap on the first card (position 0) is sent as "1".
                        // screen_name is the value stored by the last setItems.
                        AnalyticsTracker.trackWithConditional(
                            cmps,
                            extraParameters = hashMapOf(
                                "index" to (it.first + 1).toString(),
                                AnalyticsParam.ITEM_CATEGORY2.key to AnalyticsTracker.normalizeItemCategory(it.second.productType),
                                AnalyticsParam.ITEM_ID.key to it.second.sku,
                                AnalyticsParam.ITEM_NAME.key to it.second.title,
                                "screen_name" to screenName,
                                "item_list_name" to this.context.getString(R.string.last_viewed),
                            ),
                            contentType = setOf(
                                targetName(EcommerceAnalytics),
                                targetName(FirebaseEventTracker.instance)
                            )
                        )
                    }
                }.addTo(CompositeDisposable())
                // The inner adapter receives the section's own items list instance.
                submitList(items)
            }
            val layoutManager =
                LinearLayoutManager(
                    holder.itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )

            // With items, the title is filled in and made visible. With an empty list this step is
            // skipped, and the title keeps the visibility the layout or an earlier bind gave it.
            if (items.size > 0) {
                titleView.text =
                    holder.itemView.context.getString(R.string.last_viewed)
                titleView.setVisible()
            }

            // The link appears from five items on. For example, 4 items show only the strip, while
            // 5 also show see-more, which tracks the tap before starting the list screen.
            if (items.size >= 5) {
                seeMoreView.setVisible()
                seeMoreView.setOnClickListener {
                    AnalyticsTracker.trackContentView(
                        "see-more-last-seen",
                        cmp = screenName,
                        contentType = setOf(targetName(EcommerceAnalytics))
                    )
                    val intent =
                        Intent(holder.itemView.context, LastViewedListActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }
            }

            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager

            // The recycled RecyclerView keeps its decorations across binds, so this check stops a
            // second spacing decoration being added on each rebind.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        R.dimen.spacing_16dp,
                        R.dimen.spacing_6dp,
                        R.dimen.spacing_16dp,
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Always one row, even with no items; an empty section is shown by its content, not by
        // removing the row.
        return 1
    }

    fun setItems(items: List<LastViewed>, screenName: String?) {
        this.screenName = screenName
        this.items.clear()
        this.items.addAll(items)
        // Position 0 is the only row, so notifying it rebinds the whole section with the new list.
        notifyItemChanged(0)
    }
}
