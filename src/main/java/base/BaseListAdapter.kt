package base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A diffing list adapter whose rows report clicks as (adapter position, item) pairs on one
 * stream. Subclasses create a row from its parent alone and bind it by position; the
 * subscriptions they make on their rows go into [disposables].
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {

    val disposables = CompositeDisposable()

    val itemClickSubject: PublishSubject<Pair<Int, T>> = PublishSubject.create()

    private var loading = false

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindItem(holder, position)

    open fun onBindItem(holder: VH, position: Int) {
    }

    fun disposables() = disposables

    fun itemClickSubject() = itemClickSubject

    fun itemSelections() = itemClickSubject

    fun clickSubject() = itemClickSubject

    fun itemClicks(): Observable<Pair<Int, T>> = itemClickSubject

    fun clicks(): Observable<Pair<Int, T>> = itemClickSubject

    fun clickEvents(): Observable<Pair<Int, T>> = itemClickSubject

    fun itemClickObservable(): Observable<Pair<Int, T>> = itemClickSubject

    /**
     * Kept for the list's owner, which reports whether more rows are on their way; the rows
     * themselves do not change.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setEmptyState(loading: Boolean) = setLoading(loading)

    fun setAnimationEnabled(loading: Boolean) = setLoading(loading)
}
