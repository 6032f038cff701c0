package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.OrderAdditionalOrderLabelBinding
import hurb.com.domain.profile.model.AdditionalOrder

/**
 * The extras bought with an order, one label each. When clickable, tapping an extra hands its web
 * view URL to onClick; extras without one do nothing.
 */
class AdditionalOrderAdapter(
    private val orders: List<AdditionalOrder>,
    private val clickable: Boolean,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<AdditionalOrderAdapter.AdditionalOrderViewHolder>() {

    class AdditionalOrderViewHolder(val binding: OrderAdditionalOrderLabelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionalOrderViewHolder =
        AdditionalOrderViewHolder(OrderAdditionalOrderLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AdditionalOrderViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.tvExtra.text = order.label
        if (clickable) {
            holder.binding.tvExtra.setOnClickListener { order.webviewUrl?.let(onClick) }
        }
    }

    override fun getItemCount(): Int = orders.size
}
