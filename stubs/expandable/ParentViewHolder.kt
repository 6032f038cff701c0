// Stand-in for the unknown expandable-RecyclerView library's group row holder (`expandable.*`).
package expandable

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The group bound to this row. */
    var parent: Any? = null
    private var expanded = false

    open fun animateArrow(expanding: Boolean) {}

    open fun setExpandedState(expanded: Boolean) {
        this.expanded = expanded
    }

    open fun isExpanded(): Boolean = expanded
}
