/*
 * Shows a horizontal list of ticket items from a `State` of `UnifiedItemsList`. Depending on the
 * state it shows a progress bar, shows the list, or hides the main layout, and it reports
 * analytics for item clicks and impressions. The host sets the product type, click listener and
 * dependencies, then passes states into `setState`. The product type must be set before a `Data`
 * state arrives, because it is read when the adapter is built. Each `Data` state with items builds
 * a new `TicketListAdapter`: its click stream logs the click and opens the detail screen by sku,
 * and its attached-items stream logs an impression for each shown item.
 */
package br.com.drarerio.views.customviewticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.CustomViewTicketBinding
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.AndroidHelper
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.remote.IContentManager
import tickets.TicketListAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.util.AnalyticsHelper.getCampaignId as getCmpCookie
import app.util.AnalyticsHelper.getItemTypeName
import app.util.setGone
import app.util.setVisible
import timber.log.Timber

class CustomViewTicket @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in `setup` during `init`, so every public method can rely on it being present.
     */
    private lateinit var binding: CustomViewTicketBinding
    private var productType: String? = null
    private var contentManager: IContentManager? = null
    private var user: User? = null

    init {
        setup(context)
    }

    private fun setup(context: Context) {
        // Passing `true` attaches the inflated layout directly inside this `ConstraintLayout`. The
        // default description is then set from an HTML string in legacy mode.
        binding = CustomViewTicketBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvDescription.text = HtmlCompat.fromHtml(
            AndroidHelper.getStringResource(R.string.label_explore_tickets),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    fun setButtonOnClickListener(onClick: () -> Unit) {
        binding.btAction.setOnClickListener {
            onClick()
        }
    }

    /**
     * A null type is ignored and the previous value stays. Only the ticket product type replaces
     * the description; any other type is stored but leaves the current text, so a later non-ticket
     * type does not bring back the default text.
     */
    fun setProductType(type: String?) {
        type?.let {
            productType = it

            val isTicket = it == Product.Ticket.asString()

            if (isTicket) {
                binding.tvDescription.text = HtmlCompat.fromHtml(
                    AndroidHelper.getStringResource(R.string.label_liked_tickets),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }
    }

    fun setState(uiState: State<UnifiedItemsList>) {
        // `Loading` hides `clCustom` and shows the progress bar. `Data` with items shows the list.
        // `Data` with an empty list, and every other state, leave `clCustomMain` hidden.
        when (uiState) {
            is State.Loading -> {
                binding.clCustom.setGone()
                binding.progressBarTicket.setVisible()

            }
            is State.Data -> {
                // Hidden first so that an empty result ends up hidden; it is shown again only when
                // there are items. With an empty list, the progress bar keeps whatever visibility
                // it had.
                binding.clCustomMain.setGone()
                if (uiState.data.items.isNotEmpty()) {
                    binding.clCustomMain.setVisible()
                    binding.clCustom.setVisible()
                    binding.progressBarTicket.setGone()

                    // `productType` is read here, so a type set after this point does not reach
                    // this adapter; a null type becomes an empty string.
                    val adapter = TicketListAdapter(productType.orEmpty())

                    // Each click event pairs the item index with the item. A null sku still logs
                    // the click but opens no screen.
                    val clicksDisposable = adapter.itemClicks()
                        .subscribe {
                            trackItemClick(it.first, it.second)
                            it.second.sku?.let { id ->
                                TicketDetailActivity.start(binding.root.context, id)
                            }
                        }
                    clicksDisposable.addTo(CompositeDisposable())

                    // Impressions are reported for every item the adapter shows
                    adapter.attachedItems.subscribe {
                        try {
                            val index = it.first
                            val item = it.second
                            val params =
                                hashMapOf(AnalyticsParam.CMP_COOKIE.key to context.getCmpCookie())
                            params.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

                            // The index is sent one-based: the item at position 0 is reported as
                            // "1", and the item at position 4 as "5".
                            val items = hashMapOf(
                                "index" to "${index + 1}",
                                AnalyticsParam.ITEM_CATEGORY2.key to item.getItemTypeName(),
                                AnalyticsParam.ITEM_ID.key to item.sku,
                                AnalyticsParam.ITEM_NAME.key to item.name
                            )

                            // Impressions use the reversed variant of the standard tracking call,
                            // while clicks in `trackItemClick` use the plain one.
                            AnalyticsTracker.trackWithStandardParamsReversed(params, items)
                        } catch (error: Throwable) {
                            // A failure while building or sending one impression is logged and
                            // swallowed inside the lambda, so the subscription keeps receiving
                            // later items.
                            Timber.tag("Failed to ${adapter.javaClass}").e(error)
                        }
                    }

                    adapter.submitList(uiState.data.items)

                    // Every non-empty `Data` state replaces the previous layout manager and
                    // adapter with new ones.
                    binding.rvTicket.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvTicket.adapter = adapter
                }


            }
            else -> {
                binding.clCustomMain.setGone()
            }
        }
    }

    /**
     * Stores both values as given; either may be null.
     */
    fun setDependencies(
        contentManager: IContentManager?,
        user: User?,
    ) {
        this.contentManager = contentManager
        this.user = user
    }

    /**
     * Builds the same campaign-cookie and creative-slot parameters as the impression path, plus
     * the item fields with a one-based index. Any exception is logged under this class's name
     * instead of reaching the click stream.
     */
    private fun trackItemClick(index: Int, item: UnifiedItem) {
        try {
            val params =
                hashMapOf(AnalyticsParam.CMP_COOKIE.key to context.getCmpCookie())
            params.putAll(AnalyticsTracker.buildCreativeSlots(item.image))

            val items = hashMapOf(
                "index" to "${index + 1}",
                AnalyticsParam.ITEM_CATEGORY2.key to item.getItemTypeName(),
                AnalyticsParam.ITEM_ID.key to item.sku,
                AnalyticsParam.ITEM_NAME.key to item.name
            )

            AnalyticsTracker.trackWithStandardParams(params, items)
        } catch (error: Throwable) {
            Timber.tag("Failed to ${CustomViewTicket::class.java}").e(error)
        }
    }
}
