/*
 * Lays out one collection as up to three rows: an optional title, one horizontal list of product
 * cards, and an optional call-to-action button. The row kind comes from position and from which
 * optional parts exist. The list row gets a new inner ProductAdapter on each bind. That inner
 * adapter picks each card's layout from its item's product type and gives every card holder the
 * same callbacks, user, title and screen name.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import br.com.drarerio.databinding.HomeCollectionItemBinding
import br.com.drarerio.databinding.HomeFooterCollectionButtonBinding
import br.com.drarerio.databinding.HomeHeaderCollectionTitleBinding
import br.com.drarerio.databinding.HomeStandardCardHotelItemBinding
import br.com.drarerio.databinding.HomeStandardCardPackageItemBinding
import br.com.drarerio.databinding.HomeStandardCardTicketItemBinding
import home.card.CollectionFooterViewHolder
import home.card.CollectionViewHolder
import home.card.HeaderViewHolder
import home.card.HomeCardViewHolder
import hurb.com.domain.authentication.model.User
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.CollectionCallToAction
import hurb.com.domain.home.model.Item
import hurb.com.network.remote.IContentManager

/**
 * A collection of hotels, packages and tickets: an optional title row, one row with the product
 * cards side by side, and an optional call-to-action row.
 */
class ProductCollectionAdapter(
    private val context: Context,
    private val contentManager: IContentManager,
    private val user: User?,
    private val items: List<Item>,
    private val title: String?,
    private val callToAction: CollectionCallToAction?,
    private val onItemClick: (Item) -> Unit,
    private val onCardOverlayClicked: (Int, String) -> Unit,
    private val onCallToActionClick: (String) -> Unit,
    private val screenName: String,
    private val isNextPage: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A blank or null title counts as no title and drops the header row.
     */
    private val hasTitle get() = title?.isNotBlank() == true

    /**
     * For example, title and call to action give 3 rows (0 title, 1 list, 2 button); with neither
     * there is only the list row.
     */
    override fun getItemCount(): Int = 1 + (if (hasTitle) 1 else 0) + (if (callToAction != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        hasTitle && position == 0 -> HEADER_TITLE_TYPE
        // The header is checked first, and the button is always the last row when present;
        // everything else is the list.
        callToAction != null && position == itemCount - 1 -> FOOTER_BUTTON_TYPE
        else -> LIST_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_TITLE_TYPE -> HeaderViewHolder(HomeHeaderCollectionTitleBinding.inflate(inflater, parent, false))
            FOOTER_BUTTON_TYPE -> CollectionFooterViewHolder(
                HomeFooterCollectionButtonBinding.inflate(inflater, parent, false),
                onCallToActionClick
            )
            else -> CollectionViewHolder(HomeCollectionItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(title)
            is CollectionFooterViewHolder -> holder.bind(callToAction)
            is CollectionViewHolder -> {
                // Each bind sets a fresh horizontal layout manager and a new inner adapter.
                holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.recyclerView.adapter = ProductAdapter()
            }
        }
    }

    /**
     * The product cards; each card takes the layout of its item's type, packages being the
     * default.
     */
    private inner class ProductAdapter : RecyclerView.Adapter<HomeCardViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * The product type's value doubles as the view type; an item without a type is laid out as
         * a package.
         */
        override fun getItemViewType(position: Int): Int = (items[position].type ?: ProductType.Package).value

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Any view type other than hotel or ticket gets the package card.
            val (binding: ViewBinding, type) = when (viewType) {
                ProductType.Hotel.value -> HomeStandardCardHotelItemBinding.inflate(inflater, parent, false) to ProductType.Hotel
                ProductType.Ticket.value -> HomeStandardCardTicketItemBinding.inflate(inflater, parent, false) to ProductType.Ticket
                else -> HomeStandardCardPackageItemBinding.inflate(inflater, parent, false) to ProductType.Package
            }
            // Without a signed-in user, the card gets a default User.
            return HomeCardViewHolder(contentManager, user ?: User(), binding, type, onItemClick, onCardOverlayClicked, title, screenName)
        }

        override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
            holder.bind(items[position], position)
        }
    }

    companion object {
        /**
         * These three only need to differ from each other, since the inner list uses its own view
         * types.
         */
        private const val LIST_TYPE = 17
        private const val FOOTER_BUTTON_TYPE = 18
        private const val HEADER_TITLE_TYPE = 19
    }
}
