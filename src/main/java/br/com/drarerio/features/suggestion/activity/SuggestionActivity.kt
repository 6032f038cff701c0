/*
 * Drives a search-suggestion screen: the user picks a product tab, types a query or taps a
 * suggestion, and the screen either opens a filter fragment or starts a results or detail screen
 * and closes. Typed text flows through an RxJava pipeline into viewModel.loadSuggestions. Results
 * observed from the view model come back into onSuggestionList, onFeaturedLoaded,
 * onFeaturedSuggestionList and showError, which fill a ConcatAdapter of category adapters and
 * toggle the location and featured rows. The handlers share the mutable product and search fields,
 * so a tab change or a suggestion click rewrites them before anything is launched. buildAdapters
 * must run before any handler touches the lateinit adapters, and every close goes through the
 * overridden finish, which returns the current product to the caller.
 */
package br.com.drarerio.features.suggestion.activity

import adapter.FeaturedSuggestionAdapter
import adapter.SuggestionAdapter
import app.helpers.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivitySuggestionBinding
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import br.com.drarerio.features.suggestion.fragment.SuggestionFilterFragment
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dialog.DialogCallback
import listeners.DialogListener
import extensions.animateVisibility
import extensions.applyProduct
import app.util.UnifiedSearchUtils.applySuggestion
import extensions.clearSuggestion
import extensions.contentViewGroup
import extensions.fromSearchFormatToCalendar
import extensions.getAddress
import extensions.getDrawableCompat
import app.util.setGone as gone
import app.util.PermissionHelper.lacksLocationPermission
import extensions.hideSoftKeyboard
import app.util.PermissionHelper.ensureLocationPermission
import extensions.resetFocus
import extensions.searchDateFormat
import app.util.showConfirmDialog as showDialog
import extensions.showLocationPermissionDenied
import extensions.toFeaturedCategory
import extensions.trackingId
import app.util.setVisible as visible
import history.SearchHistory
import hurb.com.domain.base.Error
import hurb.com.domain.base.State
import hurb.com.domain.search.model.HelpedSearch
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import logging.Logger as ErrorLogger
import app.search.tabs.PlainSearchTabStyle as SearchTabOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import searchtab.SearchTabListener
import suggestion.di.SuggestionRepository2 as SuggestionRepository

class SuggestionActivity : BaseActivity(), DialogCallback, SearchTabListener {
    /**
     * Read back through currentLocation as a fallback when lastLocation delivers null.
     */
    private var location: Location? = null

    /**
     * Holds the category adapters in the order others, hotel, offer, ticket, tag, with
     * recentAdapter appended only while the recent list is shown.
     */
    private lateinit var recyclerAdapter: ConcatAdapter
    private lateinit var othersAdapter: SuggestionAdapter
    private lateinit var hotelAdapter: SuggestionAdapter
    private lateinit var offerAdapter: SuggestionAdapter
    private lateinit var ticketAdapter: SuggestionAdapter
    private lateinit var tagAdapter: SuggestionAdapter
    /**
     * Shows the recent list; buildSuggestionAdapter detaches it and showRecentSuggestions attaches
     * it again.
     */
    private lateinit var recentAdapter: SuggestionAdapter
    private lateinit var featuredAdapter: FeaturedSuggestionAdapter

    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Current tab: chosen in onCreate, replaced by onTabChanged, and read by the handlers to pick
     * their behaviour, loads and tracking.
     */
    private var product: Product = Product.Offer

    /**
     * Shared search state that is passed to the filter fragment and to launched screens; it starts
     * with today to tomorrow, and updateUnifiedSearchByType reshapes it per product.
     */
    val search = UnifiedSearch().apply {
        checkin = Calendar.getInstance()
        checkout = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        if (suggestion != null) clearSuggestion()
    }

    /**
     * True only until the first onPause, so onStart raises the keyboard just on the first start.
     */
    private var visible = true

    private val viewModel: SuggestionRepository by viewModel()

    /**
     * Latest list from typedSuggestions; clearAdapters shows it through recentAdapter whenever the
     * category results are cleared.
     */
    private var _suggestions = listOf<GenericSuggestion>()

