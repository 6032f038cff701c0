/*
 * Shows each booked room's label, name, responsible person, guest count and meal plan, and embeds
 * a ChildrenAgeAdapter for the room's children ages inside each row.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.RoomViewHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.VoucherHotelImportantInformationItemBinding
import hurb.com.domain.profile.model.OrderRoom

class RoomAdapter(
    private var context: Context,
    private var rooms: List<OrderRoom>
) :
    RecyclerView.Adapter<RoomViewHolder>() {

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        return RoomViewHolder(
            VoucherHotelImportantInformationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        with(holder) {
            bindRoom(position)
        }
    }

    /**
     * Every bind builds a new LinearLayoutManager and a new ChildrenAgeAdapter for the nested
     * list, so a recycled row never keeps the previous room's ages.
     */
    fun RoomViewHolder.bindRoom(position: Int) {
        // Always starts with the adults plural text and appends a space and the children plural
        // only when children is above zero. For example, 2 adults and 0 children give just the
        // adults text, while 2 and 1 give both, joined by a space.
        fun formatGuests(adults: Int, children: Int): String {
            return context.resources.getQuantityString(
                R.plurals.tx_adults,
                adults,
                adults
            ) + if (children > 0) " " + context.resources.getQuantityString(
                R.plurals.tx_children,
                children,
                children
            ) else ""
        }

        // Room numbers are 1-based, so position 0 is labelled with "1"; each view is optional and
        // skipped when null.
        roomLabel?.text = context.getString(R.string.hotel_room_label_list, (position + 1).toString())
        roomName?.text = rooms[position].roomName
        responsibleName?.text = rooms[position].roomResponsibleName
        guestsCount?.text = formatGuests(rooms[position].roomAdults.toInt(), rooms[position].roomChildren.toInt())
        childrenAges?.layoutManager = LinearLayoutManager(context)

        val roomChildrenAgesAdapter = ChildrenAgeAdapter(
            context = context,
            childrenAges = rooms[position].roomChildrenAge
        )

        childrenAges?.adapter = roomChildrenAgesAdapter
        roomChildrenAgesAdapter.notifyDataSetChanged()

        feeding?.text = rooms[position].roomFeedingName
    }
}
