/*
 * Lets the user pick filters and a sort order for a unified search, shows how many results the
 * current picks give, and hands the edited search back to the screen that opened it. The intent
 * carries the search, the first (unfiltered) results and the results for the current filters. Each
 * change in FilterAdapter is written into `search` and, after throttling, sent to one of two view
 * models. `filterViewModel.items` comes back through onItemsReceived into showResults or
 * showDefaultResults, which update `currentResults`, the count text and the submit button, and
 * publish on UnifiedItemsChannel. Submitting checks the adapter's ranges, then returns `search`
 * with RESULT_OK.
 */
package br.com.drarerio.features.search.activity

import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.ResourceReleasingActivity
import br.com.drarerio.databinding.KotlinActivityUnifiedFilterBinding
import ui.home.FilterAdapter
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import io.reactivex.rxjava3.kotlin.addTo
import messaging.UnifiedItemsChannel
import app.di.offer.OffersViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.helpers.AnalyticsTracker
import app.util.ButtonStyler
import app.util.TextViewUtils
import app.util.UnifiedSearchUtils.resultsText
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleOrGone
import app.search.UnifiedSearchViewModel
import java.io.Serializable
import java.util.concurrent.TimeUnit

open class UnifiedFilterActivity : ResourceReleasingActivity() {
    companion object {
        private const val EXTRA_FILTERS = "extra.filters"
        private const val EXTRA_FIRST_RESULTS = "extra.first.results"
        private const val EXTRA_UNIFIED_SEARCH = "extra.unified.search"

        /**
         * `filters` and `unifiedSearch` are cast with `as? Serializable`, so a non-serializable
         * value is stored as null. PREVIOUS_ACTIVITY records the simple class name of the
         * launching context, which onCreate compares later to choose how to reload.
         */
        fun createIntent(
            context: Context,
            unifiedSearch: UnifiedSearch,
            firstResults: UnifiedItemsList?,
            filters: UnifiedItemsList?,
        ): Intent {
            return Intent(context, UnifiedFilterActivity::class.java).apply {
                putExtra(EXTRA_FIRST_RESULTS, firstResults)
                putExtra(EXTRA_FILTERS, filters as? Serializable)
                putExtra(EXTRA_UNIFIED_SEARCH, unifiedSearch as? Serializable)
                putExtra("PREVIOUS_ACTIVITY", context::class.java.simpleName)
            }
        }
    }

    private val filterViewModel: UnifiedSearchViewModel by viewModel()
    protected val navigationViewModel: OffersViewModel by viewModel()

    /**
     * Read from the intent on first access with an unchecked cast, so the unified-search extra
     * must be present and non-null.
     */
    val search: UnifiedSearch by lazy { intent.extras?.get(EXTRA_UNIFIED_SEARCH) as UnifiedSearch }

    /**
     * NONE skips locking, so this must only be touched from the main thread.
     */
    val binding: KotlinActivityUnifiedFilterBinding by lazy(LazyThreadSafetyMode.NONE) {
        KotlinActivityUnifiedFilterBinding.inflate(layoutInflater)
    }

    private var previousActivity: String? = null

    /**
     * Assigned only when the first-results extra decodes, and showDefaultResults reads it, so that
     * path depends on that extra being present.
     */
    lateinit var firstResults: UnifiedItemsList
    var currentResults: UnifiedItemsList? = null

    /**
     * Still empty when onCreate styles a zero-result button; it is set to the submit string only
     * once results or an error arrive.
     */
    private var submitLabel: String = ""
    private var adapter: FilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Observers are registered before the intent is read, so a reload started below is always
        // delivered here.
        filterViewModel.items.observe(this, ::onItemsReceived)
        filterViewModel.errorState.observe(this) { showDefaultResults() }

        val searchType = search.type
        val trackingName = when (searchType) {
            is Product.Offer -> "filter-package"
            is Product.Hotel -> "filter-hotel"
            else -> "filter-ticket"
        }
        screenName = trackingName

        previousActivity = intent.extras?.getString("PREVIOUS_ACTIVITY")

