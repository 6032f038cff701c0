/*
 * Shows one section of suggestions: the item rows, then an optional clear-history row, then an
 * optional loading row. Row kinds are decided only by position against the item count and the two
 * flags. Every update redraws the whole section. Item rows bind through SuggestionViewHolder with
 * the saved-search flag, and the other rows carry no data.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.suggestion.SuggestionViewHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.AdapterItemCleanSuggestionBinding
import br.com.drarerio.databinding.AdapterItemSuggestionBinding
import hurb.com.domain.suggestion.model.GenericSuggestion

/**
 * One section of the suggestion list. A saved-search section titles its rows as latest searches
 * and can end with a clear-history row, which reports a click with no suggestion; any section can
 * end with a loading row while more results come.
 */
class SuggestionAdapter(
    private val isSavedSearch: Boolean = false,
    private val onItemClick: (genericSuggestion: GenericSuggestion?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<GenericSuggestion> = listOf()
    private var showClearItem = false
    private var showLoading = false

    @SuppressLint("NotifyDataSetChanged")
    fun loadData(suggestions: List<GenericSuggestion>, showClearItem: Boolean) {
        items = suggestions
        // The clear-history row only follows a list that has something to clear.
        this.showClearItem = showClearItem && suggestions.isNotEmpty()
        // Redraws every row, because both the items and the clear row may have changed.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showLoadingItem(show: Boolean) {
        showLoading = show
        notifyDataSetChanged()
    }

    /**
     * For example 3 items with both extras give 5 rows: 0–2 are items, 3 is clear, 4 is loading.
     */
    override fun getItemCount(): Int =
        items.size + (if (showClearItem) 1 else 0) + (if (showLoading) 1 else 0)

    /**
     * With the clear row off, position items.size falls through to the loading row.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> TYPE_ITEM
        showClearItem && position == items.size -> TYPE_CLEAR
        else -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> SuggestionViewHolder(AdapterItemSuggestionBinding.inflate(inflater, parent, false), onItemClick)
            TYPE_CLEAR -> {
                val binding = AdapterItemCleanSuggestionBinding.inflate(inflater, parent, false)
                // Null tells the callback that clear history was tapped rather than a suggestion.
                binding.root.setOnClickListener { onItemClick(null) }
                object : RecyclerView.ViewHolder(binding.root) {}
            }
            else -> object : RecyclerView.ViewHolder(
                inflater.inflate(R.layout.layout_home_item_progress, parent, false) as View
            ) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only item rows bind data; the clear and loading rows keep their inflated layout.
        if (holder is SuggestionViewHolder) holder.bind(items[position], position, isSavedSearch)
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_CLEAR = 1
        const val TYPE_LOADING = 2
    }
}
