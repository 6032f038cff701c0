/*
 * Supplies the default behaviour that search tab styles override piece by piece. initTabs gives
 * each tab view a selector background, and styleTabs replaces each tab's content with a TextView.
 * selectTab and deselectTab then switch that view between bold primary-coloured text and regular
 * gray text. selectTabForProduct maps a product to one of the supplied tabs, while bindActions,
 * bindTab, setSearchHint and setupSearchField do nothing unless overridden.
 */
package app.search.tabs

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.SearchTabBinding
import app.search.callback.TabCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.UiUtils
import hurb.com.domain.search.model.Product

internal abstract class SearchTabStyle {

    open fun initTabs(context: Context, binding: SearchTabBinding) {
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.apply {
                view.background = ContextCompat.getDrawable(context, R.drawable.tab_color_selector)
            }
        }
    }

    open fun bindActions(callback: TabCallback) {
        // nothing by default
    }

    open fun bindTab(tab: TabLayout.Tab, callback: TabCallback) {
        // nothing by default
    }

    /**
     * The tabs and animator arguments are unused here; the safe cast makes this do nothing for a
     * tab whose custom view is not a TextView.
     */
    open fun selectTab(
        context: Context, tab: TabLayout.Tab, tabs: TabLayout, animator: ValueAnimator?
    ) {
        (tab.customView as? TextView)?.apply {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        }
        (tab.customView as? TextView)?.setTextColor(UiUtils.getColor(context, R.color.text_primary))
    }

    open fun deselectTab(
        context: Context, tab: TabLayout.Tab, tabs: TabLayout, animator: ValueAnimator?
    ) {
        (tab.customView as TextView).apply {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        }
        (tab.customView as TextView).setTextColor(
            UiUtils.getColor(
                context, R.color.gray_darker
            )
        )
    }

    open fun styleTabs(context: Context, binding: SearchTabBinding) {
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                val tabView = TextView(context)
                // the custom view gets its layout params once attached to the tab
                tab.customView = tabView
                tabView.apply {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setTextAppearance(R.style.text_regular_16_content_secondary)
                    text = tab.text
                    typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                }
                // Only the tab at the selected position starts bold and in text_primary, so the
                // first frame looks the same as a later selectTab call would make it.
                if (i == binding.tabLayout.selectedTabPosition) {
                    tabView.typeface =
                        ResourcesCompat.getFont(context, R.font.roboto_bold)
                    tabView.setTextColor(
                        UiUtils.getColor(
                            context, R.color.text_primary
                        )
                    )
                }
            }
        }
    }

    open fun selectTabForProduct(
        tabs: TabLayout,
        product: Product?,
        defaultTab: TabLayout.Tab?,
        offersTab: TabLayout.Tab?,
        ticketsTab: TabLayout.Tab?
    ) {
        // Products are compared through asString: Offer picks offersTab, Ticket picks ticketsTab,
        // and null or any other product picks defaultTab. Whichever tab argument is chosen,
        // including a null one, is passed to selectTab unchanged.
        tabs.selectTab(
            when (product?.asString()) {
                Product.Offer.asString() -> offersTab
                Product.Ticket.asString() -> ticketsTab
                else -> defaultTab
            }
        )
    }

    open fun setSearchHint(product: Product?, context: Context, text: TextInputEditText) {
        // nothing by default
    }

    open fun setupSearchField(placeholder: TextView?, inputLayout: TextInputLayout?) {
        // nothing by default
    }

}
