package app.orders

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.VoucherHotelRoomChildrenAgeItemBinding

/**
 * One child of a voucher room: its label and age, filled by ChildrenAgeAdapter.
 */
class ChildAgeViewHolder(binding: VoucherHotelRoomChildrenAgeItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = binding.root.context
    val childLabel: TextView = binding.childLabel
    val childAge: TextView = binding.childAge
}
