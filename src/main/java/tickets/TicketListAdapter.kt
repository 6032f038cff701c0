/*
 * Lists ticket items, forwarding row clicks with their positions and reporting each row as it
 * attaches to the window. DiffUtil compares items by plain equality, and a price line appears only
 * for offer listings when remote config allows it.
 */
package tickets

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseListAdapter
import app.helpers.RemoteConfigValues
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Product
import java.math.BigDecimal
import kotlin.math.ceil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import app.util.formatCurrency
import app.util.setVisible
import app.util.CurrencyFormatter.toBigDecimal

class TicketListAdapter(private var filter: String? = null) : BaseListAdapter<UnifiedItem, TicketViewHolder>(DIFF_CALLBACK) {
    private val attachedSubject: PublishSubject<Pair<Int, UnifiedItem>> = PublishSubject.create()
    val attachedItems: Observable<Pair<Int, UnifiedItem>>
        get() = attachedSubject

    /**
     * Shows at most four rows, so a list of ten items displays only the first four.
     */
    override fun getItemCount() = currentList.size.coerceAtMost(4)

    /**
     * Each holder's click stream is forwarded to itemClickSubject together with the holder's
     * current adapter position, and the subscription is kept in disposables.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        TicketViewHolder.create(parent).apply {
            itemClicks
                .subscribe {
                    itemClickSubject.onNext(Pair(bindingAdapterPosition, it))
                }
                .addTo(disposables)
        }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(getItem(position))

        // The amount is rounded up to a whole unit before formatting, so 49.10 becomes 50.
        if (filter != null && filter == Product.Offer.asString() && RemoteConfigValues.instance.hasToShowPrice) {
            val result: BigDecimal = toBigDecimal(ceil(getItem(position).price.amount))
            holder.binding.tvPrice.text = result.formatCurrency()
            holder.binding.tvPrice.setVisible()
            holder.binding.tvFrom.setVisible()
        }
    }

    override fun onViewAttachedToWindow(holder: TicketViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Emits the position and item each time a row is attached, including when a row that was
        // scrolled away comes back.
        val position = holder.bindingAdapterPosition
        attachedSubject.onNext(Pair(position, getItem(position)))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UnifiedItem>() {
            override fun areItemsTheSame(oldItem: UnifiedItem, NewItem: UnifiedItem) = oldItem == NewItem
            override fun areContentsTheSame(oldItem: UnifiedItem, NewItem: UnifiedItem) = oldItem == NewItem
        }
    }
}
