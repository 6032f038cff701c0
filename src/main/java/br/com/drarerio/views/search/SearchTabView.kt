/*
 * A search box with product tabs (hotel, offer, ticket) whose look and behaviour come from a
 * SearchTabStyle. bind builds the tabs from the content manager's top navigation, adds one size
 * animator per tab, and attaches the selection listener. Each selection then goes to the style,
 * which updates the hint, actions and animation, and to the SearchTabListener. updateSearchForTab
 * and focusSearchInput are the callbacks the style gets through this view. selectTab lets callers
 * switch tabs by product string.
 */
package br.com.drarerio.views.search

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import br.com.drarerio.R
import br.com.drarerio.databinding.SearchTabBinding
import br.com.drarerio.model.FeatureBarItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.UiUtils as DimensionConverter
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.network.remote.IContentManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.search.tabs.SearchTabStyle
import app.search.callback.TabCallback as SearchTabFocusable
import searchtab.SearchTabListener
import app.util.ScopeLauncher
import app.util.UiUtils
import app.util.configureTabLayout
import app.util.setGone

class SearchTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SearchTabFocusable {

    private var suggestion: Suggestion? = null
    private var listener: SearchTabListener? = null
    private var presenter: SearchTabStyle? = null
    /**
     * Assigned in init, which must stay above the tab properties below. Those are initialized in
     * declaration order and read binding.
     */
    private var binding: SearchTabBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SearchTabBinding.inflate(inflater, this, true)
    }

    /**
     * Filled in the order the tabs are added, so an animator's index matches its tab's position.
     */
    private val animators: MutableList<ValueAnimator> = mutableListOf()
    private val hotelTab = binding.tabLayout.newTab().apply {
        tag = Product.Hotel
        text = context.getString(R.string.search_hotel_tab_label)
    }
    private val offerTab = binding.tabLayout.newTab().apply {
        tag = Product.Offer
        text = context.getString(R.string.search_offer_tab_label)
    }
    private val ticketTab = binding.tabLayout.newTab().apply {
        tag = Product.Ticket
        text = context.getString(R.string.search_ticket_tab_label)
    }

    /**
     * editText and searchInput both return the same input view.
     */
    val editText: EditText
        get() = binding.etSearchInput

    val searchInput: TextInputEditText
        get() = binding.etSearchInput

    val placeholder: TextView
        get() = binding.tvSearchPlaceholder

    val textInputLayout: TextInputLayout
        get() = binding.tilSearchInput

    fun hideKeyboard() {
        UiUtils.hideKeyboard(context, binding.etSearchInput)
        binding.etSearchInput.clearFocus()
    }

    /** Takes the focus off the search box once a suggestion is chosen. */
    fun releaseFocus() = hideKeyboard()

    fun showKeyboard() = focusSearchInput()

    internal fun setup(
        searchTabListener: SearchTabListener?,
        contentManager: IContentManager,
        unifiedSearch: UnifiedSearch,
        style: SearchTabStyle
    ) = bind(searchTabListener, contentManager, unifiedSearch, style)

    /**
     * Any tab other than the hotel and offer tabs maps to Ticket.
     */
    override fun updateSearchForTab(tab: TabLayout.Tab) {
        when (tab) {
            hotelTab -> listener?.updateUnifiedSearchByType(Product.Hotel)
            offerTab -> listener?.updateUnifiedSearchByType(Product.Offer)
            else -> listener?.updateUnifiedSearchByType(Product.Ticket)
        }
    }

    override fun focusSearchInput() {
        val input = binding.etSearchInput
        // Posting lets focus and cursor placement wait until the view has been laid out. The
        // cursor goes to the end: with 5 characters typed, the selection is 5.
        input.post {
            input.requestFocus()
            input.text?.length?.let { input.setSelection(it) }
        }
        // The keyboard opens after a 400 ms delay in a separate coroutine, not right away in the
        // posted block.
        ScopeLauncher.createScope().launch {
            delay(400)
            UiUtils.showKeyboard(input.context, input)
        }
    }

    internal fun bind(
        searchTabListener: SearchTabListener?,
        contentManager: IContentManager,
        unifiedSearch: UnifiedSearch,
        style: SearchTabStyle
    ) {
        listener = searchTabListener
        suggestion = unifiedSearch.suggestion
        presenter = style

        val featureBars: MutableList<FeatureBarItem> = mutableListOf()

        // Each top-navigation entry becomes one FeatureBarItem, so the number and order of entries
        // set the number and order of tabs.
        contentManager.topNavigation?.forEach { navigation ->
            featureBars.add(element = FeatureBarItem(navigation.featureName, contentManager))
        }

        if (featureBars.isNotEmpty()) {
            featureBars.forEach { featureBar ->
                val tab = when (featureBar) {
                    is FeatureBarItem.Hotel -> hotelTab
                    is FeatureBarItem.Package -> offerTab
                    is FeatureBarItem.Ticket -> ticketTab
                    // An unsupported feature ends the whole setup
                    else -> return
                }
                binding.tabLayout.addTab(tab)
                val animator = createTabAnimator(
                    chosenTab = tab,
                    spFrom = 16f,
                    spTo = 18f
                )
                animators.add(animator)
            }
            // With only one tab there is nothing to switch between, so the tab strip is hidden.
            if (featureBars.size == 1) {
                binding.tabLayout.setGone()
            }
        } else {
            // With no feature bars, only the hotel tab is added and hidden. It is bound directly
            // because the selection listener is attached only further down.
            binding.tabLayout.addTab(hotelTab)
            binding.tabLayout.setGone()
            style.bindTab(
                tab = hotelTab,
                callback = this
            )
        }
        style.initTabs(
            context = context,
            binding = binding
        )

        style.styleTabs(
            context = context,
            binding = binding,
        )

        // The listener is attached after the tabs are added, so the adds do not fire it.
        binding.tabLayout.configureTabLayout {
            onTabSelected { tab ->
                style.bindTab(tab = tab, callback = this@SearchTabView)
                style.setSearchHint(
                    product = tab.tag as Product,
                    context = context,
                    text = binding.etSearchInput,
                )
                // tab.tag is cast to Product. This holds for hotelTab, offerTab and ticketTab,
                // which are the only tabs this view adds.
                searchTabListener?.onTabChanged(tag = tab.tag as Product)
                style.bindActions(callback = this@SearchTabView)
                style.selectTab(
                    context = context,
                    tab = tab,
                    tabs = binding.tabLayout,
                    animator = animators.getOrNull(tab.position),
                )
                updatePlaceholder()

            }
            onTabUnselected { tab ->
                style.deselectTab(
                    context = context,
                    tab = tab,
                    tabs = binding.tabLayout,
                    animator = animators.getOrNull(tab.position)
                )
            }
        }

        // Runs after the listener is attached, so a selection it makes goes through onTabSelected.
        style.selectTabForProduct(
            tabs = binding.tabLayout,
            product = unifiedSearch.type,
            defaultTab = hotelTab,
            offersTab = offerTab,
            ticketsTab = ticketTab,
        )
        // The hint and placeholder are also set here from unifiedSearch.type, apart from any tab
        // selection.
        style.setSearchHint(
            product = unifiedSearch.type,
            context = context,
            text = binding.etSearchInput,
        )
        updatePlaceholder()
    }

    /**
     * Matches targetTab against each Product's asString form. An unknown string leaves the
     * selection as it is.
     */
    fun selectTab(targetTab: String) {
        when (targetTab) {
            Product.Hotel.asString() -> {
                binding.tabLayout.selectTab(hotelTab)
            }
            Product.Offer.asString() -> {
                binding.tabLayout.selectTab(offerTab)
            }
            Product.Ticket.asString() -> {
                binding.tabLayout.selectTab(ticketTab)
            }
        }
    }

    private fun createTabAnimator(
        chosenTab: TabLayout.Tab,
        spFrom: Float,
        spTo: Float,
    ): ValueAnimator {
        // For this view's calls, the text grows from 16sp to 18sp, converted to pixels for the
        // current display.
        val minTextSize: Float = DimensionConverter.spToPx(context = context, dp = spFrom)
        val maxTextSize: Float = DimensionConverter.spToPx(context = context, dp = spTo)
        return ValueAnimator.ofFloat(minTextSize, maxTextSize).apply {
            // The size change plays over 100 ms.
            duration = 100
            addUpdateListener {
                applyTextSize(
                    chosenTab = chosenTab,
                    animator = it,
                )
            }
        }
    }

    private fun updatePlaceholder() {
        presenter?.setupSearchField(
            placeholder = binding.tvSearchPlaceholder,
            inputLayout = binding.tilSearchInput,
        )
    }

    private fun applyTextSize(
        chosenTab: TabLayout.Tab,
        animator: ValueAnimator
    ) {
        val value: Float = animator.animatedValue as Float
        (chosenTab.customView as? TextView)?.setTextSize(0, value)
    }
}
