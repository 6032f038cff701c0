/*
 * Adapts home search cards to a RecyclerView on top of BaseAdapter. Each position maps to a view
 * type: positions past the items become a footer type chosen by footer, "hotel" and "ticket" items
 * get their own layouts, and everything else is a package card. onCreateViewHolder inflates the
 * binding for that type and subscribes each card holder's clicks into clickSubject as position and
 * item pairs, keeping the subscriptions in disposables. Package binds read four feature flags from
 * contentManager and send one analytics event per bind.
 */
package ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseAdapter
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.util.color
import app.util.AnalyticsHelper.getCampaignId
import app.util.AnalyticsHelper.getItemTypeName
import app.util.SupportHelper.playLoopAnimation
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeStandardCardHotelItemBinding
import br.com.drarerio.databinding.HomeStandardCardPackageItemBinding
import br.com.drarerio.databinding.HomeStandardCardTicketItemBinding
import br.com.drarerio.databinding.LayoutHomeItemProgressBinding
import home.cards.HomeCardViewHolder
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.remote.IContentManager
import paging.LoadState

internal class HomeCardAdapter(
    private var contentManager: IContentManager,
    private var user: User?,
    private val searchId: String?,
    private val eventSubject: (Int, String) -> Unit
) : BaseAdapter<UnifiedItem, HomeCardViewHolder>(DIFF_CALLBACK) {

    /**
     * Only delegates to super, so the count, footer included, is whatever BaseAdapter reports.
     */
    override fun getItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // Index is relative to startPosition. With startPosition 1 and 10 items, position 11 gives
        // index 10, which exceeds 9, so it is a footer.
        val index = position - startPosition
        return if (index > source.items.size - 1) {
            // it's footer
            when (footer) {
                // ERROR maps to the error footer and FOOTER to the loading footer; any other
                // footer state falls through to PROGRESS.
                LoadState.ERROR -> FOOTER_ERROR
                LoadState.FOOTER -> FOOTER_LOADING
                else -> PROGRESS
            }
        } else {
            val hit = getItem(position)
            // Type matching is exact; any other value, including an unknown string, is treated as
            // a package card.
            when (hit.type) {
                "hotel" -> HOTEL
                "ticket" -> TICKET
                else -> {
                    // FIRST_PACKAGE has no branch in onCreateViewHolder, so it reaches the else
                    // branch and gets an ordinary package holder.
                    if (useShimmer && position == 0) {
                        FIRST_PACKAGE
                    } else {
                        PACKAGE
                    }
                }
            }
        }
    }

    override fun bindPackageItem(holder: HomeCardViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        // Flags are read on every bind, so a changed flag takes effect the next time a card is
        // bound.
        holder.bindItem(
            item = item,
            isInstallmentEnabled = contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS),
            showOriginalPrice = contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE),
            showProductTag = contentManager.isFeatureEnabled(SupportedFeature.INCENTIVES_TAGS),
            cancellationOptionsEnabled = contentManager.isFeatureEnabled(SupportedFeature.HURB_FREE_CANCELLATION)
        )
        // Creative-slot entries are added after the campaign id, so a slot entry with the same key
        // would overwrite it.
        val params = hashMapOf<String, String?>(
            AnalyticsParam.CMP_COOKIE.value to getCampaignId(context)
        ).apply {
            putAll(AnalyticsTracker.buildCreativeSlots(item.image))
        }
        // Fires on every bind, so a card scrolled back into view is tracked again. The index is
        // 1-based: position 0 is sent as "1".
        AnalyticsTracker.trackWithStandardParamsReversed(
            params,
            hashMapOf(
                "index" to (position + 1).toString(),
                AnalyticsParam.ITEM_CATEGORY2.value to getItemTypeName(item),
                AnalyticsParam.ITEM_ID.value to item.sku,
                "screen_name" to "search-result-package",
                AnalyticsParam.ITEM_NAME.value to item.name
            )
        )
    }

    override fun createPackageViewHolder(parent: ViewGroup): HomeCardViewHolder {
        val binding = HomeStandardCardPackageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // bindingAdapterPosition is read when the click arrives, not at creation, so it reflects
        // the holder's current position after items move.
        return HomeCardViewHolder(binding, eventSubject).apply {
            // the click subscription lives as long as the adapter's disposables
            disposables.add(clicks().subscribe { unified ->
                this@HomeCardAdapter.clickSubject.onNext(bindingAdapterPosition to unified)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PROGRESS -> createLoadingViewHolder(parent)
            FOOTER_ERROR -> createErrorViewHolder(parent)
            FOOTER_LOADING -> createFooterViewHolder(parent)
            HOTEL -> {
                val binding = HomeStandardCardHotelItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Hotel cards use the same click wiring as package cards, only with a different
                // layout.
                HomeCardViewHolder(binding, eventSubject).apply {
                    disposables.add(clicks().subscribe { unified ->
                        this@HomeCardAdapter.clickSubject.onNext(bindingAdapterPosition to unified)
                    })
                }
            }

            TICKET -> {
                val binding = HomeStandardCardTicketItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Ticket cards wire clicks the same way as hotel and package cards.
                HomeCardViewHolder(binding, eventSubject).apply {
                    disposables.add(clicks().subscribe { unified ->
                        this@HomeCardAdapter.clickSubject.onNext(bindingAdapterPosition to unified)
                    })
                }
            }

            else -> { // packages and any other type
                // Covers PACKAGE and FIRST_PACKAGE, plus any view type not matched above.
                createPackageViewHolder(parent)
            }
        }
    }

    override fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutHomeItemProgressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        with(binding) {
            // The progress row gets a white background and starts a looping animation as soon as
            // it is created.
            progressRoot.setBackgroundColor(parent.context.color(R.color.white))
            playLoopAnimation(itemProgressBar)
        }
        return ProgressViewHolder(binding.root)
    }

    /**
     * Wraps the inflated progress layout with no binding logic of its own.
     */
    class ProgressViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    companion object {
        /**
         * View type ids must stay distinct, because getItemViewType and onCreateViewHolder match
         * on them.
         */
        const val PACKAGE = 0
        const val PROGRESS = 1
        const val FOOTER_ERROR = 2
        const val FOOTER_LOADING = 3
        const val FIRST_PACKAGE = 4
        const val HOTEL = 5
        const val TICKET = 6

        /**
         * Both checks use full equality, so an item whose content changes is treated as a
         * different item and diffed as a removal plus an insertion rather than an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UnifiedItem>() {
            override fun areItemsTheSame(oldItem: UnifiedItem, newItem: UnifiedItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: UnifiedItem, newItem: UnifiedItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
