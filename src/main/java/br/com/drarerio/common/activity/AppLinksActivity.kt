/*
 * Routes an incoming app link to the matching screen. handleDeepLink first registers observers on
 * the search and store view models, then routeStoreDeepLink caches campaign parameters and sends
 * the intent URI to searchViewModel. The resolved ApiAppLink comes back through the appLink
 * LiveData into handleAppLink and then openResourceWithStore. That step either opens the resource
 * at once or first switches store through a dialog. After a switch, the storeContentLiveData
 * emission runs showOnBoarding, which later opens the resource kept in apiResource. openResource
 * stores tracking values, dispatches on the resource name and finishes, except for the account
 * screens, which wait for a login result.
 */
package br.com.drarerio.common.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.constants.AccountMenuOption
import app.helpers.ParseUtils
import app.prefs.LocaleHelper
import app.prefs.PreferenceStore
import app.profile.di.ProfileViewModel
import app.search.UnifiedSearchViewModel
import appconfig.StoreContentViewModel as StoreViewModel
import tracking.TrackingParam
import tracking.parse
import analytics.TrackingInit
import app.util.AppStringUtils
import app.util.AppStringUtils.parseCmsPage
import app.util.DateHelper
import app.util.IntentHelper
import app.util.ObjectUtils
import app.util.SupportHelper
import app.util.UnifiedSearchUtils.parseDeparture
import extras.ExtrasStore
import br.com.drarerio.common.fragment.OnBoardingDialogFragment
import br.com.drarerio.databinding.ActivitySplashBinding
import br.com.drarerio.dialogs.StoreDialogFragment
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.profile.activity.ProfileActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.ApiResource
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import suggestion.di.SuggestionRepository2 as SuggestionViewModel
import zendesk.support.guide.ViewArticleActivity
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

/**
 * Open so subclasses can reuse openResource and openResourceWithStore, which are protected.
 */
open class AppLinksActivity : DeepLinkActivity() {
    /**
     * The resource waiting to be opened once store content and onboarding are done;
     * openResourceWithStore sets it and openPendingResource reads it.
     */
    private var apiResource: ApiResource? = null
    private var storeDialog: StoreDialogFragment? = null
    private var onBoardingFragment: OnBoardingDialogFragment? = null

    /**
     * Unsynchronized lazy: these are only touched from main-thread lifecycle callbacks and
     * observers in this class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    private val searchViewModel: UnifiedSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private val storeViewModel: StoreViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private val suggestionViewModel: SuggestionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    private val profileViewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE)  {
        getViewModel()
    }


    /**
     * Uses the default synchronized lazy, unlike the view-model delegates above.
     */
    private val preferenceStore: PreferenceStore by lazy { PreferenceStore(this) }

