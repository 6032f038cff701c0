/*
 * Subclasses supply item rows through onCreateItemViewHolder, onBindItemViewHolder and
 * getItemType. The base class adds one extra row whenever loading or failed is set. Those two
 * flags decide that row's view type, and its negative codes stay apart from the subclass types.
 * Every state change calls notifyDataSetChanged, so the whole list is rebound, not diffed.
 */
package paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.pelnetia.pagedlist.databinding.PagedListErrorViewHolderBinding
import br.com.pelnetia.pagedlist.databinding.PagedListLoadingViewHolderBinding

/**
 * A list that grows page by page. While more pages may follow (setLoading(true)) a loading row
 * closes the list and reaching it asks the listener for the next page; after a failed page,
 * retry() puts a try-again row in its place.
 */
abstract class PagedAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface LoadMoreListener {
        fun onLoadMore()
    }

    private val items = mutableListOf<T>()
    private var loadMoreListener: LoadMoreListener? = null
    private var loading = false
    /**
     * Set only by retry. It is cleared by setLoading, submitList and the try-again tap. While it
     * is set, the extra row is the error row even if loading is also true.
     */
    private var failed = false

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Subclass types must avoid -1 and -2, which onCreateViewHolder would take for the footer
     * rows.
     */
    open fun getItemType(position: Int): Int = 0

    fun getItem(position: Int): T = items[position]

    fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        failed = false
        notifyDataSetChanged()
    }

    fun submitList(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        failed = false
        notifyDataSetChanged()
    }

    fun retry() {
        failed = true
        notifyDataSetChanged()
    }

    private fun hasFooter() = loading || failed

    /**
     * For example, 20 items with loading true gives 21 rows; with neither flag set it gives 20.
     */
    override fun getItemCount(): Int = items.size + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> getItemType(position)
        failed -> ERROR_TYPE
        else -> LOADING_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LOADING_TYPE -> FooterHolder(PagedListLoadingViewHolderBinding.inflate(inflater, parent, false).root)
            ERROR_TYPE -> PagedListErrorViewHolderBinding.inflate(inflater, parent, false).let { binding ->
                binding.tryAgainButton.setOnClickListener {
                    // Clearing failed removes the error row; the loading row takes its place only
                    // if loading is still true. After that the listener is asked for the page
                    // directly.
                    failed = false
                    notifyDataSetChanged()
                    loadMoreListener?.onLoadMore()
                }
                FooterHolder(binding.root)
            }
            else -> onCreateItemViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Binding the loading row is what asks for the next page, so the request fires on each
            // bind of that row, rebinds included.
            LOADING_TYPE -> loadMoreListener?.onLoadMore()
            ERROR_TYPE -> Unit
            else -> onBindItemViewHolder(holder, position)
        }
    }

    private class FooterHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val LOADING_TYPE = -1
        private const val ERROR_TYPE = -2
    }
}
