/*
 * Runs the inspire home tab, which shows a story carousel from remote config, a destination title
 * that follows the current story, and a search tab whose product type starts from the first top
 * navigation item. The init block picks that type, onCreateView inflates the binding, adjusts the
 * window and binds the search tab, and onViewCreated loads stories, wires click listeners and
 * applies any badge payload given to newInstance. The shared UnifiedSearch is read and written by
 * the search tab, the suggestion flow and updateUnifiedSearchByType. onDestroyView releases the
 * story view and undoes the window changes, so the binding is only usable between those two
 * callbacks.
 */
package br.com.drarerio.features.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.analytics.EcommerceAnalytics
import badges.FeatureBadge
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.DangerNotificationBadgeBinding
import br.com.drarerio.databinding.InspireFragmentBinding
import br.com.drarerio.databinding.NotificationBadgeBinding
import br.com.drarerio.features.destination.activity.DestinationActivity
import br.com.drarerio.features.suggestion.activity.SuggestionActivity
import app.ui.components.BadgeStyle
import app.ui.components.NotificationBadgeFactory
import app.constants.AnalyticsParam
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ActivityResultContractInput
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import hometabs.BadgeNotificationHost
import hometabs.HomeTabScreen
import hometabs.WindowConfigAdjustable
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.stories.model.Story
import navigation.ActivityListener
import app.search.tabs.ElevatedSearchTabStyle
import searchtab.SearchTabListener
import app.util.AppStringUtils
import app.util.AppStringUtils.parseCmsPage
import app.util.ObjectUtils
import app.util.SupportHelper
import app.util.UiUtils
import app.util.ObjectUtils.getSimpleClassName
import app.util.setGone

