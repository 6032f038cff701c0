/*
 * Holds a voucher room row's views, looked up once from the binding so the adapter can fill them
 * on each bind.
 */
package app.orders

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.VoucherHotelImportantInformationItemBinding

/**
 * One room of a hotel voucher; RoomAdapter fills the views.
 */
class RoomViewHolder(binding: VoucherHotelImportantInformationItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The row's context, for resources such as strings when the room is filled.
     */
    val context: Context = binding.root.context
    val roomLabel: TextView = binding.roomLabel
    val roomName: TextView = binding.roomName
    val responsibleName: TextView = binding.responsibleName
    val guestsCount: TextView = binding.guestsCount
    /**
     * A nested list inside the room row, for the children's ages.
     */
    val childrenAges: RecyclerView = binding.childrenAges
    val feeding: TextView = binding.feeding
}