        // On API 33 and later the typed getSerializable overload is used. A missing extra, a wrong
        // type or any exception gives null, and then the whole adapter setup below is skipped.
        val firstResultsArg = if (intent.hasExtra(EXTRA_FIRST_RESULTS)) {
            try {
                val extras = intent.extras
                val serializable = if (extras != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(EXTRA_FIRST_RESULTS, Serializable::class.java)
                    } else {
                        extras.getSerializable(EXTRA_FIRST_RESULTS)
                    }
                } else {
                    null
                }
                serializable as? UnifiedItemsList
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        firstResultsArg?.let {
            firstResults = it
            // Decoded the same way as the first results. Null means no filtered results yet, so
            // counts fall back to the first results.
            val currentResultsArg = if (intent.hasExtra(EXTRA_FILTERS)) {
                try {
                    val extras = intent.extras
                    val serializable = if (extras != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getSerializable(EXTRA_FILTERS, Serializable::class.java)
                        } else {
                            extras.getSerializable(EXTRA_FILTERS)
                        }
                    } else {
                        null
                    }
                    serializable as? UnifiedItemsList
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            currentResults = currentResultsArg

            adapter = FilterAdapter(this, contentManager)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)

            val currentAdapter = adapter!!
            currentAdapter.setFilters(it.filters.toMutableList(), it.sort)

            // Preselect whatever the incoming search already carries, so reopening the screen
            // shows the earlier picks.
            search.filters?.let { filters -> currentAdapter.selectedFilters = filters.toMutableSet() }
            search.sort?.let { currentAdapter.selectedType = it }

            // Stays disabled until showResults enables it for a non-zero result count.
            binding.searchButton.isEnabled = false

            // Copy the chosen filters into the search and reload once the changes settle
            val disposable = currentAdapter.observeFilters()
                .doOnNext {
                    // While a change is pending, the old count is hidden and the button reset, so
                    // stale numbers are never shown.
                    ButtonStyler.resetStyle(binding.searchButton)
                    binding.txResultsFilters.setGone()
                }
                .map {
                    // Writes the emitted triple (filters, categories, sort) into `search` as a
                    // side effect, so the subscriber only gets a tick and reloads from `search`.
                    search.filters = it.first.toMutableList()
                    search.filtersCategory = it.second.toMutableList()
                    search.sort = it.third
                }
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // throttleLast keeps the last change per 500 ms window, then debounce waits
                    // for 500 ms of quiet. For example, changes at 0, 100 and 300 ms give one
                    // reload at about 1000 ms. When opened from UnifiedItemsActivity, results come
                    // back through filterViewModel. Otherwise the navigation view model refreshes
                    // offers.
                    if (previousActivity == UnifiedItemsActivity::class.java.simpleName) {
                        filterViewModel.loadFilteredItems(search)
                    } else {
                        navigationViewModel.refreshOffers(search)
                    }
                }

            // Tied to the base activity's `disposables`, so the subscription shares that
            // collection's lifetime.
            disposable.addTo(disposables)

            currentAdapter.notifyDataSetChanged()

            // Filtered count if known, else the unfiltered count. For example, 12 filtered out of
            // 40 shows "12 of 40"-style text through resultsText, and 0 disables the button.
            val initialResults = getResultCount(currentResults ?: it)
            if (initialResults == 0) {
                ButtonStyler.setDisabledStyle(binding.searchButton, submitLabel)
            }

            val allResults = getResultCount(it)

            with(binding.searchButton) {
                text = getString(R.string.apply_button_submit)
            }

            binding.txResultsFilters.text = resultsText(this, initialResults, allResults)
        }

