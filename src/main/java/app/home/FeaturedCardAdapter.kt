/*
 * Shows a fixed list of home items as featured cards, picking one of four layouts from each item's
 * product type and building a HomeFeaturedViewHolder that gets the manager, user, click callback
 * and analytics names passed in here. getItemViewType turns the item's type into the view type
 * that onCreateViewHolder switches on. Each time a card is attached to the window, trackImpression
 * sends an analytics event: package, hotel and ticket cards go through the standard-params call
 * with category and name, all other cards through the conditional call.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.util.AnalyticsHelper.getCampaignId
import app.util.AnalyticsHelper.getItemTypeName
import app.util.toUnifiedItem
import br.com.drarerio.databinding.HomeFeaturedCardBannerItemBinding
import br.com.drarerio.databinding.HomeFeaturedCardHotelItemBinding
import br.com.drarerio.databinding.HomeFeaturedCardPackageItemBinding
import br.com.drarerio.databinding.HomeFeaturedCardTicketItemBinding
import home.card.HomeFeaturedViewHolder
import hurb.com.domain.authentication.model.User
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.Item
import hurb.com.network.remote.IContentManager

class FeaturedCardAdapter(
    private var manager: IContentManager,
    private var user: User,
    private val items: List<Item>,
    private val onItemClick: (Item) -> Unit,
    private val showDetails: Boolean,
    private val itemListName: String? = null,
    private val screenName: String,
    private val onImpression: (String, Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The cast holds because onCreateViewHolder only returns HomeFeaturedViewHolder; the position
     * is handed to the holder as well.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeFeaturedViewHolder).bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFeaturedViewHolder {
        // Any view type not listed, including the 0 that getItemViewType gives for a null type
        // unless a listed value equals 0, gets the hotel layout.
        val binding = when (viewType) {
            ProductType.Hotel.value -> HomeFeaturedCardHotelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            ProductType.Package.value -> HomeFeaturedCardPackageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            ProductType.Campaign.value -> HomeFeaturedCardBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            ProductType.Ticket.value -> HomeFeaturedCardTicketItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            else -> HomeFeaturedCardHotelItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        }

        return HomeFeaturedViewHolder(
            binding,
            manager,
            user,
            onItemClick,
            showDetails,
            itemListName,
            screenName,
            onImpression,
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type?.value ?: 0
    }

    /**
     * Attachment happens again each time a card scrolls back into view, so one card can report
     * several impressions.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        trackImpression(holder as HomeFeaturedViewHolder)
    }

    private fun trackImpression(holder: HomeFeaturedViewHolder) {
        // The bound position indexes items directly and is sent one-based: the first card,
        // position 0, goes out with index "1".
        val itemPosition = holder.bindingAdapterPosition
        val item = items[itemPosition]
        val ctx = holder.binding.root.context
        // A null type is not in the array, so untyped items take this branch along with campaigns.
        if (item.type !in arrayOf(ProductType.Package, ProductType.Hotel, ProductType.Ticket)) {
            hashMapOf<String, String?>(
                Pair(
                    AnalyticsParam.CMP_COOKIE.value,
                    holder.itemView.context.getCampaignId(),
                ),
            ).apply {
                // Slots built from the item image are merged into the map that already holds the
                // campaign id; on a shared key the slot value replaces it.
                putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                AnalyticsTracker.trackWithConditional(
                    this,
                    hashMapOf(
                        Pair("index", (itemPosition + 1).toString()),
                        Pair(AnalyticsParam.ITEM_ID.value, item.sku),
                        Pair("screen_name", screenName),
                        Pair("item_list_name", itemListName),
                    ),
                )
            }
        } else {
            item.toUnifiedItem().run {
                hashMapOf(
                    Pair(AnalyticsParam.CMP_COOKIE.value, ctx.getCampaignId()),
                ).apply {
                    putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                    // Inside apply this is the map, so the unified item from toUnifiedItem is
                    // reached as this@run for the category entry; this branch also sends the item
                    // title.
                    AnalyticsTracker.trackWithStandardParams(
                        this,
                        hashMapOf(
                            Pair("index", (itemPosition + 1).toString()),
                            Pair(
                                AnalyticsParam.ITEM_CATEGORY2.value,
                                getItemTypeName(this@run),
                            ),
                            Pair(AnalyticsParam.ITEM_ID.value, item.sku),
                            Pair("item_list_name", itemListName),
                            Pair("screen_name", screenName),
                            Pair(AnalyticsParam.ITEM_NAME.value, item.title),
                        ),
                    )
                }
            }
        }
    }
}
