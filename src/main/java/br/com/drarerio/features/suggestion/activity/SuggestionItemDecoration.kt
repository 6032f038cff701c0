/*
 * Adds no offsets; for adapter position 0 it clears a suggestion title's background, top padding
 * and top margin.
 */
package br.com.drarerio.features.suggestion.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R

class SuggestionItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            // findViewById searches the whole list, returning the first matching title, not
            // necessarily this item's.
            val title = parent.findViewById<TextView>(R.id.tx_suggestion_title)
            title.setBackground(null)
            title.setPadding(0, 0, 0, title.getPaddingBottom())
            (title.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin = 0
        }
    }
}
