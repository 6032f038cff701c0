// Stand-in for the unknown expandable-RecyclerView library's adapter (`expandable.*`): a flat list
// of group rows, each followed by its children while expanded.
package expandable

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hurb.com.domain.search.model.Parent

abstract class ExpandableRecyclerViewAdapter<P : Parent<C>, C, PVH : ParentViewHolder, CVH : ChildViewHolder>(
    var items: MutableList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val expandedGroups = mutableSetOf<Int>()

    abstract fun onCreateParentViewHolder(parent: ViewGroup, viewType: Int): PVH
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH
    abstract fun onBindParentViewHolder(holder: PVH, position: Int, parent: P)
    abstract fun onBindChildViewHolder(holder: CVH, groupPosition: Int, childIndex: Int, child: C)

    open fun getItemViewType(groupPosition: Int, childIndex: Int): Int = 0

    @Suppress("UNCHECKED_CAST")
    private fun group(position: Int): P = items[position] as P

    /** (group, child index) per row; child index -1 marks the group row. */
    private fun rows(): List<Pair<Int, Int>> = items.indices.flatMap { g ->
        listOf(g to -1) + if (g in expandedGroups) group(g).childList.indices.map { g to it } else emptyList()
    }

    fun updateItems(list: List<P>, notify: Boolean) {
        items = list.toMutableList()
        expandedGroups.clear()
        items.indices.filterTo(expandedGroups) { group(it).isInitiallyExpanded }
        if (notify) notifyDataSetChanged()
    }

    fun expandAll(notify: Boolean) {
        expandedGroups.addAll(items.indices)
        if (notify) notifyDataSetChanged()
    }

    /** Redraws the group row, e.g. after a child's selection changed. */
    fun toggleSelectedRow(groupPosition: Int) {
        val position = rows().indexOf(groupPosition to -1)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = rows().size

    override fun getItemViewType(position: Int): Int {
        val (g, c) = rows()[position]
        return if (c < 0) PARENT_VIEW_TYPE else getItemViewType(g, c)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == PARENT_VIEW_TYPE) onCreateParentViewHolder(parent, viewType)
        else onCreateChildViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (g, c) = rows()[position]
        if (c >= 0) {
            onBindChildViewHolder(holder as CVH, g, c, group(g).childList[c])
            return
        }
        val parentHolder = holder as PVH
        parentHolder.parent = items[g]
        parentHolder.setExpandedState(g in expandedGroups)
        parentHolder.itemView.setOnClickListener {
            val expanding = expandedGroups.add(g)
            if (!expanding) expandedGroups.remove(g)
            parentHolder.animateArrow(expanding)
            parentHolder.setExpandedState(expanding)
            notifyDataSetChanged()
        }
        onBindParentViewHolder(parentHolder, g, group(g))
    }

    companion object {
        private const val PARENT_VIEW_TYPE = Int.MIN_VALUE
    }
}
