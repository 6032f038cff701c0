/*
 * Shows one home collection as an optional title row followed by a single row holding a horizontal
 * carousel of all the items. A non-blank title adds the header at position 0 with view type 19;
 * the carousel row uses the default type 0 and gets a fresh CarouselItemAdapter on every bind,
 * whose clicks reach onItemClick as the bare Item.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.SpacingDecoration
import br.com.drarerio.R
import br.com.drarerio.databinding.HomeCollectionItemBinding
import br.com.drarerio.databinding.HomeHeaderCollectionTitleBinding
import home.card.CollectionViewHolder
import home.card.HeaderViewHolder
import hurb.com.domain.home.model.Item
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class HomeSectionAdapter(
    private var items: List<Item> = emptyList(),
    private val title: String? = null,
    private val onItemClick: (Item) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_LIMIT = 8
    }

    override fun getItemCount(): Int {
        // A blank or null title gives one row, the carousel; otherwise two, header then carousel.
        return if (title != null && !title.isNullOrBlank()) 2 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // 19 marks the header row
        return if (title != null && !title.isNullOrBlank() && position == 0) {
            19
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(title)
        } else {
            (holder as CollectionViewHolder).let { viewHolder ->
                val adapter = CarouselItemAdapter()
                adapter.clicks()
                    .subscribe { onItemClick(it.second) }
                    .addTo(CompositeDisposable())

                val linearLayoutManager = LinearLayoutManager(
                    viewHolder.itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )

                viewHolder.recyclerView.adapter = adapter

                adapter.submitList(items)
                adapter.setHasStableIds(false)

                viewHolder.recyclerView.layoutManager = linearLayoutManager
                // The holder can be rebound, so the check keeps repeated binds from stacking
                // another spacing decoration each time.
                if (viewHolder.recyclerView.itemDecorationCount == 0) {
                    viewHolder.recyclerView.addItemDecoration(
                        SpacingDecoration(R.dimen.spacing_16dp),
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 19) {
            // Inflated without a parent, the header root has no layout params, so they are set
            // here to fill the width and wrap the height.
            HomeHeaderCollectionTitleBinding.inflate(inflater).apply {
                root.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT,
                )
            }.let(::HeaderViewHolder)
        } else {
            // Passing the parent with attachToRoot false keeps the layout params from the row's
            // XML without adding the view yet.
            HomeCollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ).let(::CollectionViewHolder)
        }
    }
}