    /**
     * NONE mode skips locking; the binding is inflated on first access, here from setContentView
     * in onCreate.
     */
    private val binding: ActivitySuggestionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySuggestionBinding.inflate(layoutInflater)
    }

    val currentLocation: Location?
        get() = location

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbarTitle("", R.drawable.ic_close_dark)
        binding.toolbar.toolbar.background = null
        binding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Reads the requested tab from the extra; an exception while reading, or a value that is
        // not a Product, leaves it null so the store default applies below.
        var selectedProduct: Product? = null
        if (intent.hasExtra("extra.suggestion.type")) {
            try {
                val extras = intent.extras
                val serializable: Serializable? = if (extras != null) {
                    // API 33 added the typed getSerializable overload; older versions use the
                    // deprecated untyped one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable("extra.suggestion.type", Serializable::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable("extra.suggestion.type")
                    }
                } else {
                    null
                }
                selectedProduct = serializable as? Product
            } catch (e: Exception) {
            }
        }
        // Example: with no usable extra, a Brazil store gets Product.Offer and any other store
        // gets Product.Hotel.
        product = selectedProduct ?: if (currentStore().isBrazilStore) Product.Offer else Product.Hotel

        // Only the Offer tab is tracked here; onTabChanged tracks every later tab.
        if (product is Product.Offer) trackScreen(product)
        updateUnifiedSearchByType(product)
        // Installs an empty featured adapter so featuredAdapter is initialized before onTabChanged
        // calls updateItems on it.
        setFeatured(listOf())
        binding.searchTab.setup(this, currentStore(), search, SearchTabOptions())

        viewModel.suggestions.observe(this) { onSuggestionList(it) }
        viewModel.errors.observe(this) { showError(it) }
        viewModel.typedSuggestions.observe(this) { onFeaturedLoaded(it) }

        viewModel.loadSuggestionsByType(product.asString())

        observeSuggestions()
        observeSearchInput()

        // Assigns the lateinit adapters and ends in clearAdapters; the handlers below rely on
        // these assignments.
        buildAdapters()

        locationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = LocationRequest.create().apply {
            setPriority(100)
            setInterval((20 * 1000).toLong())
        }
        val callBackLocation = object : LocationCallback() {
        }
        locationClient?.removeLocationUpdates(callBackLocation)

        binding.txActualLocation.setOnClickListener { loadLocation(binding.kotlinActivitySuggestion) }

        viewModel.loadFeaturedSuggestions(product.toFeaturedCategory().value)

        // On the keyboard Go action with non-blank text: on the Hotel tab it either triggers the
        // open filter fragment's hotel search or stores the text as the suggestion and opens the
        // filter; on other tabs it starts the results screen, saves the search and closes. Other
        // actions, or blank text, reset focus and return false so the default action handling
        // still runs.
        binding.searchTab.editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO && !view.text.toString().isBlank()) {
                val suggestion = Suggestion()
                suggestion.text = view.text.toString().trim()
                suggestion.openSearch = true
                // Copied into a local so the smart cast to Product.Hotel holds, because product is
                // a mutable property.
                val currentProduct = product
                if (currentProduct is Product.Hotel) {
                    val fragment = findSuggestionFragment()
                    if (fragment != null) {
                        fragment.btHotelSearchClick()
                        return@setOnEditorActionListener true
                    }
                    binding.searchTab.releaseFocus()
                    search.suggestion = suggestion
                    openFilterFragment()
                    return@setOnEditorActionListener true
                }
                UnifiedItemsActivity.startFromSuggestion(this, suggestion, currentProduct)
                search.suggestion = suggestion
                // fillSearch dereferences search.suggestion with !!, so it must be set on the line
                // above.
                fillSearch(search)
                finish()
                return@setOnEditorActionListener true
            }
            binding.searchTab.resetFocus()
            false
        }
    }

    override fun onStart() {
        super.onStart()
        trackDetailScreenView()
        if (visible) {
            binding.searchTab.showKeyboard()
            binding.searchTab.textInputLayout.background = getDrawableCompat(R.drawable.bg_search_rounded)
        }
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    /**
     * Empties the featured row and the recent list until the reloads below deliver new data.
     */
    override fun onTabChanged(tabType: Product) {
        featuredAdapter.updateItems(listOf())

        product = tabType
        // With the new tab set, the location row shows only for Hotel, and the featured row is
        // shown again.
        controlLocationViewVisibility()
        controlSuggestionFeaturedVisibility()
        closeFilterFragment()

        trackScreen(tabType)
        viewModel.loadFeaturedSuggestions(tabType.toFeaturedCategory().value)
        viewModel.loadSuggestionsByType(tabType.asString())

        // The check avoids an uninitialized-property exception if this runs before buildAdapters.
        if (::recentAdapter.isInitialized) {
            recentAdapter.loadData(listOf(), false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing ends the text-change subscription held in disposables.
        disposables.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // When permission is granted, it uses the last known location, or the stored one when
            // that is null; if both are null nothing happens. When permission is denied or the
            // results are empty, it shows the permission-denied notice.
            34 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    // Got last known current location. In some rare situations this can be null.
                    if (location != null || currentLocation != null) {
                        onLocationReceived(location ?: currentLocation!!)
                    }
                }
            } else {
                // Permission denied
                contentViewGroup()?.let { group -> showLocationPermissionDenied(group) }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun trackScreen(type: Product) {
        // Example: Offer gives "search-" followed by the tracker's normalized form of Offer's
        // string.
        val tag = "search-" + AnalyticsTracker.normalizeItemCategory(type.asString())
        AnalyticsTracker.trackScreenView(tag)
    }

    private fun trackDetailScreenView() {
        // Hotel maps to "hoteis", Offer to "pacotes", and any other product to "atividades".
        val section = when {
            (product is Product.Hotel) -> "hoteis"
            (product is Product.Offer) -> "pacotes"
            else -> "atividades"
        }
        AnalyticsTracker.trackGtmEvent("busca.unificada", section, "view")
    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one; clicks are tagged
     * "trending_destination", which genericSuggestionClick maps to TRENDING_DESTINATION.
     */
    private fun setFeatured(featured: List<GenericSuggestion>) {
        binding.rvSuggestionFeaturedList.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))

        featuredAdapter = FeaturedSuggestionAdapter(featured) { suggestion ->
            genericSuggestionClick(suggestion, "trending_destination")
        }

        binding.rvSuggestionFeaturedList.setAdapter(featuredAdapter)
    }

    private fun observeSuggestions() {
        // lifecycleScope cancels this collection when the activity is destroyed. Data is cast to
        // SuggestionList, Error only hides the progress bar, and Loading toggles it.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    is State.Data -> onFeaturedSuggestionList(state.data as SuggestionList?)
                    is State.Error -> binding.wvProgressBar.gone()
                    is State.Loading -> setLoading(state.isLoading())
                    is State.Idle -> Unit
                }
            }
        }
    }

    private fun observeSearchInput() {
        // skip(1) drops the current text that textChanges emits on subscribe, so subscribing again
        // after a click does not reload suggestions.
        disposables.add(binding.searchTab.searchInput.textChanges()
            .skip(1L)
            .map { text ->
                findSuggestionFragment()?.run { cleanUnifiedSearch() }
                closeFilterFragment()
                binding.searchTab.searchInput.setTypeface(
                    ResourcesCompat.getFont(
                        this@SuggestionActivity,
                        if (text.isNotEmpty()) R.font.roboto_bold else R.font.roboto_regular
                    )
                )
                text
            }
            .debounce(800L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Fewer than 3 characters never loads: the views are reset, and empty text also
                // clears the category lists, which brings back the recent list. Example: "ri" is
                // dropped and "rio" passes.
                when {
                    it.length < 3 -> {
                        if (it.isEmpty()) clearAdapters()
                        controlLocationViewVisibility()
                        controlSuggestionFeaturedVisibility()
                        binding.noSuggestionResultTx.gone()
                        false
                    }
                    else -> true
                }
            }
            .map { text -> text.toString() }
            .subscribe({ value ->
                if (findSuggestionFragment() == null) {
                    setListVisible(true)
                    viewModel.loadSuggestions(value, product.asString())
                }
            }, { throwable ->
                setListVisible(false)
                ErrorLogger.log(throwable.message ?: "")
            })
        )
    }

    private fun setLoading(isLoading: Boolean?) {
        if (isLoading == true) binding.wvProgressBar.visible() else binding.wvProgressBar.gone()
    }

    /**
     * Hotel gets 2 adults, 0 children, 1 room and today to tomorrow; any other product has those
     * fields cleared to null.
     */
    override fun updateUnifiedSearchByType(product: Product) {
        search.type = product
        when (product) {
            is Product.Hotel -> {
                search.children = 0
                search.adults = 2
                search.rooms = 1
                search.checkin = Calendar.getInstance()
                search.checkout = Calendar.getInstance().apply {
                    add(Calendar.DATE, 1)
                }
            }

            else -> {
                search.children = null
                search.adults = null
                search.rooms = null
                search.checkin = null
                search.checkout = null
            }
        }
    }

    private fun loadLocation(view: View) {
        // When the helper returns true, the last known location is read right away; otherwise the
        // view is handed to ensureLocationPermission.
        if (lacksLocationPermission(this)) {
            locationClient?.lastLocation?.apply {
                addOnSuccessListener { location: Location? ->
                    if (location != null || currentLocation != null) {
                        onLocationReceived(location ?: currentLocation!!)
                    }
                }
            }
        } else {
            ensureLocationPermission(this, view)
        }
    }

    /**
     * Builds a MY_LOCATION suggestion carrying the coordinates; the address goes into the label,
     * the field and the suggestion text only when getAddress returns non-empty text. The search is
     * then marked NEARBY and the filter fragment opens.
     */
    private fun onLocationReceived(location: Location) {
        val latLong = Suggestion()

        val addressTitle = getAddress(location)
        if (addressTitle.isNotEmpty()) {
            binding.txActualLocation.text = addressTitle
            binding.searchTab.editText.setText(addressTitle)
            latLong.text = addressTitle
        }

        latLong.category = Suggestion.Category.MY_LOCATION.value
        latLong.latlng = location.latitude to location.longitude

        search.suggestion = latLong
        search.helpedSearch = HelpedSearch.NEARBY
        openFilterFragment()
        hideSoftKeyboard(binding.searchTab.searchInput)
    }

    private fun onFeaturedSuggestionList(list: SuggestionList?) {
        // A null list and an empty list both hide the featured title and the featured list.
        val featured = list?.suggestions?.takeIf { it.isNotEmpty() }
        if (featured != null) {
            binding.txSuggestionFeaturedTitle.visible()
            binding.rvSuggestionFeaturedList.visible()
            setFeatured(featured)
        } else {
            binding.txSuggestionFeaturedTitle.gone()
            binding.rvSuggestionFeaturedList.gone()
        }
        binding.wvProgressBar.gone()
    }

    private fun onSuggestionList(list: SuggestionList?) {
        // A null list is ignored. Results hide the location and featured rows; if the results are
        // empty, the no-result text appears and those rows come back.
        list?.let { suggestionList ->
            controlLocationViewVisibility(false)
            controlSuggestionFeaturedVisibility(false)
            buildSuggestionAdapter(suggestionList.suggestions)
            if (suggestionList.suggestions.isEmpty()) {
                binding.noSuggestionResultTx.visible()
                controlLocationViewVisibility()
                controlSuggestionFeaturedVisibility()
            } else {
                binding.noSuggestionResultTx.gone()
            }
            // Hides the progress overlay shown when the load started.
            setListVisible(false)
        }
    }

    private fun onFeaturedLoaded(list: List<GenericSuggestion>?) {
        // Stores the list as the recent list, then resets to the cleared state, which displays it.
        list?.let { featured ->
            _suggestions = featured
            clearAdapters()
            binding.noSuggestionResultTx.gone()
            controlLocationViewVisibility()
            controlSuggestionFeaturedVisibility()
        }
    }

    /**
     * Empties the five category adapters and attaches recentAdapter with _suggestions; the
     * adapters must already be assigned by buildAdapters.
     */
    private fun clearAdapters() {
        othersAdapter.loadData(listOf(), false)
        hotelAdapter.loadData(listOf(), false)
        ticketAdapter.loadData(listOf(), false)
        tagAdapter.loadData(listOf(), false)
        offerAdapter.loadData(listOf(), false)
        showRecentSuggestions(_suggestions)
    }

    private fun showRecentSuggestions(list: List<GenericSuggestion>) {
        recyclerAdapter.addAdapter(recentAdapter)
        recentAdapter.loadData(list, true)
    }

    private fun showError(error: State.Error?) {
        if (error == null) {
            return
        }

        if (error.type == Error.UNKNOWN_HOST) {
            binding.noSuggestionResultTx.visible()
        } else {
            // TODO: should we show "Error Timeout|Unknown" ?
            binding.noSuggestionResultTx.visible()
        }
        // Any error restores the location and featured rows and hides the progress overlay.
        controlLocationViewVisibility()
        controlSuggestionFeaturedVisibility()
        setListVisible(false)
    }

    /**
     * Controls the progress overlay, not the list: true shows it through ensureProgressView and
     * false hides it.
     */
    private fun setListVisible(visible: Boolean) {
        if (visible) ensureProgressView() else hideProgressOverlay()
    }

    private fun findSuggestionFragment(): SuggestionFilterFragment? {
        // Null when no filter fragment is attached; callers use this to tell whether the filter
        // screen is open.
        return supportFragmentManager.fragments.filterIsInstance<SuggestionFilterFragment>().firstOrNull()
    }

    /**
     * Wires six adapters that all route clicks to genericSuggestionClick; only recentAdapter tags
     * its clicks "recent", which maps to RECENT_SEARCHES.
     */
    private fun buildAdapters() {
        othersAdapter = SuggestionAdapter { genericSuggestionClick(it) }
        hotelAdapter = SuggestionAdapter { genericSuggestionClick(it) }
        offerAdapter = SuggestionAdapter { genericSuggestionClick(it) }
        ticketAdapter = SuggestionAdapter { genericSuggestionClick(it) }
        tagAdapter = SuggestionAdapter { genericSuggestionClick(it) }
        recentAdapter = SuggestionAdapter(true) { genericSuggestionClick(it, "recent") }

        recyclerAdapter = ConcatAdapter()

        // Inserting adapters at recyclerAdapter
        recyclerAdapter.addAdapter(othersAdapter)
        recyclerAdapter.addAdapter(hotelAdapter)
        recyclerAdapter.addAdapter(offerAdapter)
        recyclerAdapter.addAdapter(ticketAdapter)
        recyclerAdapter.addAdapter(tagAdapter)

        binding.rvSuggestionList.setAdapter(recyclerAdapter)
        binding.rvSuggestionList.addItemDecoration(SuggestionItemDecoration())
        binding.rvSuggestionList.setLayoutManager(LinearLayoutManager(this))
        // Any touch on the list hides the keyboard; returning false lets the list still scroll and
        // handle clicks.
        binding.rvSuggestionList.setOnTouchListener { v, event ->
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
            false
        }

        // Starts with empty category lists and the recent list attached.
        clearAdapters()
    }

    /**
     * With a suggestion, it builds a Suggestion, saves it to history, sets helpedSearch and the
     * product from the category, then applies the suggestion and navigates. With null, it asks
     * whether to clear the history. The text subscription is disposed first and rebuilt at the
     * end, so text set on the field in between does not trigger suggestion loads.
     */
    private fun genericSuggestionClick(selected: GenericSuggestion?, category: String? = null) {
        disposables.clear()
        search.userClickedOnSuggestion = true
        if (selected != null) {
            // SimpleDateFormat.parse throws ParseException for a date not in yyyy-MM-dd form; a
            // null checkin or checkout stays null.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val suggestion = Suggestion(
                selected.text,
                product.asString(),
                selected.category,
                selected.filter,
                selected.sku,
                selected.checkin?.let { format.parse(it)?.fromSearchFormatToCalendar() },
                selected.checkout?.let { format.parse(it)?.fromSearchFormatToCalendar() },
                selected.guest,
                selected.adults,
                selected.children,
                selected.childrenAge,
                selected.rooms,
                selected.filter.isNullOrEmpty()
            )
            SearchHistory.save(suggestion, product.asString())

            // On the Hotel tab the pick is also stored through the view model, tagged with the
            // tab's type.
            if (product is Product.Hotel) viewModel.insertSuggestion(selected.copy(type = product.asString()))

            // An explicit category wins over the suggestion's own. Example: a featured click
            // passes "trending_destination", giving TRENDING_DESTINATION, while a category such as
            // "city" falls to SUGGESTION_DESTINATION; "offer" and "package" both give
            // SUGGESTION_PACKAGE.
            when (category ?: selected.category) {
                "hotel" -> search.helpedSearch = HelpedSearch.SUGGESTION_HOTEL
                "ticket" -> search.helpedSearch = HelpedSearch.SUGGESTION_TICKET
                "offer" -> search.helpedSearch = HelpedSearch.SUGGESTION_PACKAGE
                "recent" -> search.helpedSearch = HelpedSearch.RECENT_SEARCHES
                "package" -> search.helpedSearch = HelpedSearch.SUGGESTION_PACKAGE
                "trending_destination" -> search.helpedSearch = HelpedSearch.TRENDING_DESTINATION
                else -> search.helpedSearch =
                    HelpedSearch.SUGGESTION_DESTINATION
            }

            // Applied only when the category string parses to a Product.
            Product.fromString(category ?: selected.category)?.let {
                search.applyProduct(it)
            }

            updateSearchFromSuggestion(suggestion)
        } else {
            // No suggestion selected: offer to clear the search history
            showDialog(
                getString(R.string.app_name),
                getString(R.string.alert_text_clear_history),
                getString(R.string.OK),
                getString(R.string.cancel),
                listener = object : DialogListener {
                    override fun onClickPositiveButton() {
                        // Removes stored suggestions for the current tab only.
                        clearHistory()
                    }

                    override fun onClickNegativeButton() {
                        /* do nothing */
                    }

                    override fun onDismissed() {
                        /* do nothing */
                    }
                }
            )
        }
        observeSearchInput()
    }

    /**
     * The Hotel tab stays on this screen and opens the filter fragment; other tabs launch a screen
     * and then finish.
     */
    private fun updateSearchFromSuggestion(suggestion: Suggestion) {
        search.applySuggestion(suggestion)
        if (product is Product.Hotel) {
            binding.searchTab.editText.setText(suggestion.text)
            binding.searchTab.releaseFocus()
            openFilterFragment()
        } else {
            var wasHandled = false
            // wasHandled becomes true exactly when sku is non-null; the detail screen opens only
            // for Offer or Ticket, and the search is tracked in either case.
            suggestion.sku?.let { sku ->
                if (product is Product.Offer) {
                    OfferDetailActivity.start(this, sku, search)
                }
                if (product is Product.Ticket) {
                    TicketDetailActivity.start(this, sku, search)
                }

                AnalyticsTracker.trackSearch(
                    search,
                    "1",
                    trackingId(),
                    screenName = screenName
                )
                wasHandled = true
            }?.also {
                wasHandled = true
            }
            // Without an sku, the results list opens instead.
            if (!wasHandled) {
                UnifiedItemsActivity.startFromSearch(this, search, suggestion)
            }
            // Saves the search as a local suggestion before closing.
            fillSearch(search)
            finish()
        }
    }

    /**
     * search.suggestion must be non-null or the !! throws. Missing counts default to 2 adults, 0
     * children and 1 room; guest is adults plus children, so 2 adults and 1 child give 3, and no
     * adults gives 2. A missing date makes the formatter receive 0 instead of a Date.
     */
    private fun fillSearch(search: UnifiedSearch) {
        val suggestion = search.suggestion
        viewModel.insertSuggestion(
            GenericSuggestion(
                0,
                text = suggestion?.text.orEmpty(),
                type = search.type?.asString(),
                suggestionType = search.type?.asString().orEmpty(),
                category = suggestion!!.category,
                filter = suggestion.filter,
                sku = suggestion.sku,
                checkin = searchDateFormat().format(search.checkin?.time ?: 0),
                checkout = searchDateFormat().format(search.checkout?.time ?: 0),
                guest = search.adults?.let { it + (search.children ?: 0) } ?: 2,
                adults = search.adults ?: 2,
                children = search.children ?: 0,
                childrenAge = search.childrenAge,
                rooms = search.rooms ?: 1
            )
        )
    }

    private fun clearHistory() {
        viewModel.removeSuggestionsByType(product.asString())
    }

    /**
     * The location row shows only on the Hotel tab, and only when enable is true.
     */
    private fun controlLocationViewVisibility(enable: Boolean = true) {
        if (enable && product is Product.Hotel) {
            binding.txActualLocation.visible()
            binding.llActualLocationDivider.visible()
        } else {
            binding.txActualLocation.gone()
            binding.llActualLocationDivider.gone()
        }
    }

    private fun controlSuggestionFeaturedVisibility(enable: Boolean = true) {
        if (enable) {
            binding.txSuggestionFeaturedTitle.visible()
            binding.rvSuggestionFeaturedList.visible()
        } else {
            binding.txSuggestionFeaturedTitle.gone()
            binding.rvSuggestionFeaturedList.gone()
        }
    }

    /**
     * Hides the lists and adds a new filter fragment built from search on top of the last attached
     * fragment; at least one fragment must be attached, because last() throws on an empty list.
     */
    private fun openFilterFragment() {
        controlLocationViewVisibility(false)
        controlSuggestionFeaturedVisibility(false)
        binding.rvSuggestionList.animateVisibility(200L, 4)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_left_enter,
            R.anim.slide_left_exit,
            R.anim.slide_right_enter,
            R.anim.slide_right_exit
        )
        transaction.hide(supportFragmentManager.fragments.last())
        val filterFragment = SuggestionFilterFragment.create(search)
        // When the fragment asks for results, the current field text becomes the suggestion; the
        // intent is started from the fragment, and this screen then finishes with its product
        // result.
        filterFragment.setOpenUnifiedItemsListener {
            val suggestion = Suggestion().apply {
                text = binding.searchTab.editText.text.toString()
                openSearch = filter.isNullOrEmpty()
            }
            val intent = UnifiedItemsActivity.newIntent(
                this@SuggestionActivity,
                search,
                suggestion
            ).putExtra("REQUEST_CODE", 198)
            filterFragment.startActivity(intent)
            finish()
        }
        transaction.add(R.id.frame_layout, filterFragment)
        transaction.commit()
    }

    /**
     * Does nothing when no filter fragment is attached; otherwise it reveals the list and removes
     * the fragment with the reverse slide animations.
     */
    private fun closeFilterFragment() {
        supportFragmentManager.fragments.firstOrNull { fragment -> fragment is SuggestionFilterFragment }?.let { fragment ->
            binding.rvSuggestionList.animateVisibility(400L, 0)

            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_right_exit, R.anim.slide_left_enter, R.anim.slide_left_exit)
                remove(fragment)
                commit()
            }
        }
    }

    /**
     * Splits results by category: "offer" and "package" share offerAdapter, and anything outside
     * the five known categories goes to othersAdapter. Example: "hotel", "package" and "city" give
     * one item each to the hotel, offer and others adapters. recentAdapter is detached while
     * results show, and the loading flag goes to the last non-empty adapter.
     */
    private fun buildSuggestionAdapter(suggestions: List<GenericSuggestion>, showLoading: Boolean = false) {
        val otherList = suggestions.filter { suggestion ->
            suggestion.category != "hotel" && suggestion.category != "offer" && suggestion.category != "package" && suggestion.category != "ticket" && suggestion.category != "tag"
        }

        val hotelList = suggestions.filter { suggestion ->
            suggestion.category == "hotel"
        }

        val offerList = suggestions.filter { suggestion ->
            suggestion.category == "offer" || suggestion.category == "package"
        }

        val ticketList = suggestions.filter { suggestion ->
            suggestion.category == "ticket"
        }

        val tagList = suggestions.filter { suggestion ->
            suggestion.category == "tag"
        }
        // Loading data
        othersAdapter.loadData(otherList, false)
        hotelAdapter.loadData(hotelList, false)
        offerAdapter.loadData(offerList, false)
        ticketAdapter.loadData(ticketList, false)
        tagAdapter.loadData(tagList, false)

        recyclerAdapter.removeAdapter(recentAdapter)

        (recyclerAdapter.adapters.lastOrNull { adapter -> adapter.itemCount > 0 } as? SuggestionAdapter)?.showLoadingItem(showLoading)
    }

    override fun onClickPositiveButton() {
        finish()
    }

    /**
     * Every close of this screen runs here: the keyboard is hidden and the current product is
     * returned under the same key that openForResult uses for input.
     */
    override fun finish() {
        hideSoftKeyboard(binding.searchTab.searchInput)
        val result = Intent()
        result.putExtra("extra.suggestion.type", product)
        setResult(RESULT_OK, result)
        super.finish()
    }

    companion object {
        /**
         * Sends no extra, so onCreate picks the store default tab.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SuggestionActivity::class.java))
        }

        /**
         * A null suggestionType still puts the extra; it reads back as null, so onCreate falls
         * back to the store default.
         */
        fun openForResult(
            context: Context,
            suggestionType: Product?,
            startForResult: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, SuggestionActivity::class.java)
                .putExtra("extra.suggestion.type", suggestionType)
                .putExtra("REQUEST_CODE", 123)

            startForResult.launch(intent)
        }
    }
}
