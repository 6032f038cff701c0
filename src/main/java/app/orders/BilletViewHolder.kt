package app.orders

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.OrderBilletDialogFragmentItemBinding
import hurb.com.domain.profile.model.Order

/**
 * One order of the billet dialog: the product's name and the order number. Rows are spaced apart
 * except after the last one.
 */
class BilletViewHolder(private val binding: OrderBilletDialogFragmentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(order: Order, isLast: Boolean) {
        val item = order.items?.firstOrNull()
        binding.tvBilletDialogItemName.text = item?.establishment?.name ?: item?.title
        binding.tvBilletDialogItemNumber.text = order.id
        val spacing = binding.root.resources.getDimensionPixelSize(br.com.drarerio.R.dimen.spacing_16dp)
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, if (isLast) 0 else spacing)
    }
}