    /**
     * Null until onCreate registers it, so the safe call in openAuthenticatedScreen does nothing
     * before then.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Request code of the login in flight, with -1 meaning none. The result callback reads the
     * field when the result arrives, so it must be set before launch.
     */
    private var pendingRequestCode = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // AndroidX requires this registration before the activity reaches STARTED, which is why it
        // happens in onCreate.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(pendingRequestCode, result)
        }
    }

    /**
     * On RESULT_OK a known code opens that profile tab and finishes. RESULT_OK with any other
     * code, such as -1, leaves the activity open. Any non-OK result, including a cancelled login,
     * just finishes.
     */
    private fun handleLoginResult(requestCode: Int, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                OPEN_ORDERS -> {
                    ProfileActivity.start(this, AccountMenuOption.ORDERS)
                    finish()
                }
                OPEN_CREDITS -> {
                    ProfileActivity.start(this, AccountMenuOption.CREDITS)
                    finish()
                }
                OPEN_REQUESTS -> {
                    ProfileActivity.start(this, AccountMenuOption.REQUESTS)
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A permission result for request code 100 closes the onboarding dialog if one is showing.
        if (requestCode == 100) {
            onBoardingFragment?.dismiss()
        }
    }

    /**
     * Does nothing when no resource is pending.
     */
    private fun openPendingResource() {
        apiResource?.let {
            openResource(it)
        }
    }

    protected fun openResource(resource: ApiResource) {
        // One epoch-millisecond timestamp, written as the time entry of every parameter stored
        // below.
        val timeToLive = System.currentTimeMillis()

        // Each parameter is cached only when non-empty, with its value under key and the timestamp
        // under timeKey. Null or empty values leave any earlier cached entry untouched.
        resource.parameters?.cmp
            ?.takeUnless { ParseUtils.isEmptyOrNull(it) }
            ?.let {
                cacheManager.putString(TrackingParam.CAMPAIGN_ID.key, it)
                cacheManager.putLong(TrackingParam.CAMPAIGN_ID.timeKey, timeToLive)
            }
        resource.parameters?.trv_reference
            ?.takeUnless { ParseUtils.isEmptyOrNull(it) }
            ?.let {
                cacheManager.putString(TrackingParam.TRV_REFERENCE.key, it)
                cacheManager.putLong(TrackingParam.TRV_REFERENCE.timeKey, timeToLive)

            }
        resource.parameters?.country_code
            ?.takeUnless { ParseUtils.isEmptyOrNull(it) }
            ?.let {
                cacheManager.putString(TrackingParam.COUNTRY_CODE.key, it)
                cacheManager.putLong(TrackingParam.COUNTRY_CODE.timeKey, timeToLive)
            }
        resource.parameters?.google_click_id
            ?.takeUnless { ParseUtils.isEmptyOrNull(it) }
            ?.let {
                cacheManager.putString(TrackingParam.GOOGLE_CLICK_ID.key, it)
                cacheManager.putLong(TrackingParam.GOOGLE_CLICK_ID.timeKey, timeToLive)
            }
        resource.parameters?.google_click_source
            ?.takeUnless { ParseUtils.isEmptyOrNull(it) }
            ?.let {
                cacheManager.putString(TrackingParam.GOOGLE_CLICK_SOURCE.key, it)
                cacheManager.putLong(TrackingParam.GOOGLE_CLICK_SOURCE.timeKey, timeToLive)
            }
        resource.parameters?.partner_sku
            ?.takeUnless { ParseUtils.isEmptyOrNull(it) }
            ?.let {
                cacheManager.putString(TrackingParam.PARTNER_SKU.key, it)
                cacheManager.putLong(TrackingParam.PARTNER_SKU.timeKey, timeToLive)
            }

        when (resource.name) {
            "concierge-flight" -> {
                resource.parameters
                    ?.url
                    ?.takeUnless { it.isBlank() }
                    ?.let { IntentHelper.openBrowsable(this, Uri.parse(it)) }
                    ?: run { fallbackAndFinish() }
            }
            "search-hotel" -> {
                openSearchResults(resource)
            }
            "destination" -> {
                // Parses the launching intent's URI, not the resource, and throws if intent is
                // null. A null page result falls back.
                val destination = this.intent!!.data.toString().parseCmsPage()
                destination?.let { openCmsPage(it) }
                    ?: run { fallbackAndFinish() }
            }
            "search-offer" -> {
                // Product searches open only when their feature is enabled for the current store
                // content.
                if (contentManager.isFeatureEnabled(SupportedFeature.PACKAGES)) {
                    openSearchResults(resource)
                } else {
                    fallbackAndFinish()
                }
            }
            "search-ticket" -> {
                if (contentManager.isFeatureEnabled(SupportedFeature.TICKET)) {
                    openSearchResults(resource)
                } else {
                    fallbackAndFinish()
                }
            }
            "hotel" -> {
                // With no sku nothing is opened, but the activity still finishes below. The sku
                // receiver is unused because openHotelDetail reads it from resource again.
                resource.parameters?.sku?.run {
                    openHotelDetail(resource)
                }
            }
            "offer" -> {
                resource.parameters?.sku?.run {
                    if (contentManager.isFeatureEnabled(SupportedFeature.PACKAGES)) {
                        openPackage(this)
                    } else {
                        fallbackAndFinish()
                    }
                }
            }
            "web-view" -> {
                // For example, url "a/b" opens the web view with "a/b?webView=true". A null or
                // empty url falls back.
                if (resource.parameters?.url?.isNotEmpty() == true) {
                    startActivity(IntentHelper.createWebViewIntent(
                        this@AppLinksActivity,
                        "${resource.parameters?.url}?webView=true",
                        ""
                    ))
                } else {
                    fallbackAndFinish()
                }
            }
            "ticket" -> {
                resource.parameters?.sku?.run {
                    if (contentManager.isFeatureEnabled(SupportedFeature.TICKET)) {
                        openTicket(this)
                    } else {
                        fallbackAndFinish()
                    }
                }
            }
            "orders" -> {
                // These three open a profile tab, or log in first and then open it through
                // handleLoginResult.
                openAuthenticatedScreen(AccountMenuOption.ORDERS, OPEN_ORDERS)
            }
            "credits" -> {
                openAuthenticatedScreen(AccountMenuOption.CREDITS, OPEN_CREDITS)
            }
            "requests" -> {
                openAuthenticatedScreen(AccountMenuOption.REQUESTS, OPEN_REQUESTS)
            }
            "pay-checkout" -> {
                resource.parameters?.url
                    ?.takeUnless { it.isBlank() }
                    ?.let { IntentHelper.openBrowsable(this, Uri.parse(it)) }
                    ?: run { fallbackAndFinish() }
            }
            "zendesk" -> {
                // An id opens that help article with the contact button hidden; without one, the
                // general help center opens.
                resource.parameters?.id?.let {
                    ViewArticleActivity.builder(it)
                        .withContactUsButtonVisible(false)
                        .show(this)
                } ?: run { SupportHelper.openHelpCenter(this) }
            }
            else -> {
                // Any unlisted name is tried as a CMS page parsed from the launching URI.
                val page = this.intent!!.data.toString().parseCmsPage()
                page?.let { openCmsPage(it) }
                    ?: run { fallbackAndFinish() }
            }
        }

        // Account screens stay open while waiting for the login result
        if (!(resource.name in arrayOf("orders", "credits", "requests"))) {
            finish()
        }
    }

    companion object {
        /**
         * Distinct codes so handleLoginResult can tell which tab the login was for.
         */
        private const val OPEN_REQUESTS = 133
        private const val OPEN_CREDITS = 132
        private const val OPEN_ORDERS = 131
    }

    private fun fallbackAndFinish() {
        openFallbackScreen()
        finish()
    }

    private fun openHotelDetail(resource: ApiResource) {
        val defaultIntent = baseMainIntent()

        // The sku goes in as an extra, while the search built from the same resource is put in
        // ExtrasStore under the unified-search key instead.
        val detailIntent = Intent(this, HotelDetailActivity::class.java).apply {
            putExtra("br.com.drarerio.features.hotel.ID", resource.parameters?.sku)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }

        ExtrasStore.get().put("br.com.drarerio.UNIFIED_SEARCH", buildSearch(resource))

        // When this activity is the task root, the base screen and detail start together as a
        // stack with detail on top, so Back lands on the base screen. Otherwise detail opens over
        // the existing stack.
        if (isTaskRoot) {
            detailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val activities = arrayOf(defaultIntent, detailIntent)
            ContextCompat.startActivities(this, activities)
        } else {
            startActivity(detailIntent)
        }
    }

    private fun openSearchResults(resource: ApiResource) {
        val defaultIntent = baseMainIntent()
        val resultIntent = UnifiedItemsActivity.createIntent(
            this, buildSearch(resource), fromAppLink = true
        )

        if (isTaskRoot) {
            // Assigning flags replaces any flags createIntent may have set on the intent.
            resultIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            val activities = arrayOf(defaultIntent, resultIntent)
            ContextCompat.startActivities(this, activities)
        } else {
            startActivity(resultIntent)
        }
    }

    private fun routeAppLinkUri(uri: Uri) {
        searchViewModel.handleAppLink(uri)
    }

    private fun openAuthenticatedScreen(
        accountMenuOption: AccountMenuOption,
        requestCode: Int
    ) {
        // A logged-in user goes straight to the tab and the activity finishes. Otherwise the code
        // is stored before launching login so the callback can match it.
        if (userManager.isAuthenticate()) {
            ProfileActivity.start(this, accountMenuOption)
            finish()
        } else
        {
            val intent = Intent(this, LoginActivity::class.java)
            pendingRequestCode = requestCode
            resultLauncher?.launch(intent)
        }
    }

    private fun handleAppLink(response: ApiAppLink?) = when (response) {
        null -> fallbackAndFinish()
        else -> {
            // Copies the launching intent's referrerURL extra into the parameters, or an empty
            // string when absent.
            response.resource.parameters?.referrerUrl = intent?.extras?.getString("referrerURL") ?: ""
            openResourceWithStore(response.resource)
        }
    }

    /**
     * Builds the search from link parameters, defaulting to 1 room and 2 adults when absent. Only
     * names listed below set a product type, so "ticket" gives null.
     */
    private fun buildSearch(apiResource: ApiResource): UnifiedSearch {
        val suggestion = Suggestion(
            apiResource.parameters?.q,
            null,
            filter = apiResource.parameters?.filters
        )
        return UnifiedSearch().apply {
            type = when (apiResource.name) {
                "hotel", "search-hotel" -> Product.Hotel
                "offer", "search-offer" -> Product.Offer
                "search-ticket" -> Product.Ticket
                else -> null
            }
            rooms = apiResource.parameters?.rooms ?: 1
            adults = apiResource.parameters?.adults ?: 2
            children = apiResource.parameters?.children
            childrenAge = apiResource.parameters?.childrenAges
            departures = parseDeparture(apiResource)

            this.suggestion = suggestion

            // The dates are set only if parse invokes the callback; otherwise they keep
            // UnifiedSearch's initial values.
            parse(
                apiResource.parameters?.checkin,
                apiResource.parameters?.checkout
            ) { checkin, checkout ->
                this.checkin = DateHelper.parseIsoCalendar(checkin)
                this.checkout = DateHelper.parseIsoCalendar(checkout)
            }
        }
    }

    /**
     * Runs on every store-content emission and resets state for the newly loaded store: locale,
     * saved suggestions, tracking, cart info, user and push-checkout flag. Only after that is the
     * pending resource opened.
     */
    private fun showOnBoarding() {
        setRecreateActivity(true)
        LocaleHelper.setLocale(this, contentManager.localeFromStoreContent)
        suggestionViewModel.removeAllSuggestions()
        TrackingInit.init()
        preferenceStore.lastCartInfo = null
        profileViewModel.loadUser()
        preferenceStore.setPushCheckoutEnabled(false)

        // Skip the dialog only when no privacy dialog is needed and locationOnBoarding is true.
        val displayWithoutLocation =
            !contentManager.needOpenPrivacyDialog() && contentManager.locationOnBoarding

        if (displayWithoutLocation) {
            openPendingResource()
        } else {
            val fragmentOnBoarding = OnBoardingDialogFragment()
            // The resource opens only when the dialog reports success. The subscription joins
            // compositeDisposable so it is released with it.
            fragmentOnBoarding.notifySuccessOnBoarding
                .subscribe(
                    { openPendingResource() }
                )
                .addTo(compositeDisposable)

            onBoardingFragment = fragmentOnBoarding
            onBoardingFragment!!.show(supportFragmentManager, "OnBoarding")
        }
    }

    /**
     * Observers are bound to this activity's lifecycle and registered before routing starts; any
     * errorState value falls back.
     */
    override fun handleDeepLink() {
        searchViewModel.appLink.observe(this) {
            handleAppLink(it)
        }

        searchViewModel.errorState.observe(this) { _ ->
            fallbackAndFinish()
        }

        storeViewModel.storeContentLiveData.observe(
            this
        ) {
            showOnBoarding()
        }

        routeStoreDeepLink()
    }

     /**
      * With no intent data nothing is routed. Any exception while tracking or routing shows the
      * fallback screen.
      */
     override fun routeStoreDeepLink() {
        try {
            intent
                ?.data
                ?.also { uri ->
                    trackCampaignParams(uri)
                    routeAppLinkUri(uri)
                }
        } catch (e: Exception) {
            fallbackAndFinish()
            finish()
        }
    }

    /**
     * Saves r first so the resource survives a store switch. A pos that differs from the current
     * store id, including null against a non-null id, asks the user for a store. Picking one loads
     * its content when id, default language and default currency are all present; otherwise
     * fallbackAndFinish runs.
     */
    protected fun openResourceWithStore(r: ApiResource?) {
        apiResource = r
        if (r?.pos != contentManager.storeContent?.id) {
            storeDialog = StoreDialogFragment { storeId ->
                val store = contentManager.getStoreInfoByStoreId(storeId)
                ObjectUtils.invokeIfAllNonNull(store?.id, store?.defaultLanguage, store?.defaultCurrency) {
                    storeViewModel.loadStoreContent(
                        it[0] as String, it[1] as String, it[2] as String
                    )
                } ?: fallbackAndFinish()
            }
                .apply {
                    show(supportFragmentManager, "StoreDialogFragment")
                }
        } else {
            openResource(r!!)
        }
    }
}
