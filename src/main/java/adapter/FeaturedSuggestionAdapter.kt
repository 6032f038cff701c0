/*
 * Shows a replaceable list of suggestions, one text row each, and passes the tapped suggestion to
 * the callback given at construction.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.SuggestionFeaturedItemBinding
import hurb.com.domain.suggestion.model.GenericSuggestion

/** The row of trending destinations; a tap reports the suggestion. */
class FeaturedSuggestionAdapter(
    private var items: List<GenericSuggestion>,
    private val onItemClick: (GenericSuggestion) -> Unit
) : RecyclerView.Adapter<FeaturedSuggestionAdapter.ViewHolder>() {

    class ViewHolder(val binding: SuggestionFeaturedItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(featured: List<GenericSuggestion>) {
        items = featured
        /**
         * Each update redraws every row, with no diff between the old and new lists.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SuggestionFeaturedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suggestion = items[position]
        holder.binding.tvSuggestionFeatured.text = suggestion.text
        // The listener is reset on each bind, so a recycled row reports the suggestion it shows
        // now.
        holder.binding.root.setOnClickListener { onItemClick(suggestion) }
    }
}
