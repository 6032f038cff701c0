package app.orders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.VoucherHotelOrderItemBinding

/**
 * One order of a voucher: the voucher id and the row that holds it.
 */
class VoucherOrderHolder(binding: VoucherHotelOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val voucherIdView: TextView = binding.voucherIdView
    val voucherLayout: LinearLayout = binding.voucherLayout
}
