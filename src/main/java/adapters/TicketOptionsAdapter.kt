/*
 * Lists a ticket's options from the base class's shared list, showing name and formatted price per
 * row. The buy button's listener is set once per holder and emits the row's current position and
 * option.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.CurrencyFormatter.toBigDecimal
import app.util.formatCurrency
import base.BaseListAdapter
import br.com.drarerio.databinding.TicketGlobickOptionItemBinding
import hurb.com.network.remote.IContentManager
import hurb.com.domain.ticket.model.TicketOptions

/**
 * The options of a ticket sold by session: name and price per row; the row's buy button reports
 * (position, option) on [itemClicks].
 */
class TicketOptionsAdapter(private val contentManager: IContentManager) :
    BaseListAdapter<TicketOptions, TicketOptionsAdapter.OptionViewHolder>(DIFF_CALLBACK) {

    class OptionViewHolder(val binding: TicketGlobickOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup) =
        OptionViewHolder(TicketGlobickOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            binding.btBuy.setOnClickListener {
                // Reads the position at click time, so a reused holder reports the option it shows
                // now.
                itemClickSubject.onNext(Pair(bindingAdapterPosition, getItem(bindingAdapterPosition)))
            }
        }

    override fun onBindItem(holder: OptionViewHolder, position: Int) {
        val option = getItem(position)
        holder.binding.tvTitle.text = option.name
        // Falls back to the store currency when the price carries none, with 2 decimals; with no
        // price, the price text is not touched.
        option.price?.let { price ->
            holder.binding.tvPrice.text = toBigDecimal(price.amount).formatCurrency(2, price.currency ?: contentManager.currency?.id)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TicketOptions>() {
            // Options are matched by sku; any other difference counts as a content change.
            override fun areItemsTheSame(oldItem: TicketOptions, newItem: TicketOptions) = oldItem.sku == newItem.sku
            override fun areContentsTheSame(oldItem: TicketOptions, newItem: TicketOptions) = oldItem == newItem
        }
    }
}
