/*
 * Shows one home collection as a vertical list of up to three rows: an optional title header, one
 * row that hosts a horizontal ItemListAdapter over all items, and an optional call-to-action
 * footer. getItemCount and getItemViewType work out the rows from whether title is non-blank and
 * callToAction is non-null. onCreateViewHolder picks the holder by view type, and onBindViewHolder
 * wires up the nested list. Item clicks, and the first card left in view after a scroll stops, are
 * sent to AnalyticsTracker with screenName and title.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeCollectionItemBinding
import br.com.drarerio.databinding.HomeFooterCollectionButtonBinding
import br.com.drarerio.databinding.HomeHeaderCollectionTitleBinding
import app.constants.AnalyticsParam
import app.util.ProductTagBinder
import app.util.AnalyticsHelper.getCampaignId
import app.helpers.AnalyticsTracker
import app.ui.components.SpacingDecoration
import home.card.CollectionFooterViewHolder
import home.card.CollectionViewHolder
import home.card.HeaderViewHolder
import hurb.com.domain.home.model.CollectionCallToAction
import hurb.com.domain.home.model.Item
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class CollectionAdapter(
    private var contentManager: IContentManager,
    private val items: List<Item>,
    private val title: String? = null,
    private val callToAction: CollectionCallToAction? = null,
    private val onItemClick: (Item) -> Unit,
    private val onCallToActionClick: (CollectionCallToAction) -> Unit,
    private val screenName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 1 for the collection row and adds one each for a non-blank title and a non-null
     * call to action, so title "Top" plus a call to action gives 3 rows.
     */
    override fun getItemCount(): Int {
        var count = 1
        if (title?.isNotBlank() == true) {
            count++
        }

        if (callToAction != null) {
            count++
        }
        return count
    }

    /**
     * Header and footer are checked first, so their slots never reach the item lookup. The middle
     * row takes its type from the first item, shifted by one when a header holds position 0. An
     * item without a type maps to 0, which onCreateViewHolder turns into the collection row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            title?.isNotBlank() == true && position == 0 -> HEADER_TITLE_TYPE
            callToAction != null && position == itemCount - 1 -> FOOTER_BUTTON_TYPE
            title?.isNotBlank() == true -> items[position - 1].type?.value ?: 0
            else -> items[position].type?.value ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context

        if (holder is HeaderViewHolder) {
            holder.bind(title)
        } else if (holder is CollectionFooterViewHolder) {
            holder.bind(callToAction)
        } else {
            holder as CollectionViewHolder
            // A new nested adapter is created on each bind.
            val collectionAdapter = ItemListAdapter()
            // Each click gives the item and its index in the nested list. The caller's handler
            // runs first, then the click is tracked with a 1-based index, so the third card is
            // reported as "3".
            collectionAdapter.clicks()
                .subscribe { (index, item) ->
                    onItemClick.invoke(item)

                    AnalyticsTracker.trackWithConditional(
                        defaultParameters = hashMapOf(
                            AnalyticsParam.CMP_COOKIE.value to context.getCampaignId()
                        ).apply {
                            // Creative slot parameters built from the item image are merged into
                            // the map that holds the campaign id.
                            putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                        },
                        extraParameters = hashMapOf(
                            "index" to "${index + 1}",
                            AnalyticsParam.ITEM_ID.value to item.sku,
                            AnalyticsParam.ITEM_NAME.value to item.title,
                            "screen_name" to screenName,
                            "item_list_name" to title
                        )
                    )

                }
                .addTo(CompositeDisposable())

            val layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            holder.recyclerView.adapter = collectionAdapter
            // Submits every item to the nested list, then clears its loading flag.
            collectionAdapter.submitList(items)
            collectionAdapter.setLoading(false)

            holder.recyclerView.layoutManager = layoutManager

            // A recycled holder keeps its decorations, so spacing is added only when none is
            // present, which stops gaps from stacking on each rebind.
            if (holder.recyclerView.itemDecorationCount == 0) {
                holder.recyclerView.addItemDecoration(
                    SpacingDecoration(
                        R.dimen.spacing_16dp
                    )
                )
            }

            // Adapter position 0 is the collection row only when no header title is shown. In that
            // case the first item is tracked at index 1 as soon as the row binds.
            if (position == 0) {
                val unifiedItem = ProductTagBinder.toUnifiedItem(items[0])

                AnalyticsTracker.trackWithLocaleParams(
                    defaultParameters = hashMapOf(
                        AnalyticsParam.CMP_COOKIE.value to context.getCampaignId()
                    ).apply {
                        putAll(AnalyticsTracker.buildCreativeSlots(unifiedItem.image))
                    },
                    extraParameters = hashMapOf(
                        "index" to "1",
                        AnalyticsParam.ITEM_ID.value to unifiedItem.sku,
                        "screen_name" to screenName,
                        "item_list_name" to title
                    )
                )

            }

            // When a scroll comes to rest, the first visible card is tracked with its 1-based
            // index. The size and NO_POSITION checks skip the lookup when no card is visible or
            // the position falls outside items.
            holder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The cast holds because a LinearLayoutManager is set above, before this
                    // listener is added.
                    val position = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()

                    if (newState == RecyclerView.SCROLL_STATE_IDLE && position < items.size && position != RecyclerView.NO_POSITION) {
                        val unifiedItem =
                            ProductTagBinder.toUnifiedItem(items[position])

                        AnalyticsTracker.trackWithLocaleParams(
                            defaultParameters = hashMapOf(
                                AnalyticsParam.CMP_COOKIE.value to context.getCampaignId()
                            ).apply {
                                putAll(AnalyticsTracker.buildCreativeSlots(unifiedItem.image))
                            },
                            extraParameters = hashMapOf(
                                "index" to "${position + 1}",
                                AnalyticsParam.ITEM_ID.value to unifiedItem.sku,
                                "screen_name" to screenName,
                                "item_list_name" to title
                            )
                        )

                    }
                }
            })
        }
    }

    /**
     * Header and footer bindings are inflated without a parent, so their layout params are set
     * here to fill the width. The collection row is inflated against the parent with
     * attachToParent false, which leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER_TITLE_TYPE) {
            return HeaderViewHolder(
                HomeHeaderCollectionTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                ).apply {
                    root.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        } else if (viewType == FOOTER_BUTTON_TYPE) {
            // The footer's click callback passes on the call to action and does nothing when it is
            // null.
            return CollectionFooterViewHolder(
                HomeFooterCollectionButtonBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    )
                ).apply {
                    root.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                },
                { callToAction?.let(onCallToActionClick) }
            )
        } else {
            return CollectionViewHolder(
                HomeCollectionItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * View types kept for header and footer. Any other value from getItemViewType creates a
     * collection row.
     */
    companion object {
        private const val HEADER_TITLE_TYPE = 19
        private const val FOOTER_BUTTON_TYPE = 18
    }
}
