/*
 * Runs the offers home tab. In onCreate it observes LiveData from HomeViewModel, RateViewModel and
 * ProfileViewModel. onViewCreated then starts loading either the navigation options or the CMS
 * page, sets up garnoRexBar or the search tab, and asks whether to show the rate dialog. Arriving
 * navigation options fill garnoRexBar and choose the page to load; an empty or failed result falls
 * back to the search tab and reloadRequest. CMS items render through concatAdapter, and the
 * loading and error observers switch between the Lottie progress, gevError and an
 * InternetDisconnectedView. lastSearchedSlug is the shared state that decides which page
 * reloadRequest fetches, and it survives recreation through the saved-instance bundle.
 */
package br.com.drarerio.features.home.fragment

import app.analytics.EcommerceAnalytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.DrareRioApplication
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.features.appReview.dialog.DialogReviewBottomSheet
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.offer.fragment.ListOffersFragment
import com.airbnb.lottie.LottieDrawable
import connectivity.Configuration
import homebehavior.CmsBehavior
import homebehavior.HomeBehavior
import homebehavior.HomeTabContract
import homebehavior.PackagesBehavior
import homeui.ProductTabListener
import homeui.WindowConfigurable
import app.home2.HomeViewModel
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.Error
import hurb.com.domain.base.State
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.hotel.model.NavigationOption
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import app.profile.ui.LastViewedSectionAdapter
import offline.InternetDisconnectedView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.di.ProfileViewModel
import app.review2.RateViewModel
import app.search.tabs.PlainSearchTabStyle as SearchTabConfig
import app.helpers.AnalyticsTracker
import app.util.AppStringUtils
import app.util.AppStringUtils.parseCmsPage
import app.util.ObjectUtils
import app.util.PermissionHelper
import util.findAddress
import app.util.setGone
import app.util.setVisible
import app.util.AppReviewHelper.showReviewDialog

class HomeFragment : HomeTabFragment(), HomeTabContract, WindowConfigurable, ProductTabListener {
    val viewModel by viewModel<HomeViewModel>()
    val profileViewModel: ProfileViewModel by viewModel()
    private val appReviewViewModel by viewModel<RateViewModel>()
    private var internetDisconnectedView: InternetDisconnectedView? = null
    /**
     * Slug of the last page requested through getHomeItems. It starts as "home", is saved under
     * LAST_SEARCHED_SLUG and restored in onViewCreated, and reloadRequest reuses it, so a retry
     * reloads the page the user last chose.
     */
    private var lastSearchedSlug = "home"

    /**
     * A single instance reused across loads. It is inserted into concatAdapter at index 1 only
     * after a contains check, in both onSuccessFetchItems and successGetLastViewed.
     */
    private val lastViewedAdapter = LastViewedSectionAdapter()
    /**
     * Read lazily from the arguments set by newInstance. It is compared against parsed CMS slugs,
     * so it must hold a slug string; a missing key leaves it null.
     */
    private val exploreSelectedTab by lazy {
        arguments?.get("SelectedTabPosition") as String?
    }

    override val featureRelated: String = SupportedFeature.OFFERS.value
    override val shouldShowBottomNav: Boolean = true

    /**
     * Records the slug before loading so a later reloadRequest or restore targets this page. It
     * also hides flFragmentHome, which openListOfferFragment shows.
     */
    override fun getHomeItems(cmsPageInfo: CMSPageInfo) {
        lastSearchedSlug = cmsPageInfo.slug
        viewModel.loadCmsPage(cmsPageInfo)
        binding.flFragmentHome.setGone()
    }

    /**
     * Only the exact slug "packages" gets PackagesBehavior. Every other slug, "home" included,
     * goes to CmsBehavior along with the parsed page info.
     */
    private fun homeBehaviorFactory(cmsPageInfo: CMSPageInfo): HomeBehavior {
        return when (cmsPageInfo.slug) {
            "packages" -> {
                PackagesBehavior(this)
            }
            else -> {
                CmsBehavior(this, cmsPageInfo)
            }
        }
    }

    private fun initSearchTab() {
        // Visibility serves as an already-bound flag, so repeated calls from onGarnoRexBarError,
        // onSuccessFetchTopMenuItems or setRegionalContent bind the tab only once.
        if (binding.searchTab.visibility == View.VISIBLE) return
        binding.searchTab.apply {
            setVisible()
            this.bind(
                searchTabListener = this@HomeFragment,
                contentManager = contentManager,
                unifiedSearch = unifiedSearch,
                style = SearchTabConfig()
            )
        }
    }

