/*
 * Shows a paged list of offers from OffersViewModel in a refreshable list, with a bottom bar that
 * opens a departure sheet and a filter screen. onCreate subscribes to the view model's offers,
 * loading, error and has-more LiveData and to an event bus. onCreateView inflates the binding, and
 * onViewCreated builds the adapter and asks for the first page. Responses reach
 * successGetOffersItem, which keeps the first response as the unfiltered base and advances page,
 * while changeDeparture swaps in filtered results. One result launcher serves login, the filter
 * screen and suggestions, told apart by dynamicRequestCode and a REQUEST_CODE extra.
 */
package br.com.drarerio.features.offer.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.KotlinFragmentOffersBinding
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.search.activity.ListOffersFilterActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import br.com.drarerio.features.search.fragment.DepartureSheetFragment
import br.com.drarerio.features.search.fragment.ListOffersDepartureSheetFragment
import br.com.drarerio.model.DialogComponents
import ui.home.HomeCardAdapter
import app.helpers.AnalyticsTracker
import events.EventBus as RxBus
import rx.bindTo as registerInBus
import color.ColorPoint
import app.constants.AnalyticsParam
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import extensions.executeByItemType
import app.util.AnalyticsHelper
import app.util.UnifiedSearchUtils.copyFieldsFrom as copyFieldsInto
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import logging.Logger
import app.util.UiUtils.getColor
import app.util.UiUtils.getDrawable
import app.util.setGone as gone
import app.util.UiUtils.showInfoDialog
import app.util.setVisible as visible
import app.di.offer.OffersViewModel
import hurb.com.domain.base.Error
import hurb.com.domain.base.State
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListOffersFragment : BaseFragment(),
                           DepartureSheetFragment.DepartureListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime,
     * which is why every access below goes through ?.
     */
    private var _binding: KotlinFragmentOffersBinding? = null
    private val binding get() : KotlinFragmentOffersBinding? = _binding

    /**
     * Filled only from the first non-null offers response, because of the ?: in
     * successGetOffersItem. It is the unfiltered base passed to the departure sheet and filter
     * screen, and the departure button passes it with !!, so that click expects a first response
     * to have arrived.
     */
    private var firstItemResponse: UnifiedItemsList? = null
    /**
     * Last list delivered to changeDeparture, passed along with firstItemResponse so the sheet and
     * filter screen see the current selection.
     */
    private var itemResponseFiltered: UnifiedItemsList? = null
    /**
     * Card position recorded before login opens; setUpRecyclerView scrolls back to it once the
     * list is rebuilt.
     */
    private var lastClickedPosition: Int? = null

    /**
     * Single search object used for every reload and append; being a lazy val it is never
     * replaced, and changeDeparture merges incoming search fields into it.
     */
    val unifiedSearch: UnifiedSearch by lazy {
        UnifiedSearch().apply {
            type = Product.Offer
        }
    }

    internal lateinit var adapter: HomeCardAdapter

    /**
     * Starts at 1 and rises after each non-null response; first-page setup runs only while it is
     * 1, and changeDeparture sets it to 2 so later responses skip that setup.
     */
    var page = 1
    var items : List<UnifiedItem> = mutableListOf()
    private var filterDisposable = CompositeDisposable()


    val color : ColorPoint by lazy {
        ColorPoint(
            getColor(this, R.color.gray_lighter),
            getColor(this, android.R.color.white)
        )
    }

    /**
     * Starts at -1. openLogin sets it to 16 and the fragment does not reset it, so from then on
     * every result takes the rebuild-and-reload branch whatever its result code.
     */
    private var dynamicRequestCode = -1

    /**
     * After login the adapter is rebuilt so it picks up fresh user data, then offers reload.
     * Otherwise only RESULT_OK results whose REQUEST_CODE extra is 123 are handled; a missing or
     * different code drops the result.
     */
    val startForResult =
            registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
                // 16 is set by openLogin before the login screen is launched
                if (dynamicRequestCode == 16) {
                    setUpRecyclerView()
                    offerViewModel.reloadOffers(unifiedSearch)
                } else if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data

                    val requestCodeKey = data?.extras?.getInt("REQUEST_CODE")

                    if (requestCodeKey == 123)
                        data?.let { intent ->
                            var suggestionType: Product? = null
                            // API 33 and later use the typed getSerializable, older versions cast
                            // the untyped one; an unreadable or wrong-typed extra leaves the type
                            // null, which falls back to Product.Hotel.
                            if (intent.hasExtra("extra.suggestion.type"))
                                try {
                                    suggestionType = (
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                            intent.extras?.getSerializable("extra.suggestion.type", Product::class.java)
                                        } else {
                                            intent.extras?.getSerializable("extra.suggestion.type") as? Product
                                        }
                                    )
                                } catch (e: Exception) {
                                    suggestionType = null
                                }

                            val suggestion = suggestionType ?: Product.Hotel

                            var suggestionObj: Suggestion? = null
                            // Read the same way as the type; if it is absent or unreadable, no
                            // screen is opened.
                            if (intent.hasExtra("extra.suggestion")) {
                                try {
                                    suggestionObj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        intent.extras?.getSerializable(
                                            "extra.suggestion",
                                            Suggestion::class.java
                                        )
                                    } else {
                                        intent.extras?.getSerializable("extra.suggestion") as? Suggestion
                                    }
                                } catch (e: Exception) {
                                    // Do nothing
                                }
                            }

                            suggestionObj?.let { ssg ->
                                val sku = ssg.sku

                                activity?.let {
                                    // A suggestion without a sku opens the item listing for its
                                    // type; one with a sku opens its offer detail with the current
                                    // search.
                                    if (sku.isNullOrEmpty()) {
                                        UnifiedItemsActivity.launchWithType(it, ssg, suggestion)
                                    } else {
                                        OfferDetailActivity.start(it, ssg.sku, unifiedSearch)
                                    }
                                }

                                // Runs on the main looper 500 ms after the new screen is launched.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { filterDisposable.dispose() },
                                    500
                                )
                            }
                        }
                }
            }

    private val offerViewModel: OffersViewModel by viewModel()

    companion object {
        const val TAG = "ListOffersFragment"
        const val FIREBASE_SCREEN_NAME = "packages-list"

        fun create(): ListOffersFragment = ListOffersFragment()
    }

    private fun logTagEvent() {
            AnalyticsTracker.trackGtmEvent(
                "pacotes",
                "pacotes",
                "view"
            )
    }

    /**
     * A null error is ignored. Any other error stops the refresh spinner and hides the bottom bar
     * before deciding how to report it.
     */
    private fun onError(error: State.Error?) {
        if (error == null) return
        binding?.recyclerView?.isRefreshing = false

        binding?.bottomView?.gone()

        // Compared by identity. With no items yet, the whole list is replaced by a retry screen;
        // with items shown, only the load-more footer reports the error.
        if (error.type === Error.UNKNOWN_HOST) {
            if (adapter.itemCount <= 0) {
                binding?.recyclerView?.showFeedback(R.drawable.ic_signal_wifi_off, R.string.verify_connection_label,
                    onTryAgain = { offerViewModel.reloadOffers(unifiedSearch) })
            } else {
                adapter.showLoadMoreError()
            }
        } else {
            // Other errors open a dialog with this fragment passed in; its onClickPositiveButton
            // finishes the host activity.
            activity?.let {
                showInfoDialog(
                    it,
                    DialogComponents(null, getString(R.string.error_verify_connection), "OK", null, null),
                    this
                )
            }
        }
    }

    private fun openLogin() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra(
            "extra.user.request.login",
            true
        )
        // Must be set before launch so the result callback takes the login branch.
        dynamicRequestCode = 16
        startForResult.launch(intent)
    }

    private fun requestUnifiedWithLoading() {
        binding?.bottomView?.gone()

        offerViewModel.reloadOffers(unifiedSearch)
    }

    /**
     * Null or empty input shows the no-results screen and leaves the adapter's current list as it
     * was; otherwise the list is replaced through submitList.
     */
    private fun setOfferResult(items: List<UnifiedItem>?) {
        binding?.recyclerView?.isRefreshing = false
        if (items.isNullOrEmpty()) {
            binding?.recyclerView?.showFeedback(R.drawable.ic_no_hotels, R.string.product_search_title_no_results,
                R.string.hotel_search_hotels_label)
            return
        }

        adapter.submitList(items)
    }

    /**
     * Called from onViewCreated and again after login. Each call builds a new adapter with the
     * user data of that moment, so the post-login rebuild reflects the logged-in user.
     */
    private fun setUpRecyclerView() {
        adapter = HomeCardAdapter(
            contentManager = contentManager,
            user = userManager.getUserData(),
            searchId = unifiedSearch.suggestion?.text,
            eventSubject = { position, sku ->
                AnalyticsTracker.trackScreenParams(hashMapOf(AnalyticsParam.ITEM_ID.value to sku), firebaseScreenName)
                lastClickedPosition = position
                openLogin()
            },
        )


        binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.background = getDrawable(this, R.color.white)
        binding?.recyclerView?.adapter = adapter

        // Sets the change animation on the inner list to 300 ms.
        binding?.recyclerView?.recyclerView?.itemAnimator?.changeDuration = 300

        // Scrolling to the end appends the next page, while pull-to-refresh reloads from the
        // start; both use the shared unifiedSearch.
        adapter.setOnLoadMoreListener {
            offerViewModel.appendOffers(unifiedSearch)
        }

        binding?.recyclerView?.setOnRefreshListener {
            offerViewModel.reloadOffers(unifiedSearch)
        }

        val itemClickDisposable = adapter.itemClicks()
            .subscribe { pair ->
                val position = pair.first as Int
                val item = pair.second as UnifiedItem

                context?.let {
                    val customParams = hashMapOf(AnalyticsParam.CMP_COOKIE.key to AnalyticsHelper.getCampaignId(it))
                    customParams.putAll(AnalyticsTracker.buildCreativeSlots(item.image))
                    AnalyticsTracker.trackWithStandardParams(
                        defaultParameters = customParams,
                        extraParameters = hashMapOf(
                            "index" to (position + 1).toString(),
                            AnalyticsParam.ITEM_CATEGORY2.key to AnalyticsHelper.getItemTypeName(item),
                            AnalyticsParam.ITEM_NAME.key to item.name,
                            "screen_name" to FIREBASE_SCREEN_NAME,
                            AnalyticsParam.ITEM_ID.key to item.sku
                        )
                    )
                }

                activity?.let { OfferDetailActivity.start(it, item.sku, unifiedSearch) }
            }
        itemClickDisposable.addTo(disposables)

        // Posted so the scroll runs after the new adapter is laid out. For example, a card at
        // position 5 that triggered login is scrolled back into view after the rebuild.
        binding?.recyclerView?.let {
            it.post {
                val position = lastClickedPosition
                if (position != null) {
                    val layoutManager =
                        binding?.recyclerView?.layoutManager

                    val linearLayoutManager = (layoutManager as LinearLayoutManager)
                    linearLayoutManager.scrollToPosition(position)
                }
            }
        }
    }

    /**
     * A null offersList only makes the list visible and leaves page unchanged.
     */
    private fun successGetOffersItem(offersList: OffersList?) {
        firstItemResponse = firstItemResponse ?: offersList?.toUnifiedItemResponse()
        offersList?.let {
            setOfferResult(offersList.offers)
            // First page only: the departure button shows when departures exist, the bottom bar
            // shows when the first response is non-empty, and progress is hidden. Page 1 then
            // becomes 2.
            if (page == 1) {
                binding?.bottomView?.showDepartureButton(offersList.departures != null)
                firstItemResponse?.takeIf { it.isNotEmpty() }?.let {
                    binding?.bottomView?.visible()
                } ?: binding?.bottomView?.gone()
                hideProgress()
            }

            page++
        }
        binding?.recyclerView?.visible()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before the first request so responses always find it assigned.
        logTagEvent()
        setUpRecyclerView()
        requestUnifiedWithLoading()

        context?.let { binding?.bottomView?.buttonFirst?.setBackgroundColor(getColor(this, R.color.surface_primary)) }
        context?.let { binding?.bottomView?.buttonLast?.setBackgroundColor(getColor(this, R.color.surface_primary)) }

        // The trailing index picks the button: 0 opens the departure sheet and 1 opens the filter
        // screen. The sheet reports choices back through this fragment's changeDeparture and
        // re-tracks the screen view when dismissed.
        binding?.bottomView?.setOnButtonClick(
            {
                ListOffersDepartureSheetFragment.newInstance(
                    unifiedSearch,
                    firstItemResponse!!, itemResponseFiltered
                ).apply {
                    onDismissListener = { AnalyticsTracker.trackScreenView(FIREBASE_SCREEN_NAME) }
                    filterListener = this@ListOffersFragment
                    show(this@ListOffersFragment.childFragmentManager, "dialogDeparture")
                }
            },
            0
        )
        // The filter intent is tagged with REQUEST_CODE 4315, and any exception while launching it
        // is logged instead of thrown.
        binding?.bottomView?.setOnButtonClick({
            try {
                context?.let {
                    startForResult.launch(
                        ListOffersFilterActivity.createIntent(
                            it,
                            unifiedSearch,
                            firstItemResponse,
                            itemResponseFiltered
                        ).apply {
                            putExtra(
                                "REQUEST_CODE",
                                4315
                            )
                        }
                    )
                }
            } catch (e: Throwable) {
                Logger.tag("Failed to ${this.javaClass}").e(e)
            }
        },
            1
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment as owner, not the view lifecycle, so they can fire while
        // binding is null; their view access stays null-safe.
        offerViewModel.getOffersLiveData().observe(this) { offersList ->
            successGetOffersItem(offersList)
        }
        // Turns on the refresh spinner only when the list is not already loading, then passes the
        // flag to the base fragment.
        offerViewModel.getLoadingLiveData().observe(this) { loading ->
            if (binding?.recyclerView?.isLoading() == false) {
                binding?.recyclerView?.isRefreshing = true
            }
            onBaseLoading(loading)
        }
        offerViewModel.getErrorLiveData().observe(this) { error ->
            onError(error as? State.Error)
        }
        offerViewModel.getHasMoreLiveData().observe(this) { hasMore ->
            adapter.setHasMoreItems(hasMore)
        }

        // Pair events from the bus are received on the io scheduler and handled on the main
        // thread. executeByItemType passes matching payloads to changeDeparture, and the
        // subscription is removed in onDestroyView.
        RxBus.listen().ofType(Pair::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe {
                binding?.recyclerView?.isRefreshing = true
                executeByItemType(it.first, it.second) { itemsList: UnifiedItemsList?, search: UnifiedSearch ->
                    changeDeparture(itemsList, search)
                }
            }.registerInBus(this)
    }

    /**
     * Sets page to 2 so later responses skip first-page setup, and stores the filtered list.
     * Departure is flagged active when departures are non-null and the filter when filters are
     * non-empty, then the items are shown.
     */
    override fun changeDeparture(
        itemsList: UnifiedItemsList?,
        unifiedSearch: UnifiedSearch,
    ) {
        page = 2
        itemResponseFiltered = itemsList
        copyFieldsInto(this.unifiedSearch, unifiedSearch)
        binding?.bottomView?.setDepartureActive(unifiedSearch.departures != null)

        val hasFilter = !unifiedSearch.filters.isNullOrEmpty()
        binding?.bottomView?.setFilterActive(hasFilter)

        setOfferResult(itemsList?.items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = KotlinFragmentOffersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        filterDisposable.dispose()
    }

    /**
     * Releases the view binding and drops this fragment's event bus registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        RxBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every card each time the fragment resumes.
        adapter.notifyDataSetChanged()
    }

    override fun onClickPositiveButton() {
        activity?.finish()
    }
}
