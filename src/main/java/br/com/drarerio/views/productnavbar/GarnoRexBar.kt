/*
 * A horizontal bar of navigation options built on a RecyclerView. initialize creates the adapter
 * with the click callback and attaches it. setGarnoRexBar then feeds the list to the adapter and
 * keeps a copy. setSelectedTab uses that copy to find and scroll to the matching item.
 */
package br.com.drarerio.views.productnavbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.GarnoRexBarViewBinding
import app.ui.components.SpacingItemDecoration
import hurb.com.domain.hotel.model.NavigationOption
import app.garnorex.GarnoRexAdapter
import app.util.AppStringUtils.parseCmsPage

class GarnoRexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is ready before any public method runs.
     */
    private var binding: GarnoRexBarViewBinding

    /**
     * Stays null until initialize runs, so list and selection calls before that only change
     * navigationOptions.
     */
    private var adapter: GarnoRexAdapter? = null
    /**
     * Kept only so scrollToSelectedTab can map the selected slug back to a list position.
     */
    private var navigationOptions: List<NavigationOption>? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = GarnoRexBarViewBinding.inflate(inflater, this, true)
    }

    fun initialize(listener: (NavigationOption) -> Unit) {
        adapter = GarnoRexAdapter(
            context = context,
            onItemClick = listener,
        )

        binding.rvGarnoRexBar.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacingItemDecoration(
                    R.dimen.spacing_16dp,
                    R.dimen.spacing_16dp,
                    R.dimen.spacing_16dp
                )
            )
            // The qualified this is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@GarnoRexBar.adapter
        }
    }

    private fun setGarnoRexBarList(value: List<NavigationOption>?) {
        // A null list is shown as empty, but the null itself is what gets stored below.
        adapter?.setItems(value ?: arrayListOf())
        adapter?.notifyDataSetChanged()
        navigationOptions = value
    }

    fun setGarnoRexBar(products: List<NavigationOption>?) {
        setGarnoRexBarList(products)
    }

    fun setSelectedTab(slug: String) {
        adapter?.setSelectedSlug(slug)
        scrollToSelectedTab()
    }

    private fun scrollToSelectedTab() {
        val selectedSlug = adapter?.getSelectedSlug() ?: return
        // The slug is taken from each option's url. For example, with options whose slugs are a,
        // b, c and "b" selected, the index is 1 and the bar scrolls there.
        val selectedIndex = navigationOptions?.indexOfFirst {
            it.url.parseCmsPage()?.slug == selectedSlug
        } ?: return
        // indexOfFirst gives -1 when no option matches, so nothing scrolls.
        if (selectedIndex != -1) {
            binding.rvGarnoRexBar.smoothScrollToPosition(selectedIndex)
        }
    }
}
