/*
 * Shows the results of one UnifiedSearch and keeps that search object as the screen's shared
 * state. The object is built lazily from the intent extras and sent to the view model for the
 * first load and on every pull to refresh. Filter messages from UnifiedItemsChannel update it in
 * place, and it is passed to whichever detail screen a tap opens. Results reach the list from two
 * sources, the view model's items and the channel's results, and the list shows whichever arrived
 * last. The companion's factories differ in which extras they put; a missing extra falls back to a
 * default when the search is first read.
 */
package br.com.drarerio.features.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.UnifiedSearchViewModel
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.KotlinActivityUnifiedBinding
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import hurb.com.domain.authentication.model.User
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import messaging.UnifiedItemsChannel
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.bindTo
import ui.home.HomeCardAdapter

/**
 * Search results: the unified items (hotels, packages, tickets) for the search it is opened with,
 * a page at a time; a result opens its detail screen.
 */
class UnifiedItemsActivity : BaseActivity() {

    private val searchViewModel: UnifiedSearchViewModel by viewModel()

    /**
     * Created without locking on first use, which happens on the main thread in onCreate.
     */
    private val binding: KotlinActivityUnifiedBinding by lazy(LazyThreadSafetyMode.NONE) {
        KotlinActivityUnifiedBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first use in onCreate. A missing search extra gives a default search, and
     * suggestion and type extras overwrite its fields when present and of the right type. Example:
     * launchWithType puts no search, so a new UnifiedSearch gets the given suggestion and type.
     * newIntent with a null suggestion leaves the passed search's own suggestion as it was.
     */
    private val search: UnifiedSearch by lazy {
        (intent.getSerializableExtra(EXTRA_SEARCH) as? UnifiedSearch ?: UnifiedSearch()).apply {
            (intent.getSerializableExtra(EXTRA_SUGGESTION) as? Suggestion)?.let { suggestion = it }
            (intent.getSerializableExtra(EXTRA_TYPE) as? Product)?.let { type = it }
        }
    }

    /**
     * Set in onCreate before anything uses it; item clicks and both result sources go through it.
     */
    private lateinit var adapter: HomeCardAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The title is the suggestion's text; without a suggestion the title is null.
        supportActionBar?.title = search.suggestion?.text
        screenName = "search-results"

        // A missing user falls back to a default User, and a missing suggestion text to an empty
        // string.
        adapter = HomeCardAdapter(contentManager, userManager.getUserData() ?: User(), search.suggestion?.text.orEmpty()) { _, _ -> }
        adapter.itemClicks().subscribe { (position, item) -> openItem(item, position) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A pull reruns the current search object, so filters received from the channel apply to
        // it.
        binding.recyclerView.setOnRefreshListener { searchViewModel.search(search, requestParams) }

        searchViewModel.items.observe(this) { adapter.submitList(it.items) }
        // A null loading value counts as not loading.
        searchViewModel.loading.observe(this) { binding.recyclerView.setRefreshing(it == true) }
        searchViewModel.search(search, requestParams)

        // Messages are moved to the main thread because they touch the adapter. Filters, category,
        // sort and departures are copied into the same search object that openItem and the refresh
        // listener read later, and the rest of the search is kept.
        UnifiedItemsChannel.messages
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (results, filteredSearch) ->
                search.filters = filteredSearch.filters
                search.filtersCategory = filteredSearch.filtersCategory
                search.sort = filteredSearch.sort
                search.departures = filteredSearch.departures
                // A message without results still updates the search but leaves the list as it is.
                results?.let { adapter.submitList(it.items) }
            }
            .bindTo(this)
    }

    private fun openItem(item: UnifiedItem, position: Int) {
        // An item without a sku opens nothing.
        val sku = item.sku ?: return
        // The type string is matched against product names. Hotels and tickets have their own
        // screens, and any other type, null included, opens the offer detail.
        when (item.type) {
            Product.Hotel.asString() -> HotelDetailActivity.start(this, sku, search)
            Product.Ticket.asString() -> TicketDetailActivity.start(this, sku, search)
            else -> OfferDetailActivity.start(this, sku, search)
        }
    }

    companion object {
        private const val EXTRA_SEARCH = "extra.unified.search"
        private const val EXTRA_SUGGESTION = "extra.suggestion"
        private const val EXTRA_TYPE = "extra.suggestion.type"
        private const val EXTRA_FROM_APP_LINK = "extra.from.app.link"
        private const val EXTRA_FROM_UNAVAILABLE_HOTEL = "extra.from.unavailable.hotel"

        /**
         * Puts only the search and the app-link flag, so the screen keeps the search's own
         * suggestion and type.
         */
        fun createIntent(context: Context, search: UnifiedSearch, fromAppLink: Boolean = false): Intent =
            Intent(context, UnifiedItemsActivity::class.java)
                .putExtra(EXTRA_SEARCH, search)
                .putExtra(EXTRA_FROM_APP_LINK, fromAppLink)

        /**
         * Built on createIntent, so fromAppLink is false here.
         */
        fun newIntent(context: Context, search: UnifiedSearch, suggestion: Suggestion?): Intent =
            createIntent(context, search).putExtra(EXTRA_SUGGESTION, suggestion)

        fun launchWithSearch(context: Context, search: UnifiedSearch, suggestion: Suggestion? = null) {
            context.startActivity(newIntent(context, search, suggestion))
        }

        /**
         * Same as launchWithSearch, except the suggestion must be passed explicitly.
         */
        fun startFromSearch(context: Context, search: UnifiedSearch, suggestion: Suggestion?) =
            launchWithSearch(context, search, suggestion)

        fun launchWithType(context: Context, suggestion: Suggestion, type: Product?) {
            context.startActivity(
                Intent(context, UnifiedItemsActivity::class.java)
                    .putExtra(EXTRA_SUGGESTION, suggestion)
                    .putExtra(EXTRA_TYPE, type)
            )
        }

        fun startFromSuggestion(context: Context, suggestion: Suggestion, type: Product?) =
            launchWithType(context, suggestion, type)

        /**
         * A null search is replaced by a default one before launch.
         */
        fun launchWithTypeDefaults(context: Context, suggestion: Suggestion, search: UnifiedSearch?) {
            launchWithSearch(context, search ?: UnifiedSearch(), suggestion)
        }

        /**
         * Like launchWithSearch with the flag added, but it accepts a nullable search and replaces
         * null with a default one.
         */
        fun start(context: Context, search: UnifiedSearch?, suggestion: Suggestion, openedFromUnavailableHotel: Boolean = false) {
            context.startActivity(
                newIntent(context, search ?: UnifiedSearch(), suggestion)
                    .putExtra(EXTRA_FROM_UNAVAILABLE_HOTEL, openedFromUnavailableHotel)
            )
        }

        /**
         * Puts no search, so the screen starts from a default search with this suggestion and
         * type. With clearTop, the intent's flags become FLAG_ACTIVITY_CLEAR_TOP alone.
         */
        fun start(context: Context, suggestion: Suggestion, type: Product, clearTop: Boolean) {
            context.startActivity(
                Intent(context, UnifiedItemsActivity::class.java)
                    .putExtra(EXTRA_SUGGESTION, suggestion)
                    .putExtra(EXTRA_TYPE, type)
                    .apply { if (clearTop) flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
            )
        }
    }
}
