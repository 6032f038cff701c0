/*
 * Gives the search tabs a flat look: initTabs removes the card's background, margins and outline,
 * sizes the search placeholder, and adds 16dp side margins to the tab layout. styleTabs puts a
 * TextView into each tab. Selection changes then restyle that view on the next animation frame:
 * bold 18sp when selected and medium 16sp when not, while the optional animator passed in is
 * started or reversed. The search field shows only the placeholder and hides the text input
 * layout, and tab binding goes to the callback's updateSearchForTab.
 */
package app.search.tabs

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.SearchTabBinding
import app.search.callback.TabCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import app.util.UiUtils
import app.util.UiUtils as DpUtils
import app.util.setGone
import app.util.setVisible

internal class ElevatedSearchTabStyle : SearchTabStyle() {

    /**
     * Replaces the base initTabs entirely, so the tab_color_selector background the parent puts on
     * each tab view is not applied by this style.
     */
    override fun initTabs(context: Context, binding: SearchTabBinding) {
        styleCard(binding.cvSearch)
        styleSearchPlaceholder(binding.tvSearchPlaceholder)
        styleTabLayout(binding.tabLayout)
    }

    private fun styleCard(card: CardView) {
        card.context.let {
            card.setCardBackgroundColor(UiUtils.getColor(it, hurb.com.domain.R.color.transparent))
            (card.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, 0, 0, 0)
                card.layoutParams = this
            }
            // A null outline provider leaves the card with no outline, so no elevation shadow is
            // drawn.
            card.outlineProvider = null
        }
    }

    private fun styleSearchPlaceholder(placeHolder: TextView) = placeHolder.apply {
        layoutParams.height = DpUtils.dpToPx(context, 56f)
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, UiUtils.getDrawable(context, R.drawable.ic_search_white_bg_blue_oval), null
        )
        // Keeps the existing start padding, clears top and bottom, and sets 6dp at the end next to
        // the search drawable.
        setPadding(this.paddingStart, 0, DpUtils.dpToPx(context, 6f), 0)
    }

    override fun bindTab(tab: TabLayout.Tab, callback: TabCallback) {
        callback.updateSearchForTab(tab)
    }

    private fun styleTabLayout(tabs: TabLayout) {
        val margin = DpUtils.dpToPx(tabs.context, 16f)
        tabs.apply {
            setTabRippleColor(null)
            tabIndicatorAnimationMode = TabLayout.INDICATOR_ANIMATION_MODE_LINEAR
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(margin, 0, margin, 0)
            }
            setSelectedTabIndicator(UiUtils.getDrawable(context, R.drawable.tab_indicator_shape))
        }
    }

    override fun selectTab(
        context: Context, tab: TabLayout.Tab, tabs: TabLayout, animator: ValueAnimator?
    ) {
        // Posted, so the restyle and the animator start run on the next animation frame rather
        // than inside this call.
        tabs.postOnAnimation { animateTabSelected(tab, context, animator) }
    }

    override fun styleTabs(context: Context, binding: SearchTabBinding) {
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                val tabView = TextView(context)
                // the custom view gets its layout params once attached to the tab
                tab.customView = tabView
                tabView.apply {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setTextAppearance(R.style.text_medium_16_content_on_color)
                    text = tab.text

                }
                // Every tab starts with the medium 16 appearance, and only the selected position
                // switches to bold 18, which matches the bold font and 18f size that
                // animateTabSelected applies later.
                if (i == binding.tabLayout.selectedTabPosition) {
                    tabView.setTextAppearance(R.style.text_bold_18_content_on_color)
                }
            }
        }
    }

    override fun deselectTab(
        context: Context, tab: TabLayout.Tab, tabs: TabLayout, animator: ValueAnimator?
    ) {
        tabs.postOnAnimation { animateTabDeselected(tab, context, animator) }
    }

    override fun setupSearchField(placeholder: TextView?, inputLayout: TextInputLayout?) {
        setVisible(placeholder)
        setGone(inputLayout)
    }

    private fun animateTabSelected(
        tab: TabLayout.Tab,
        context: Context,
        valueAnimator: ValueAnimator?,
    ) {
        (tab.customView as? TextView)?.apply {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        }
        (tab.customView as? TextView)?.apply {
            textSize = 18f
        }
        // Selection starts the animator and deselection reverses it; a null animator only skips
        // the animation, and the text restyle still happens.
        valueAnimator?.start()
    }

    private fun animateTabDeselected(
        tab: TabLayout.Tab,
        context: Context,
        valueAnimator: ValueAnimator?,
    ) {
        (tab.customView as? TextView)?.apply {
            typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        }
        (tab.customView as? TextView)?.apply {
            textSize = 16f
        }
        valueAnimator?.reverse()
    }

}
