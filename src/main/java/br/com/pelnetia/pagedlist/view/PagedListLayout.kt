package br.com.pelnetia.pagedlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.pelnetia.pagedlist.R
import br.com.pelnetia.pagedlist.databinding.PagedListLayoutErrorDefaultBinding

/**
 * A pull-to-refresh list that can give its place to a feedback view (icon, title, optional message
 * and a try-again button). Setting an adapter or refreshing brings the list back.
 */
class PagedListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    private val feedback: PagedListLayoutErrorDefaultBinding

    init {
        val content = FrameLayout(context)
        content.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        feedback = PagedListLayoutErrorDefaultBinding.inflate(LayoutInflater.from(context), content, true)
        feedback.root.visibility = View.GONE
        feedback.refreshButton.setText(R.string.paged_list_try_again)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var layoutManager: RecyclerView.LayoutManager?
        get() = recyclerView.layoutManager
        set(value) {
            recyclerView.layoutManager = value
        }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
            hideFeedback()
        }

    val isFeedbackVisible: Boolean
        get() = feedback.root.visibility == View.VISIBLE

    fun isLoading(): Boolean = isRefreshing

    // The list sits inside a frame, so whether a pull refreshes is asked of the list itself.
    override fun canChildScrollUp(): Boolean = recyclerView.canScrollVertically(-1)

    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) hideFeedback()
        super.setRefreshing(refreshing)
    }

    /**
     * Shows the feedback instead of the list; the try-again button shows only with an action, and
     * runs it with the list back on screen.
     */
    fun showFeedback(
        @DrawableRes icon: Int,
        @StringRes title: Int,
        @StringRes message: Int? = null,
        onTryAgain: (() -> Unit)? = null
    ) {
        feedback.errorImage.setImageResource(icon)
        feedback.errorTitleText.setText(title)
        feedback.errorText.visibility = if (message != null) View.VISIBLE else View.GONE
        message?.let { feedback.errorText.setText(it) }
        feedback.refreshButton.visibility = if (onTryAgain != null) View.VISIBLE else View.GONE
        feedback.refreshButton.setOnClickListener {
            hideFeedback()
            onTryAgain?.invoke()
        }
        recyclerView.visibility = View.GONE
        feedback.root.visibility = View.VISIBLE
    }

    private fun hideFeedback() {
        feedback.root.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
}
