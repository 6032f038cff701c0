/*
 * Lists vouchers for the given orders. For each row it shows the voucher id block only when that
 * order's voucherId is non-empty, and hides it otherwise.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.VoucherOrderHolder
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.databinding.VoucherHotelOrderItemBinding
import hurb.com.domain.profile.model.VoucherOrderItem
import java.util.ArrayList

class VoucherOrderAdapter constructor(
    private val context: Context,
    private val orders: ArrayList<VoucherOrderItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoucherOrderHolder(
            VoucherHotelOrderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as VoucherOrderHolder) {
            // Both branches set visibility, so a recycled row never keeps the voucher block from
            // an earlier order. An empty string counts as no voucher.
            if (orders[position].voucherId.isNotEmpty()) {
                // The views are nullable on the holder, so through the safe calls a missing view
                // is skipped without error.
                voucherIdView?.text = orders[position].voucherId
                voucherLayout?.setVisible()
            } else {
                voucherLayout?.setGone()
            }
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }
}
