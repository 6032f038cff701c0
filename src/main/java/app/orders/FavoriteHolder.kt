/*
 * Binds a saved favorite to a list row and routes its taps. Disabled favorites and taps made while
 * a selection is active go to the listener; any other tap opens the offer, ticket or hotel detail
 * screen. Long presses are always reported to the listener. Selection is kept in a
 * SparseBooleanArray owned by each holder, and a non-zero count turns taps into selection toggles
 * instead of navigation.
 */
package app.orders

import android.util.SparseBooleanArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.KotlinSavedItemBinding
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import br.com.drarerio.views.LastItemView
import hurb.com.domain.appReview.model.Favorite
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import app.profile.di.FavoriteActionListener
import app.util.DateHelper.parseIsoCalendar
import app.util.setVisible as visible

class FavoriteHolder(binding: KotlinSavedItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val lastItemView: LastItemView = binding.lastItemView
    private val selectedPositions = SparseBooleanArray()
    private var lastSelected = -1

    fun bind(favorite: Favorite, listener: FavoriteActionListener?) {
        lastItemView.bind(favorite)
        itemView.setOnClickListener { v: View? -> onItemClick(favorite, listener, this, v) }
        // Only enabled == false counts as disabled, so a null enabled is treated like an enabled
        // favorite. A disabled row is drawn at half opacity and shows its status text.
        if (favorite.enabled == false) {
            itemView.alpha = 0.5f
            lastItemView.binding.txStatus.visible()
        }
        itemView.setOnLongClickListener { v: View? ->
            onItemLongClick(listener, favorite, this, v)
        }
    }

    /**
     * Flips the selection of pos. An unselected position is stored and becomes lastSelected; a
     * selected one is removed and lastSelected resets to -1.
     */
    private fun toggleSelection(pos: Int) {
        if (!selectedPositions[pos]) {
            selectedPositions.put(pos, true)
            lastSelected = pos
        } else {
            selectedPositions.delete(pos)
            lastSelected = -1
        }
    }

    val selectedCount: Int
        get() = selectedPositions.size()

    companion object {
        private fun onItemClick(
            fav: Favorite, listener: FavoriteActionListener?, holder: FavoriteHolder, v: View?
        ) {
            // Branch order matters here: a disabled item goes to onClick even while a selection is
            // active, and selection mode (count above zero) wins over opening any detail screen.
            if (fav.enabled == false) {
                listener?.onClick(fav, holder.bindingAdapterPosition)
            } else if (holder.selectedCount != 0) {
                listener?.onToggleSelection(holder.bindingAdapterPosition)
                holder.toggleSelection(holder.bindingAdapterPosition)
            } else if (fav.productType == Product.Offer.asString()) {
                OfferDetailActivity.start(holder.lastItemView.context, fav.sku)
            } else if (fav.productType == Product.Ticket.asString()) {
                TicketDetailActivity.start(holder.lastItemView.context, fav.sku)
            } else {
                // Any product type other than offer or ticket is opened as a hotel, with a
                // one-room search built from the favorite's stay dates, each parsed only when
                // present.
                HotelDetailActivity.start(
                    holder.lastItemView.context,
                    fav.sku,
                    UnifiedSearch().apply {
                        checkin = fav.checkin?.let { checkinDate -> parseIsoCalendar(checkinDate) }
                        checkout = fav.checkout?.let { checkoutDate ->
                            parseIsoCalendar(checkoutDate)
                        }
                        rooms = 1
                        // Guests are copied only when both adults and children are non-null. If
                        // either is missing, the search falls back to 2 adults and children stay
                        // unset.
                        if (fav.adults != null && fav.children != null) {
                            adults = fav.adults
                            children = fav.children
                            childrenAge = fav.childrenAge
                        } else {
                            adults = 2
                        }
                    },
                )
            }
        }

        private fun onItemLongClick(
            listener: FavoriteActionListener?,
            fav: Favorite,
            holder: FavoriteHolder,
            v: View?
        ): Boolean {
            listener?.onLongPress(fav, holder.bindingAdapterPosition)

            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // normal click when the touch is released.
            return false
        }
    }
}
