/*
 * Lists the rates of a ticket session from the shared item list of the base class. Each bind fills
 * in the name and formatted price, sets the stepper's limit and count, and then listens for
 * changes. A change emits a copy of the rate with the new amount, and the adapter's own list keeps
 * the old value until a new list arrives. Row taps go to the base's click subject, filtered by
 * isSelectable.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.CurrencyFormatter.toBigDecimal
import app.util.formatCurrency
import base.BaseListAdapter
import br.com.drarerio.databinding.TicketGlobickSessionItemBinding
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The rates of one ticket session, each with a stepper for how many to buy (up to its purchase
 * limit). A stepper change reports (position, rate with the new amount) on [amountChanges]; rows
 * report taps on [itemClicks] only while [isSelectable].
 */
class GlobickSessionAdapter(private val contentManager: IContentManager) :
    BaseListAdapter<TicketOptionRate, GlobickSessionAdapter.RateViewHolder>(DIFF_CALLBACK) {

    /**
     * Read at each click, so changing it takes effect without a rebind.
     */
    var isSelectable = true

    private val amountSubject: PublishSubject<Pair<Int, TicketOptionRate>> = PublishSubject.create()

    fun amountChanges(): Observable<Pair<Int, TicketOptionRate>> = amountSubject

    class RateViewHolder(val binding: TicketGlobickSessionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup) =
        RateViewHolder(TicketGlobickSessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            /**
             * Set once per holder and reads the position at click time, so the click follows the
             * row through moves.
             */
            itemView.setOnClickListener {
                if (isSelectable) itemClickSubject.onNext(Pair(bindingAdapterPosition, getItem(bindingAdapterPosition)))
            }
        }

    override fun onBindItem(holder: RateViewHolder, position: Int) {
        val rate = getItem(position)
        with(holder.binding) {
            tvTicketGlobickSessionItemTitle.text = rate.name
            rate.price?.let { price ->
                tvTicketGlobickSessionItemPrice.text =
                    toBigDecimal(price.amount).formatCurrency(2, price.currency ?: contentManager.currency?.id)
            }
            // Detaches the listener before setting the limit and count, so a callback fired while
            // binding a recycled row reports nothing.
            svTicketGlobickSessionItem.setOnCountChange(null)
            rate.purchaseLimit?.let { svTicketGlobickSessionItem.setMaxQtd(it) }
            // A rate with no amount starts at 0.
            svTicketGlobickSessionItem.setCount(rate.amount ?: 0)
            svTicketGlobickSessionItem.setOnCountChange { count ->
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    amountSubject.onNext(Pair(current, getItem(current).copy(amount = count)))
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TicketOptionRate>() {
            // Rates are matched by id; any other field that differs counts as a content change.
            override fun areItemsTheSame(oldItem: TicketOptionRate, newItem: TicketOptionRate) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TicketOptionRate, newItem: TicketOptionRate) = oldItem == newItem
        }
    }
}
