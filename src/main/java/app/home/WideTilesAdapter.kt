/*
 * Lists wide tile cards, one row per item, with an optional title header at position 0 that moves
 * every item down by one position. getItemViewType and onCreateViewHolder pick either a header or
 * a WideTilesViewHolder wired to onItemClick. onBindViewHolder maps each position back to its
 * item.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeHeaderCollectionTitleBinding
import br.com.drarerio.databinding.HomeWideTilesCardItemBinding
import home.card.HeaderViewHolder
import home.card.WideTilesViewHolder
import hurb.com.domain.home.model.Item

class WideTilesAdapter(
    private val items: List<Item>,
    private val title: String? = null,
    private val onItemClick: (Item) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or blank title adds no header, so three items give 3 rows, or 4 rows with a title.
     */
    override fun getItemCount(): Int {
        return if (title.isNullOrBlank()) {
            items.size
        } else {
            items.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            title?.isNotBlank() == true && position == 0 -> HEADER_TITLE_TYPE
            title?.isNotBlank() == true -> items[position - 1].type?.value ?: 0
            else -> items[position].type?.value ?: 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(title)
        } else {
            // With a title, position 2 maps to items[1]. Without one, each position equals its
            // item index.
            val itemIndex = if (title?.isNotBlank() == true) position - 1 else position
            (holder as WideTilesViewHolder).bind(items[itemIndex])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // The header is inflated without a parent, so it gets explicit full-width layout
            // params.
            HEADER_TITLE_TYPE -> HeaderViewHolder(
                HomeHeaderCollectionTitleBinding.inflate(
                    LayoutInflater.from(parent.context)
                ).apply {
                    root.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            )

            else -> WideTilesViewHolder(
                HomeWideTilesCardItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick
            )
        }
    }

    /**
     * Any view type other than this one creates a wide tile card.
     */
    companion object {
        private const val HEADER_TITLE_TYPE = 19
    }
}
