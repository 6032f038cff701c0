/*
 * Shows one row that holds a horizontal chip list. The inner ChipAdapter reads this adapter's
 * fixed item list. Each chip holder's clicks go to onItemClick, and the subscriptions gather in
 * one CompositeDisposable.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeLinkCollectionCardItemBinding
import home.card.LinkChipViewHolder
import home.card.LinkCollectionViewHolder
import hurb.com.domain.home.model.Item
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * One row holding the collection's links as a horizontal list of chips; a chip click hands its
 * item to [onItemClick].
 */
class LinkCollectionAdapter(
    private val items: List<Item>,
    private val onItemClick: (Item) -> Unit
) : RecyclerView.Adapter<LinkCollectionViewHolder>() {

    private val disposables = CompositeDisposable()

    /**
     * Always exactly one row; the links live in the inner list.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LinkCollectionViewHolder(
        HomeLinkCollectionCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: LinkCollectionViewHolder, position: Int) {
        holder.recyclerView.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // Each bind installs a new inner adapter over the same items.
        holder.recyclerView.adapter = ChipAdapter()
    }

    private inner class ChipAdapter : RecyclerView.Adapter<LinkChipViewHolder>() {

        /**
         * Reads the outer adapter's items, which are fixed at construction.
         */
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LinkChipViewHolder.create(parent).apply {
                // Subscribes once per created chip holder, not per bind, so a recycled chip does
                // not gain another subscription.
                clicks().subscribe { onItemClick(it) }.addTo(disposables)
            }

        override fun onBindViewHolder(holder: LinkChipViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }
}
