/*
 * Shows a list of orders as billet rows, inflating one item binding per holder and passing each
 * holder its order plus a flag that says whether it is the final row.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.BilletViewHolder
import br.com.drarerio.databinding.OrderBilletDialogFragmentItemBinding
import hurb.com.domain.profile.model.Order

class BilletAdapter(
    private val orders: List<Order>
) : RecyclerView.Adapter<BilletViewHolder>() {

    /**
     * Passes true as the second argument only for the final row; with 3 orders, positions 0 and 1
     * get false and position 2 gets true.
     */
    private fun BilletViewHolder.bindOrder(position: Int) {
        bind(orders[position], position == itemCount - 1)
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BilletViewHolder {
        return BilletViewHolder(
            OrderBilletDialogFragmentItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BilletViewHolder, position: Int) {
        with(holder) {
            bindOrder(position)
        }
    }
}