class InspireFragment :
    BaseFragment(),
    SearchTabListener,
    HomeTabScreen,
    BadgeNotificationHost,
    WindowConfigAdjustable {
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * built, as the Activity Result API requires. A product is handled only when the result is
     * RESULT_OK and the REQUEST_CODE extra equals 123; any other result is ignored.
     */
    val startForResult = this.registerForActivityResult(ActivityResultContractInput()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val requestCode = result?.data?.extras?.getInt("REQUEST_CODE")
            if (requestCode == 123) {
                // API 33 and above use the typed getSerializableExtra overload, and older versions
                // use a safe cast instead, so a missing or wrongly typed extra gives null on both
                // paths.
                val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra(
                        "extra.suggestion.type",
                        Product::class.java,
                    )
                } else {
                    result.data?.getSerializableExtra("extra.suggestion.type") as? Product
                }

                // A null product skips this step, leaving the current tab selected.
                product?.asString()?.let {
                    binding.searchTab.selectTab(it)
                }
            }
        }
    }
    /**
     * Badges handed over by newInstance and applied in onViewCreated once the views exist; null
     * means no badges are shown.
     */
    private var payload: HashSet<FeatureBadge>? = null
    override val shouldAnimateTransactionFromThis: Boolean = true
    override val shouldAnimateTransactionToThis: Boolean = true
    override val shouldShowBottomNav: Boolean = false
    /**
     * The same instance is given to the search tab in onCreateView, so type changes made here are
     * seen there too.
     */
    val unifiedSearch: UnifiedSearch = UnifiedSearch()

    private var _binding: InspireFragmentBinding? = null
    override val featureRelated = SupportedFeature.INSPIRE.value
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Page info of the story currently shown; it stays null when there are no stories and is
     * passed as-is to DestinationActivity.
     */
    private var cmsPageInfo: CMSPageInfo? = null
    private var stories: List<Story> = emptyList()

    override fun onTabChanged(product: Product) {}

    // The default search product follows the first top navigation item
    init {
        // A missing top navigation or an unlisted feature name falls back to Offer; for example
        // "tickets" gives Ticket. Because this runs at construction, contentManager must already
        // be usable then.
        when (this.contentManager.topNavigation?.firstOrNull()?.featureName) {
            "hotels" -> unifiedSearch.type = Product.Hotel
            "tickets" -> unifiedSearch.type = Product.Ticket
            else -> unifiedSearch.type = Product.Offer
        }
    }

    /**
     * The badge style comes from the binding's class, so a regular badge binding gives REGULAR and
     * a danger one gives DANGER; any other binding clears the orders badge.
     */
    override fun addOrdersBadgeNotification(vb: ViewBinding) {
        when (vb) {
            is NotificationBadgeBinding -> binding.storyView.setOrdersNotification(BadgeStyle.REGULAR)
            is DangerNotificationBadgeBinding -> binding.storyView.setOrdersNotification(BadgeStyle.DANGER)
            else -> removeOrdersBadgeNotification()
        }
    }

    override fun addProfileBadgeNotification(vb: ViewBinding) {
        when (vb) {
            is NotificationBadgeBinding -> binding.storyView.setAccountNotification(BadgeStyle.REGULAR)
            is DangerNotificationBadgeBinding -> binding.storyView.setAccountNotification(BadgeStyle.DANGER)
            else -> removeProfileBadgeNotification()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, and before setWindowConfiguration, because that method pads
        // views held by this binding.
        _binding = InspireFragmentBinding.inflate(inflater, container, false)
        setWindowConfiguration()

        binding.searchTab.bind(this, this.contentManager, unifiedSearch, ElevatedSearchTabStyle())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the story view first, then restores the status bar and padding.
        binding.storyView.release()
        revertWindowConfiguration()
    }

    override fun onResume() {
        super.onResume()

        // Set in onViewCreated, so by the first resume it already holds "inspire"; a null value
        // skips tracking.
        firebaseScreenName?.let {
            AnalyticsTracker.instance.trackScreenView(screenName = it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list leaves the story view unfilled, and setDestinationTitle then hides the
        // destination title.
        stories = RemoteConfigValues.instance.storiesInspire
        if (stories.isNotEmpty()) {
            binding.storyView.setStoriesList(stories)
        }

        firebaseScreenName = FIREBASE_SCREEN_NAME

        setClickListeners()
        setDestinationTitle()

        // Runs last because showBadges writes into storyView through the binding.
        payload?.let { payload ->
            showBadges(payload)
        }
    }

    override fun openSuggestionActivity() {
        context?.let {
            // Does nothing once the fragment is detached; the current type opens the matching
            // suggestions, and the chosen product returns through startForResult.
            SuggestionActivity.openForResult(it, unifiedSearch.type, startForResult)
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_slide)
        }
    }

    private fun openDestinationPage() {
        val intent = Intent(requireContext(), DestinationActivity::class.java)
        intent.putExtra("DESTINATION_PAGE_INFO", cmsPageInfo)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION

        ContextCompat.startActivity(requireContext(), intent, null)
    }

    /**
     * Undoes setWindowConfiguration by restoring light status bar content and, on API 30 and
     * above, removing the bottom navigation bar padding.
     */
    private fun revertWindowConfiguration() {
        activity?.window?.let {
            SupportHelper.setLightStatusBar(it)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.constraintLayout.setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun setClickListeners() {
        binding.tvDestination.setOnClickListener {
            // The event name is whatever title is shown at the time of the click.
            trackEvent(binding.tvDestination.text.toString())
            openDestinationPage()
        }

        // Each button logs its event and then asks the host to switch tabs; a host that is not an
        // ActivityListener only gets the event.
        binding.storyView.getOffersButton().setOnClickListener {
            trackEvent(AnalyticsParam.MIXPANEL_CLICK_TAB_OFFERS.value)
            (activity as? ActivityListener)?.selectFeatureTab(SupportedFeature.HOME)
        }

        binding.storyView.getOrdersButton().setOnClickListener {
            trackEvent(AnalyticsParam.MIXPANEL_CLICK_ORDERS.value)
            (activity as? ActivityListener)?.selectFeatureTab(SupportedFeature.ORDERS)
        }

        binding.storyView.getMyAccountButton().setOnClickListener {
            trackEvent(AnalyticsParam.MIXPANEL_CLICK_MYACCOUNT.value)
            (activity as? ActivityListener)?.selectFeatureTab(SupportedFeature.PROFILE)
        }

        binding.searchTab.placeholder.setOnClickListener {
            trackEvent(AnalyticsParam.MIXPANEL_CLICK_GO_TO_SEARCH.value)
            (activity as? ActivityListener)?.selectFeatureTab(SupportedFeature.SEARCH)
        }
    }

    private fun setDestinationTitle() {
        if (stories.isNotEmpty()) {
            // The first story fills the title right away, and the getStoryInfo callback then
            // updates the title and page info whenever the story view reports another story.
            setInfoToOpenDestinationPage(stories[0])
            binding.storyView.getStoryInfo = {
                binding.tvDestination.text = it.title
                cmsPageInfo = it.url.toString().parseCmsPage()
            }
        } else {
            setGone(binding.tvDestination)
        }
    }

    private fun setInfoToOpenDestinationPage(story: Story) {
        binding.tvDestination.text = story.title
        cmsPageInfo = story.url.toString().parseCmsPage()
    }

    private fun setWindowConfiguration() {
        activity?.window?.let {
            // On API 30 and above, the brand logo is pushed down by the status bar height, for
            // example 16 px of padding plus 24 px gives 40 px. The layout also gets bottom padding
            // equal to the navigation bar height, and the host is told the insets are zero so it
            // adds none of its own.
            SupportHelper.clearLightStatusBar(it)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.storyView.getBrandLogo().setPadding(
                    0,
                    binding.storyView.getBrandLogo().paddingTop + UiUtils.getStatusBarHeight(requireContext()),
                    0,
                    0,
                )
                binding.constraintLayout.setPadding(
                    0,
                    0,
                    0,
                    UiUtils.getNavigationBarHeight(requireContext()),
                )

                (activity as? ActivityListener)?.onInsetsChanged(0, 0, 0, 0)
            }
        }
    }

    override fun removeOrdersBadgeNotification() {
        binding.storyView.setOrdersNotification(null)
    }

    override fun removeProfileBadgeNotification() {
        binding.storyView.setAccountNotification(null)
    }

    /**
     * Only ORDERS and PROFILE entries are applied; badges for other features are skipped, and a
     * later entry for the same feature overrides an earlier one.
     */
    override fun showBadges(payload: HashSet<FeatureBadge>) {
        for (item in payload) {
            when (item.feature) {
                SupportedFeature.ORDERS -> addOrdersBadgeNotification(NotificationBadgeFactory.create(item.style, requireContext()))

                SupportedFeature.PROFILE -> addProfileBadgeNotification(NotificationBadgeFactory.create(item.style, requireContext()))

                else -> {}
            }
        }
    }

    override fun updateUnifiedSearchByType(product: Product) {
        // Called by the search tab, so a later openSuggestionActivity uses this product.
        unifiedSearch.type = product
    }

    companion object {
        const val FIREBASE_SCREEN_NAME = "inspire"

        /**
         * The payload is stored on the instance rather than in arguments and is read in
         * onViewCreated.
         */
        fun newInstance(payload: HashSet<FeatureBadge>?): InspireFragment {
            return InspireFragment().apply {
                this.payload = payload
            }
        }

        fun trackException() {
            // Reports the search exception type with a null first argument, tagged with this
            // screen's name.
            AnalyticsTracker.instance.trackSearchException(null, AnalyticsParam.MIXPANEL_EXCEPTION_TYPE.value, FIREBASE_SCREEN_NAME)
        }

        fun trackEvent(event: String) {
            // Each event goes out with this screen's name and a single content type, the simple
            // class name of EcommerceAnalytics.
            AnalyticsTracker.instance.trackContentView(
                event,
                cmp = FIREBASE_SCREEN_NAME,
                contentType = setOf(ObjectUtils.getSimpleClassName(EcommerceAnalytics)),
            )
        }
    }
}