    override fun updateUnifiedSearchByType(product: Product) {
        unifiedSearch.type = product
    }

    override fun onTabChanged(product: Product) {}

    override fun onCardOverlayClicked(
        position: Int,
        buttonText: String?,
        positionOnHorizontalAxis: Int?
    ) {
        AnalyticsTracker.trackContentView(
            buttonText,
            position,
            firebaseScreenName,
        )

        lastClickedItemIndex = position
        lastClickedItemHorizontalIndex = positionOnHorizontalAxis
        // Stores the card's vertical offset as the list's y plus the child's y inside the list;
        // for example, a list at 200 and a child at 340 give 540.
        lastRecyclerScrollPosition =
            binding.collectionList.rvMainHomeList.y +
            binding.collectionList.rvMainHomeList
                .getChildAt(position)
                .y
        Intent(
            context,
            LoginActivity::class.java
        ).apply {
            // Asks LoginActivity for a login and marks the overlay as the source; the result
            // returns through startLoginForResult.
            putExtra("extra.user.request.login", true)
            putExtra("LOGIN_FROM_BREAK_FRIDAY_OVERLAY", true)
            dynamicRequestCode = 16
            startLoginForResult.launch(this)
        }
    }

    /**
     * Sends a select-content event keyed by category, with the content type set to the simple
     * class name of EcommerceAnalytics.
     */
    private fun logToSelectContent(category: String) {
        AnalyticsTracker.trackContentView(
            index = category,
            cmp = this.firebaseScreenName,
            contentType = hashSetOf(ObjectUtils.getSimpleClassName(EcommerceAnalytics))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any observer can fire, so analytics calls and lastViewedAdapter items all
        // carry the "offers" screen name.
        firebaseScreenName = FIREBASE_SCREEN_NAME
        PermissionHelper.requestNotificationPermission(this)

        // Observers use the fragment, not its view, as lifecycle owner, and are registered once
        // per fragment instance.
        with(viewModel) {
            getCmsPageItems().observe(this@HomeFragment) { items ->
                onSuccessFetchItems(items, true)
            }

            getNavigationOptions().observe(this@HomeFragment) { navigationItems ->
                onSuccessFetchTopMenuItems(navigationItems)
            }

            getNavigationError().observe(this@HomeFragment) { error ->
                onGarnoRexBarError(error)
            }

            getLoading().observe(this@HomeFragment) { isLoading ->
                onLoading(isLoading)
            }

            getCmsError().observe(this@HomeFragment) { error ->
                onError(error)
            }
        }
        appReviewViewModel.shouldShowLiveData.observe(this) { shouldShow ->
            onShouldShowRate(shouldShow)
        }

        // The unchecked cast turns any value that is not a List into null, and
        // successGetLastViewed then returns early.
        profileViewModel.getLastViewedList().observe(this) { lastViewedList ->
            @Suppress("UNCHECKED_CAST")
            successGetLastViewed(lastViewedList as? List<LastViewed>)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so coming back from another screen refreshes the section
        // through the observer registered in onCreate.
        profileViewModel.loadLastViewed()
    }

    override fun onSuccessFetchItems(
        cmsPageItems: CMSPageItems?,
        isUserLoggedIn: Boolean
    ) {
        super.onSuccessFetchItems(cmsPageItems, true)

        // A page whose collections list is present but empty is shown as an error. A null page or
        // null collections still goes on to show the list.
        if (cmsPageItems?.collections?.isEmpty() == true) {
            onError(error = State.Error())
            return
        }

        val lastViewedAdapterItems = concatAdapter.adapters
        // Inserts the section after the first adapter, turning [A, B] into [A, lastViewed, B].
        // This happens only when the section is absent, has items and the current slug is "home".
        if (lastViewedAdapterItems.contains(lastViewedAdapter).not()
            && lastViewedAdapter.items.isNotEmpty()
            && lastSearchedSlug == "home"
        ) {
            concatAdapter.addAdapter(1, lastViewedAdapter)
        }

        binding.gevError.setGone()
        binding.collectionList.rvMainHomeList.setVisible()

        internetDisconnectedView?.let {
            binding.root.removeView(it)
        }

        // A fresh vertical layout manager and the adapter are assigned again on every successful
        // fetch.
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.collectionList.rvMainHomeList.layoutManager = layoutManager
        binding.collectionList.rvMainHomeList.adapter = concatAdapter
    }

    private fun onError(error: State.Error?) {
        // Returning on null leaves the screen unchanged when the LiveData emits null.
        if (error == null) return

        binding.linearHomeContent.setVisible()
        binding.lLoading.lavProgress.setGone()
        binding.collectionList.rvMainHomeList.setGone()

        // UNKNOWN_HOST gets the full disconnected view. Every other error type shows gevError,
        // whose button reloads the page, refetches navigation only if none are held, and hides the
        // error view.
        if (error.type == Error.UNKNOWN_HOST) {
            showNoConnectionBlock()
        } else {
            with(binding.gevError) {
                refreshIcon()
                setTitle(getString(R.string.generic_error))
                setDescription(getString(R.string.unexpected_connection_error))
                setVisible()
                setButtonOnClickListener {
                    reloadRequest()
                    reloadTopMenu()
                    setGone()
                }
            }
        }
    }

    private fun onLoading(isLoading: Boolean?) {
        if (isLoading == null) return

        // While loading, the other state views are cleared and the progress loops until a false
        // value hides it. The list becomes visible again only in onSuccessFetchItems.
        if (isLoading) {
            binding.linearHomeContent.setVisible()
            internetDisconnectedView?.let {
                binding.root.removeView(it)
            }
            binding.gevError.setGone()
            binding.collectionList.rvMainHomeList.setGone()
            binding.lLoading.lavProgress.setVisible()
            binding.lLoading.lavProgress.repeatCount = LottieDrawable.INFINITE
            binding.lLoading.lavProgress.playAnimation()
        } else {
            binding.lLoading.lavProgress.setGone()
        }
    }

    /**
     * When navigation options fail, the top bar is hidden, the plain search tab is shown and the
     * page for lastSearchedSlug is loaded directly.
     */
    private fun onGarnoRexBarError(error: State.Error?) {
        if (error == null) return
        binding.garnoRexBar.setGone()
        initSearchTab()
        reloadRequest()
    }

    private fun onShouldShowRate(shouldShow: Boolean) {
        if (shouldShow) {
            activity?.let { showReviewDialog(DialogReviewBottomSheet(), it as BaseActivity) }
        }
    }

    private fun onSuccessFetchTopMenuItems(navigationOptions: List<NavigationOption>?) {
        with(navigationOptions) {
            // ifEmpty turns an empty list into null, so both empty and null lists reach the
            // fallback after the outer elvis.
            this?.ifEmpty { null }?.let { navigationItems ->
                binding.searchTab.setGone()
                binding.garnoRexBar.let { view ->
                    view.setVisible()
                    view.setGarnoRexBar(navigationItems)
                    // Falls back to the default page when no tab is preselected or none matches it
                    exploreSelectedTab?.let { tab ->
                        view.setSelectedTab(tab)
                        // The let yields the apply result, the matched page or null, which is what
                        // lets the elvis below run. For example, tab "packages" with options
                        // parsing to [home, packages] loads packages, while tab "x" falls to
                        // reloadRequest.
                        navigationItems
                            .mapNotNull { navigationOption ->
                                navigationOption.url.parseCmsPage()
                            }.lastOrNull { it.slug == tab }
                            ?.apply {
                                getHomeItems(this)
                            }
                    } ?: reloadRequest()
                }
            } ?: {
                // Written as a lambda run with invoke(); it runs only for a null or empty list.
                binding.garnoRexBar.setGone()
                initSearchTab()
                reloadRequest()
            }.invoke()
        }
    }

    private fun reloadTopMenu() {
        // Refetches only when no options are held, so a retry after a CMS error keeps an already
        // filled top bar.
        if (viewModel.getNavigationOptions().value.isNullOrEmpty()) {
            viewModel.loadNavigationOptions()
        }
    }

    private fun requestLocationStartConnection() {
        // For isBrazilStore the load starts from navigation options, whose observer then loads the
        // page; otherwise the page is requested directly.
        if (contentManager.isBrazilStore) {
            viewModel.loadNavigationOptions()
        } else
            reloadRequest()
        context?.let { context ->
            val address = activity.findAddress()
            DrareRioApplication.firebaseAnalytics.setUserProperty("device_country", address?.countryName)
            DrareRioApplication.firebaseAnalytics.setUserProperty("device_province", address?.adminArea)
        }
    }

    private fun setRegionalContent() {
        if (contentManager.isBrazilStore) {
            binding.searchTab.setGone()
            binding.garnoRexBar.apply {
                setVisible()
                // Each selection parses the option's url, runs the matching behavior and logs
                // "offers...highlights" for "home" or "offers..." plus the slug otherwise, so
                // "packages" gives "offers...packages". An unparseable url does nothing.
                initialize { cmsInfo ->
                    cmsInfo.url.parseCmsPage()?.let {
                        homeBehaviorFactory(it).execute()
                        if (it.slug == "home") {
                            logToSelectContent(
                                "offers...highlights"
                            )
                        } else {
                            logToSelectContent(
                                "offers...${it.slug}"
                            )
                        }
                    }
                }
            }
        } else initSearchTab()
    }

    private fun showNoConnectionBlock() {
        binding.linearHomeContent.setGone()
        // One InternetDisconnectedView is created and reused. It is detached from any current
        // parent before addView, because a view that already has a parent cannot be added again.
        if (internetDisconnectedView == null) context?.let {
            internetDisconnectedView = InternetDisconnectedView(context = it)
        }
        internetDisconnectedView?.setButtonOnClickListener {
            // The retry does nothing while offline; once online, it restarts loading through
            // requestLocationStartConnection.
            if (!Configuration.isInternetAvailable(activity)) return@setButtonOnClickListener
            requestLocationStartConnection()
        }
        (internetDisconnectedView?.parent as? ViewGroup)?.removeView(
            internetDisconnectedView
        )
        binding.llTabContainerMain.addView(
            internetDisconnectedView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        binding.llTabContainerMain.bringChildToFront(internetDisconnectedView)
    }

    private fun successGetLastViewed(lastViewedList: List<LastViewed>?) {
        if (lastViewedList.isNullOrEmpty()) return

        // Keeps at most the first five entries, so eight entries become indices 0 to 4.
        val listToAdd =
            if (lastViewedList.size > 5) lastViewedList.subList(0, 5) else lastViewedList

        context?.let {
            // The section is inserted only when concatAdapter already has adapters. Its items are
            // set either way, so onSuccessFetchItems can insert it later, once the list exists.
            if (concatAdapter.adapters.contains(lastViewedAdapter)) {
                lastViewedAdapter.setItems(listToAdd, firebaseScreenName)
            } else if (concatAdapter.adapters.isNotEmpty()) {
                concatAdapter.addAdapter(1, lastViewedAdapter)
                lastViewedAdapter.setItems(listToAdd, firebaseScreenName)
            }
            lastViewedAdapter.setItems(listToAdd, firebaseScreenName)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before requestLocationStartConnection so the first load after recreation
        // targets the saved page; it defaults to "home".
        savedInstanceState?.let {
            lastSearchedSlug = it.getString(LAST_SEARCHED_SLUG, "home")
        }

        requestLocationStartConnection()
        buildClickListeners()
        appReviewViewModel.checkShouldShowRate(RateConfigs.FeatureTypes.INIT_APP)
        setRegionalContent()
        adjustWindowConfig(this.activity?.window, binding.root, requireContext())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(LAST_SEARCHED_SLUG, lastSearchedSlug)
    }

    override fun onStart() {
        super.onStart()
        binding.garnoRexBar
    }

    override fun openListOfferFragment() {
        // Replaces the contents of flFragmentHome through the activity's fragment manager and
        // swaps the collection list for that container; getHomeItems hides the container again.
        val listOffersFragment = ListOffersFragment.create()
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.flFragmentHome, listOffersFragment, "ListOffersFragment")
            commit()
        }
        binding.collectionList.root.setGone()
        binding.flFragmentHome.setVisible()
    }

    override fun reloadRequest() {
        // Builds the page info from "home" and lastSearchedSlug, so every reload follows the last
        // chosen page.
        viewModel.loadCmsPage(
            CMSPageInfo(
                "home",
                lastSearchedSlug
            )
        )
    }

    companion object {
        /**
         * The bundle may carry "SelectedTabPosition", which exploreSelectedTab reads.
         */
        fun newInstance(bundle: Bundle?) =
            HomeFragment().apply {
                arguments = bundle
            }

        const val LAST_SEARCHED_SLUG = "LastSearchedSlug"

        const val FIREBASE_SCREEN_NAME = "offers"
    }
}
