/*
 * Shows a paged list: rows before startPosition, the item rows from source, then at most one
 * footer row whose LoadState picks what it shows. submitList swaps in the new list and diffs it
 * against the old one. OffsetCallback shifts each change by startPosition before telling the
 * RecyclerView. setHasMoreItems, showLoadMoreError and the try-again button all go through
 * showFooter. Binding the footer while it is LOADING calls the load-more listener, so the page
 * request follows from the RecyclerView laying that row out.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.pelnetia.pagedlist.databinding.PagedListErrorViewHolderBinding
import br.com.pelnetia.pagedlist.databinding.PagedListFooterViewHolderBinding
import br.com.pelnetia.pagedlist.databinding.PagedListLoadingViewHolderBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import paging.LoadState

/**
 * A paged list of items followed by one [footer] row. Binding the loading row asks the
 * load-more listener for the next page; the try-again row after a failed page asks again.
 * Subclasses create and bind the item rows; clicks go out as (position, item) pairs.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the current list; submitList replaces it before dispatching the diff, so getItem and
     * getItemCount already see the new list while the update callbacks run.
     */
    class Source<T> {
        var items: List<T> = emptyList()
    }

    /** Rows before the first item. */
    var startPosition = 0

    val source = Source<T>()

    /**
     * Null means no footer row. showFooter sets it together with the matching insert or change
     * notification.
     */
    var footer: LoadState? = null

    var useShimmer = false

    val clickSubject: PublishSubject<Pair<Int, T>> = PublishSubject.create()

    val disposables = CompositeDisposable()

    /**
     * Stays null until setOnLoadMoreListener; until then, binding the loading row requests
     * nothing.
     */
    private var onLoadMore: (() -> Unit)? = null

    abstract fun bindPackageItem(holder: VH, position: Int)

    abstract fun createPackageViewHolder(parent: ViewGroup): VH

    /**
     * Takes an adapter position, not a list index: with startPosition 1, position 3 reads
     * items[2]. Valid only for item rows.
     */
    fun getItem(position: Int): T = source.items[position - startPosition]

    fun itemClicks(): Observable<Pair<Int, T>> = clickSubject

    fun setOnLoadMoreListener(listener: () -> Unit) {
        onLoadMore = listener
    }

    /**
     * Keeps the old list so the diff has both sides. The !! on each element means a null element
     * in either list throws during the diff.
     */
    fun submitList(items: List<T>) {
        val old = source.items
        source.items = items
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o]!!, items[n]!!)
            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o]!!, items[n]!!)
        }).dispatchUpdatesTo(OffsetCallback())
    }

    /**
     * More pages show the loading row, whose binding asks for the next page; none left shows the
     * end-of-list footer.
     */
    fun setHasMoreItems(hasMore: Boolean) {
        showFooter(if (hasMore) LoadState.LOADING else LoadState.FOOTER)
    }

    fun showLoadMoreError() = showFooter(LoadState.ERROR)

    /**
     * The first call inserts the footer row and later calls change it in place. Its position
     * follows the items: startPosition 1 and 10 items put it at 11.
     */
    private fun showFooter(state: LoadState) {
        val hadFooter = footer != null
        footer = state
        val footerPosition = startPosition + source.items.size
        if (hadFooter) notifyItemChanged(footerPosition) else notifyItemInserted(footerPosition)
    }

    /**
     * For example 1 leading row, 10 items and a footer give 12.
     */
    override fun getItemCount(): Int = startPosition + source.items.size + if (footer != null) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // True past the last item, that is on the footer. With an empty list, size - 1 is -1, so
        // every row from startPosition on counts. Each rebind of a LOADING footer calls the
        // listener again, so the listener must tolerate repeats. ERROR and FOOTER rows bind
        // nothing here, and rows before startPosition go to the else branch.
        if (position - startPosition > source.items.size - 1) {
            if (footer == LoadState.LOADING) onLoadMore?.invoke()
        } else {
            // The subclass's view holder for item rows must be a VH, or this cast fails when the
            // holder is used.
            @Suppress("UNCHECKED_CAST")
            bindPackageItem(holder as VH, position)
        }
    }

    /**
     * Subclasses may override this to supply a different loading row.
     */
    open fun createLoadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RowHolder(PagedListLoadingViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    fun createFooterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RowHolder(PagedListFooterViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    /**
     * Try again sets the footer back to LOADING, which notifies a change on the footer row. Its
     * rebind then calls the load-more listener again.
     */
    fun createErrorViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PagedListErrorViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tryAgainButton.setOnClickListener { showFooter(LoadState.LOADING) }
        return RowHolder(binding.root)
    }

    private class RowHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    /**
     * DiffUtil reports indexes into the list; adding startPosition turns them into adapter
     * positions. An insert at 0 with startPosition 1 becomes notifyItemRangeInserted(1, count).
     */
    private inner class OffsetCallback : androidx.recyclerview.widget.ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + startPosition, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + startPosition, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) =
            notifyItemMoved(fromPosition + startPosition, toPosition + startPosition)
        override fun onChanged(position: Int, count: Int, payload: Any?) =
            notifyItemRangeChanged(position + startPosition, count, payload)
    }
}