        // Runs even when the setup block was skipped, but the click handler and hasFilters use
        // `adapter!!`, so both need the first-results extra to have created the adapter.
        binding.searchButton.apply {
            typeface = TextViewUtils.getRobotoMedium(this)
            setOnClickListener { onSearchClicked(this, it) }
        }
        binding.hotelFilterCleanButton.setOnClickListener(::onCleanClicked)
        binding.hotelFilterCleanButton.setVisibleOrGone(hasFilters())
    }

    private fun showResults(results: UnifiedItemsList) {
        currentResults = results

        submitLabel = getString(R.string.apply_button_submit)
        ButtonStyler.setEnabledStyle(binding.searchButton, submitLabel)
        binding.txResultsFilters.setVisible()
        // Flag 0 is HtmlCompat's legacy mode. Only the count is bolded.
        binding.txResultsFilters.text = HtmlCompat.fromHtml(
            "<b>${getResultCount(results)}</b> ${getString(R.string.tx_number_results)}",
            0,
        )
        binding.txResultsFilters.setTextColor(getColor(R.color.content_primary))
        // A zero count replaces the formatted text and disables the button after it was just
        // enabled above.
        if (getResultCount(results) == 0) {
            binding.txResultsFilters.text = getString(R.string.tx_no_results)
            binding.searchButton.isEnabled = false
        }
    }

    private fun showDefaultResults() {
        // An empty list keeps the departures of the first results, so the caller still receives
        // them alongside a zero count.
        currentResults = UnifiedItemsList.empty().apply { departures = firstResults.departures }

        submitLabel = getString(R.string.apply_button_submit)
        ButtonStyler.setDisabledStyle(binding.searchButton, submitLabel)
    }

    override fun onStart() {
        super.onStart()
        trackFilterView()
    }

    private fun trackFilterView() {
        // Hotels report "hoteis". Every other type, offers and tickets alike, reports "pacotes".
        val flow = when (search.type) {
            is Product.Hotel -> "hoteis"
            else -> "pacotes"
        }

        AnalyticsTracker.trackGtmEvent(
            "busca.unificada.filtro",
            flow,
            "view",
        )
    }

    private fun onSearchClicked(button: Button, view: View) {
        // validateRange returns a pair of (has invalid value, error message). It is called twice
        // here, once for each part.
        val hasInvalidValue = adapter!!.validateRange().first
        val errorMessage = adapter!!.validateRange().second
        val selectedYears = adapter!!.selectedFilters

        // Logs one event per "year_" key, taking the four characters after the prefix, so
        // "year_2019" logs "2019". Each such key must be at least nine characters long.
        selectedYears.filter { it.startsWith("year_") }.forEach {
            val bundle = Bundle().apply {
                putString(
                    AnalyticsParam.VALUE_APPLY_FILTER.value,
                    it.substring(5, 9),
                )
                putString(AnalyticsParam.CATEGORY_APPLY_FILTER.value, "Years")
            }
            AnalyticsTracker.logEvent(AnalyticsEvent.APPLY_FILTER.value, bundle)
        }

        if (hasInvalidValue) {
            showDialogMessage(
                errorMessage.orEmpty(),
                button.context.getString(R.string.filter_error_value_out_of_range_title),
            )
        } else {
            // The caller gets `search` twice: through the channel together with the current
            // results (when known), and in the result intent.
            currentResults?.let { UnifiedItemsChannel.sendMessage(Pair(it, search)) }
            val intent = Intent().apply {
                putExtra(EXTRA_UNIFIED_SEARCH, search)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun onCleanClicked(view: View) {
        adapter!!.resetSelection()
    }

    /**
     * A null list falls back to the empty default. The channel is sent `currentResults` either
     * way, so listeners also see the empty default.
     */
    private fun onItemsReceived(items: UnifiedItemsList?) {
        items?.let { showResults(it) } ?: showDefaultResults()

        UnifiedItemsChannel.sendMessage(Pair(currentResults, search))
        binding.hotelFilterCleanButton.setVisibleOrGone(hasFilters())
    }

    /**
     * Picks the count that matches the product type, the same three-way split used for the screen
     * name.
     */
    fun getResultCount(item: UnifiedItemsList) = when (search.type) {
        is Product.Offer -> item.meta.count.packages
        is Product.Hotel -> item.meta.count.hotels
        else -> item.meta.count.tickets
    }

    fun hasFilters() = adapter!!.selectedFilters.isNotEmpty()
}
