/*
 * Shows Favorite rows and hands the listener to each row when it is bound. Selection is kept in
 * two places. selectedPositions holds every toggled position for counting, while selectedPosition
 * holds only the latest selected one, and that alone sets a row's activated state at bind.
 * toggleSelection changes state only, so rows must be refreshed for the highlight to show.
 * clearSelection refreshes all rows itself.
 */
package app.profile.ui

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.FavoriteHolder
import app.profile.di.FavoriteActionListener
import br.com.drarerio.databinding.KotlinSavedItemBinding
import hurb.com.domain.appReview.model.Favorite

class FavoriteAdapter(
    private val context: Context,
    val items: MutableList<Favorite> = ArrayList(),
    private var listener: FavoriteActionListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are adapter positions, not items, so a stored entry does not follow an item if the list
     * changes order.
     */
    val selectedPositions = SparseBooleanArray()
    /**
     * -1 means no row is highlighted, since no adapter position is negative.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KotlinSavedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoriteHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val favoriteHolder = holder as FavoriteHolder
        updateActivation(favoriteHolder, position)
        favoriteHolder.bind(items[position], listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Counts every toggled position, so the result can exceed one while only one row is
     * highlighted.
     */
    fun getSelectedCount(): Int {
        return selectedPositions.size()
    }

    /**
     * Clears only the highlight; the stored positions and getSelectedCount stay as they were.
     */
    fun resetSelection() {
        selectedPosition = -1
    }

    /**
     * Example: toggling 3 then 5 stores {3, 5} and highlights 5. Toggling 5 again removes it and
     * leaves no highlight, although 3 is still stored.
     */
    fun toggleSelection(position: Int) {
        // SparseBooleanArray returns false for a position never put, so the first toggle always
        // selects.
        val isSelected = selectedPositions[position]
        if (isSelected) {
            selectedPositions.delete(position)
            selectedPosition = -1
        } else {
            selectedPositions.put(position, true)
            selectedPosition = position
        }
    }

    fun clearSelection() {
        selectedPosition = -1
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    private fun updateActivation(holder: FavoriteHolder, position: Int) {
        if (selectedPosition == position) {
            if (!holder.itemView.isActivated) {
                holder.itemView.isActivated = true
            }
        } else {
            // Reset explicitly because a recycled holder may still be activated from the position
            // it showed before.
            holder.itemView.isActivated = false
        }
    }

}
