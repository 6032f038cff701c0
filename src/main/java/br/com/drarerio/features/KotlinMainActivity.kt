/*
 * Hosts the app's bottom-tab shell: it builds the navigation bar from the remote tab list, swaps
 * one fragment per tab into the frame layout and keeps tab badges, update prompts and policy
 * notices in step with stored preferences. onCreate wires the observers and rebuilds the bar, then
 * runs initializeScreen either at once or only after the onboarding dialog reports success. Tab
 * taps flow through onNavItemSelected, which picks a fragment, records analytics, animates the bar
 * and commits a back-stack transaction tagged with the menu item id. The back handler pops that
 * stack and restores the matching tab, bar visibility and badges. Menu item ids, bar item indexes
 * and child positions of the bar's menu view are treated as the same number throughout.
 */
package br.com.drarerio.features

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowInsetsController
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.ui.components.BadgeStyle as BadgeType
import badge.inflateBadge
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.activity.DefaultWebViewActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.common.fragment.OnBoardingDialogFragment
import br.com.drarerio.databinding.ActivityKotlinMainBinding
import br.com.drarerio.features.home.fragment.HomeFragment
import br.com.drarerio.features.home.fragment.InspireFragment
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.profile.fragment.AccountFragment
import br.com.drarerio.features.profile.fragment.OrdersListFragment
import br.com.drarerio.features.suggestion.activity.SuggestionActivity
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import br.com.drarerio.model.FeatureBarItem
import br.com.drarerio.service.BilletNotificationScheduler
import cart.CartViewModel
import com.facebook.applinks.AppLinkData
import com.github.javiersantos.appupdater.AppUpdater
import com.github.javiersantos.appupdater.enums.Display
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import di.DeviceRegisterViewModel as DeviceViewModel
import dialog.DialogButtonListener
import app.constants.BrickType as BrickMode
import app.constants.ApiRequestType as ErrorEvent
import app.constants.BundleKey as ErrorProperty
import app.constants.AnalyticsEvent as EventName
import app.constants.AnalyticsParam as EventProperty
import app.util.LocalDateParser
import extensions.animateBounce
import extensions.getDrawableCompat
import app.util.SupportHelper.launchDelayed
import extensions.platformName
import extensions.showAlertDialog
import extensions.showTwoButtonDialog
import extensions.toMessageRes
import androidx.core.net.toUri
import hurb.com.domain.CommonConfigs
import hurb.com.domain.appconfig.model.BarItem
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.device.model.Device
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import notifications.BadgeNotification
import org.koin.androidx.viewmodel.ext.android.viewModel
import platforms.TrackingPlatform
import app.prefs.PreferenceStore as AppPreferences
import events.EventBus as RxBus
import rx.bindTo
import screens.BadgeFragment
import screens.BottomNavFragment
import screens.SuggestionOpener
import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter
import app.helpers.RemoteConfigValues
import app.helpers.UpdateChecker
import tabs.TabNavigator
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.system.exitProcess

class KotlinMainActivity : BaseActivity(), DialogButtonListener, TabNavigator {

    /**
     * Read once from the launch intent; the cast throws if the extra holds a non-String value.
     * Offers selection copies it back into the intent for HomeFragment.
     */
    private val selectedTabPosition: String? by lazy { intent.extras?.get("SelectedTabPosition") as String? }
    private var currentFeatureItem: FeatureBarItem? = null
    val bottomNavigation: BottomNavigationView
        get() = binding.navigation
    /**
     * Kept so the permission result for request code 100 can dismiss the dialog.
     */
    private var onBoardingDialog: OnBoardingDialogFragment? = null
    /**
     * True after a state restore or a save; the next Offers selection hands it to HomeFragment
     * through the intent extras and then clears it.
     */
    var updateHomeItems = false

    val mainViewModel: MainViewModel by viewModel()
    private val deviceViewModel: DeviceViewModel by viewModel()
    /**
     * Lazy so the same listener instance is attached in initializeScreen, whichever path reaches
     * it.
     */
    private val navItemListener by lazy {
        NavigationBarView.OnItemSelectedListener { item -> onNavItemSelected(item) }
    }
    private val settingsStore by lazy { AppPreferences(this) }
    private val cartViewModel: CartViewModel by viewModel()
    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread
     * touches views.
     */
    private val binding: ActivityKotlinMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKotlinMainBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate after initializeScreen may already have run, so callers use a safe call
     * on it.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = null
        private set

    /**
     * Feature shown before the current tap; resetPreviousMenuIcon uses its icon to restore the
     * previous menu item.
     */
    private var pendingFeatureItem: FeatureBarItem? = null
    /**
     * Menu item of the tab committed last; only updated when a fragment transaction is actually
     * committed.
     */
    private var pendingMenuItem: MenuItem? = null
    // 130: login started for the profile tab, 131: login started for the orders tab
    private var pendingRequestCode = -1
    /**
     * Set by checkAppUpdate to the checker's answer; onDialogConfirmed branches on it, and any
     * value other than "force" or "optional" leaves both branches untaken.
     */
    private var pendingUpdateType = ""
    /**
     * Badges currently shown, replayed to fragments created later (Inspire) or revealed again by a
     * back press.
     */
    private val badgeNotifications = HashSet<BadgeNotification>()
    /**
     * Snapshot of the remote tab list taken in rebuildBottomNavigation; indexed by menu item id in
     * onNavItemSelected.
     */
    private var barItems: List<BarItem>? = null
    /**
     * Last selected menu item id, saved as "MenuPosition" and restored by initializeScreen.
     */
    private var selectedMenuPosition = 0
    var currentFragment: BaseFragment? = null
    /**
     * Set by selectFeatureTab so the programmatic selection skips the tab-view analytics event;
     * cleared by every onNavItemSelected call.
     */
    private var tabSwitchInProgress = false

    /**
     * Lets another screen mark which tab handleLoginResult should open after the login launched
     * through loginLauncher returns.
     */
    fun setPendingRequestCode(code: Int) {
        pendingRequestCode = code
    }

    /**
     * Every attached fragment that can show badges; each gets its own inflated badge view in
     * applyTabBadge.
     */
    private fun getBadgeFragments(): List<BadgeFragment> = supportFragmentManager.fragments.filterIsInstance<BadgeFragment>()

    override fun onDialogDismissed() {
        // No-op
    }

    /**
     * Answers the update dialog shown by checkAppUpdate, using the type it stored.
     */
    override fun onDialogConfirmed() {
        when (pendingUpdateType) {
            "force" -> {
                finish()
                // A forced update leaves the app instead of letting the user continue on the old
                // version.
                exitProcess(0)
            }
            "optional" -> {
                // Stores today's date; checkAppUpdate waits seven days past it before asking
                // again.
                val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = df.format(Calendar.getInstance().time)
                settingsStore.dateCheckUpdate = date
            }
        }
    }

    override fun onClickPositiveButton() {
        try {
            // The store app's scheme is tried first; without an app to handle it, the web store
            // page is opened instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        // Exits after sending the user to the store, whatever the update type.
        finish()
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Started before anything reads remote values; later reads in this activity may still see
        // earlier values if the fetch has not finished.
        RemoteConfigValues.fetchRemoteConfig()

        updateHomeItems = savedInstanceState?.getBoolean("UpdateHomeItems", false) ?: false

        // Non-empty cart pricing shows the profile tab badge; empty or null clears it through
        // resetBadges.
        cartViewModel.items.observe(this) { items ->
            handleBarItems(items)
        }

        // Delivers the device registered by syncDeviceId's registerDevice call.
        deviceViewModel.getDeviceData().observe(this) { device ->
            applyDeviceId(device)
        }

        // Only error states reach reportDeviceRegisterError, which returns at once on null.
        deviceViewModel.getStateData().observe(this) { state ->
            reportDeviceRegisterError(state)
        }

        updateHomeItems = savedInstanceState?.getBoolean("UpdateHomeItems", false) ?: false

        // Builds the menu before initializeScreen sets a selected item id on it.
        rebuildBottomNavigation()

        // Each Unit event on the bus re-runs the update check on the main thread.
        RxBus.listen().ofType(Unit::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkAppUpdate() }
            .bindTo(this)

        // The rest of the startup waits for onboarding when the privacy dialog is due or location
        // onboarding has not been done; the subscription is added to disposables.
        if (contentManager.needOpenPrivacyDialog() || !contentManager.locationOnBoarding) {
            val onBoardingFragment = OnBoardingDialogFragment()
            onBoardingFragment.notifySuccessOnBoarding
                .subscribe { initializeScreen(savedInstanceState) }
                .addTo(disposables)
            onBoardingDialog = onBoardingFragment
            onBoardingFragment.show(supportFragmentManager, "OnBoarding")
        } else {
            initializeScreen(savedInstanceState)
        }

        // The launcher passes the code recorded at launch time, since the result contract carries
        // no request code of its own.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(pendingRequestCode, result)
        }

        setupSystemBars()
    }

    /**
     * Adopts a device id registered elsewhere and clears it so it is taken only once; with no such
     * id and no current id, asks the view model to register, whose result comes back through
     * applyDeviceId.
     */
    private fun syncDeviceId() {
        val pendingId = appHelper.newRegisterDeviceId

        when {
            pendingId != null && pendingId.isNotEmpty() -> {
                // Reads the helper again; the orEmpty covers a null read, though the when branch
                // already saw a non-empty value.
                CommonConfigs.deviceId = appHelper.newRegisterDeviceId.orEmpty()
                appHelper.newRegisterDeviceId = ""
            }
            CommonConfigs.deviceId.isEmpty() -> {
                deviceViewModel.registerDevice()
            }
        }
    }

    /**
     * A null result, as when there is no deferred link, opens nothing.
     */
    private fun openDeepLink(activity: KotlinMainActivity, result: AppLinkData?) {
        result?.let { pendingData ->
            val deepLinkIntent = Intent(activity, DeepLinkActivity::class.java).apply {
                data = pendingData.targetUri
            }
            activity.startActivity(deepLinkIntent)
        }
    }

    /**
     * Routes a launch or new intent to a detail screen or the deep-link screen, in this order:
     * intent data, a browsable intent with a SKU extra, a "deeplink" string extra, and otherwise a
     * deferred app link lookup.
     */
    private fun handleIncomingIntent(incomingIntent: Intent?) {
        incomingIntent?.let { intent ->
            if (intent.categories == null) return

            // The flag is read before the category is removed, so handling the same intent again
            // takes the browsable branch no more than once.
            val hasBrowsableCategory = intent.categories.contains(Intent.CATEGORY_BROWSABLE)
            intent.removeCategory(Intent.CATEGORY_BROWSABLE)

            // A data URI wins over every extra below and goes straight to the deep-link screen.
            if (intent.data != null) {
                DeepLinkActivity.launch(this, intent.data)
                return
            }

            when {
                hasBrowsableCategory -> {
                    // A browsable intent without one of these SKU extras opens nothing; a missing
                    // ticket or hotel SKU falls back to an empty string.
                    when {
                        intent.hasExtra("br.com.drarerio.TICKET_SKU") ->
                            TicketDetailActivity.start(this, intent.getStringExtra("br.com.drarerio.TICKET_SKU") ?: "", null, true)
                        intent.hasExtra("br.com.drarerio.PACKAGE_SKU") ->
                            OfferDetailActivity.start(this, intent.getStringExtra("br.com.drarerio.PACKAGE_SKU"), null, true)
                        intent.hasExtra("br.com.drarerio.HOTEL_SKU") ->
                            HotelDetailActivity.start(this, intent.getStringExtra("br.com.drarerio.HOTEL_SKU") ?: "", null, true)
                    }
                }
                intent.hasExtra("deeplink") -> {
                    val uri = intent.getStringExtra("deeplink")?.toUri()
                    DeepLinkActivity.launch(this, uri)
                }
                else -> {
                    // Deferred deep link, only present on the first launch after install
                    AppLinkData.fetchDeferredAppLinkData(this) { pendingData ->
                        openDeepLink(this@KotlinMainActivity, pendingData)
                    }
                }
            }
        }
    }

    /**
     * Prefers a fragment that can open suggestions itself; only when none is attached does it
     * start the activity with a slide-up transition.
     */
    private fun openSuggestionScreen() {
        val suggestionFragment = supportFragmentManager.fragments.firstOrNull { it is SuggestionOpener }
        val opened = suggestionFragment?.let {
            (it as SuggestionOpener).openSuggestionActivity()
            true
        } ?: false
        if (!opened) {
            SuggestionActivity.start(this)
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_slide)
        }
    }

    /**
     * Compares the installed version name with the forced-update version from remote config; a
     * "force" result always shows the dialog, while an "optional" one is shown based on the last
     * stored reminder date.
     */
    private fun checkAppUpdate() {
        val forceUpdateVersion = RemoteConfigValues.forceUpdateManifest

        pendingUpdateType = UpdateChecker.checkUpdateType(
            packageManager.getPackageInfo(packageName, 0).versionName,
            forceUpdateVersion
        )
        // Stays null when no dialog type applies, which also skips the analytics event at the end.
        var mode: BrickMode? = null

        if (pendingUpdateType == "force") {
            showAlertDialog(getString(R.string.update_app_dialog_title), getString(R.string.update_app_dialog_message), getString(R.string.update_app_button_submit), getString(R.string.update_app_exit_button_submit), null, this)
            mode = BrickMode.HARD_BRICK
        } else if (pendingUpdateType == "optional") {
            val dateCheckUpdate = settingsStore.dateCheckUpdate
            var showedWithDate = false

            // With a stored date, the dialog shows only once now is past that date plus seven
            // days: stored on day 1, it appears again from day 8. Within those days nothing is
            // shown, since showedWithDate is still set.
            if (dateCheckUpdate != null) {
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateCheckUpdate)
                val cal = Calendar.getInstance()
                // A null parse result falls back to the current time, which puts the threshold
                // seven days ahead.
                cal.time = date ?: Date()
                cal.add(Calendar.DAY_OF_MONTH, 7)
                val diff = compareValues(Date(), cal.time)
                if (diff > 0) {
                    showAlertDialog(getString(R.string.update_app_dialog_title), getString(R.string.update_app_dialog_message), getString(R.string.update_app_button_submit), getString(R.string.update_app_remember_me_button_submit), null, this)
                }
                showedWithDate = true
            }

            // Never asked before, so the optional dialog is shown at once.
            if (!showedWithDate) {
                showAlertDialog(getString(R.string.update_app_dialog_title), getString(R.string.update_app_dialog_message), getString(R.string.update_app_button_submit), getString(R.string.update_app_remember_me_button_submit), null, this)
            }
            mode = BrickMode.SOFT_BRICK
        }

        // Logs one event with the brick mode for either dialog type.
        mode?.let { brickMode ->
            val params = mutableMapOf(
                EventProperty.BRICK_DID_APPEAR_MODE.value to brickMode.value
            )

            AnalyticsTracker.logEventWithParams(
                EventName.BRICK_DID_APPEAR.value,
                params
            )
        }
    }

    /**
     * Runs after onboarding: handles the launch intent, shows any due notices, selects the first
     * tab and starts the background syncs.
     */
    private fun initializeScreen(savedInstanceState: Bundle?) {
        handleIncomingIntent(intent)
        showPrivacyUpdateDialog()
        showTermsUpdateIfNeeded()
        showOpenSourceNotice()

        bottomNavigation.setOnItemSelectedListener(navItemListener)

        // Search is never a valid initial tab, and Orders is not one while signed out.
        val disabledFeatures = mutableListOf<String>()
        SupportedFeature.SEARCH.value?.let { disabledFeatures.add(it) }
        val ordersFeature = SupportedFeature.ORDERS.value
        if (ordersFeature != null && !userManager.isAuthenticate()) {
            disabledFeatures.add(ordersFeature)
        }

        val navigationItems = contentManager.bottomNavigation
        // The remote initial tab is used only if present and not disabled; otherwise index 0. For
        // example, an Orders initial tab with a signed-out user selects index 0.
        val ofertaBarItem = navigationItems?.firstOrNull { it.featureName == RemoteConfigValues.getInitialTab() }
        val barItemPosition = ofertaBarItem
            ?.takeIf { it.featureName !in disabledFeatures }
            ?.let { navigationItems?.indexOf(it) }
            ?: 0

        // Priority: tab requested by recreateWithTab, then saved state, then the intent, then the
        // computed tab. The cast throws if the chosen value is not an Int.
        bottomNavigation.selectedItemId = (intent.extras?.get("extra_home_tab_on_recreate")
            ?: savedInstanceState?.get("MenuPosition")
            ?: intent.extras?.get("MenuPosition")
            ?: barItemPosition) as Int

        AppUpdater(this).setUpdateFrom(UpdateFrom.GOOGLE_PLAY).setDisplay(Display.DIALOG).showEvery(5).start()

        // Reprices the SKUs of the stored cart; the result arrives through the cart items observer
        // in onCreate.
        syncCartSkus()
        initTrackingService()
        BilletNotificationScheduler.scheduleBilletReminder(this, null)
        syncDeviceId()
        AnalyticsTracker.syncSsoUser()
    }

    /**
     * Collects non-null SKUs of the stored checkout payload; no stored cart means no pricing
     * request, and the list can be empty.
     */
    private fun syncCartSkus() {
        settingsStore.lastCartInfo?.getCheckoutPayload()?.let { cartView ->
            val skus = mutableListOf<String>()
            cartView.complexCartItems?.forEach { item ->
                item.sku?.let { skus.add(it) }
            }
            cartViewModel.loadPricing(skus)
        }
    }

    private fun initTrackingService() {
        BilletNotificationScheduler.scheduleCartCheckout(this)
    }

    /**
     * Clears stored expiration dates and hides the profile tab badge, the default feature of
     * applyTabBadge.
     */
    private fun resetBadges() {
        settingsStore.setPixExpirationDates(null)
        applyTabBadge(false)
    }

    private fun handleBarItems(items: List<*>?) {
        if (items != null) {
            if (items.isNotEmpty()) {
                applyTabBadge(showNotification = true)
            } else {
                resetBadges()
            }
        } else {
            resetBadges()
        }
    }

    /**
     * A null device leaves the current id untouched.
     */
    private fun applyDeviceId(device: Device?) {
        device?.let {
            CommonConfigs.deviceId = it._id
            AnalyticsTracker.setDeviceId(it._id)
        }
    }

    /**
     * Reports a device registration failure: the cause's message when it is non-blank, otherwise
     * the state's mapped string resource.
     */
    fun reportDeviceRegisterError(state: State.Error?) {
        if (state == null) return

        val detailMessage = state.cause
            ?.takeUnless { it.message.isNullOrBlank() }
            ?.message
            ?: getString(state.toMessageRes())

        val errorData = hashMapOf(
            ErrorProperty.ERROR_MESSAGE.value to detailMessage
        )

        ErrorReporter.report(
            errorData,
            ErrorEvent.REGISTER_DEVICE_REQUEST.value
        )
    }

    /**
     * A stored version of 0 is treated as a first run and only records the remote version; a lower
     * stored version records it and shows the dialog. Storing before showing means a dismissed
     * dialog is not shown again for the same version.
     */
    private fun showTermsUpdateIfNeeded() {
        val termsVersion = RemoteConfigValues.versionTermsOfUser
        when {
            settingsStore.versionTermsOfUse == 0 -> {
                settingsStore.versionTermsOfUse = termsVersion
            }
            settingsStore.versionTermsOfUse < termsVersion -> {
                settingsStore.versionTermsOfUse = termsVersion
                val message = getString(R.string.update_terms_of_use)
                val baseUrl = RemoteConfigValues.termsOfUseLinks
                val language = contentManager.language?.id
                val storeId = contentManager.storeContent?.id
                // The confirm action opens the terms page in a web view activity with locale and
                // store id as query values; either may be the text "null" when missing.
                showActionDialog(message, "$baseUrl?webView=true&locale=$language&pos=$storeId", resources.getString(R.string.terms_of_user_label_submit), DefaultWebViewActivity::class.java, ::setIntent)
            }
        }
    }

    /**
     * Same rule as the terms notice: 0 records silently, an older stored version records and shows
     * the dialog once.
     */
    private fun showPrivacyUpdateDialog() {
        val privacyVersion = RemoteConfigValues.versionPrivacyPolitics
        when {
            settingsStore.getVersionPrivacyPolitics() == 0 -> {
                settingsStore.setVersionPrivacyPolitics(privacyVersion)
            }
            settingsStore.getVersionPrivacyPolitics() < privacyVersion -> {
                settingsStore.setVersionPrivacyPolitics(privacyVersion)
                val message = getString(R.string.update_privacy_politics)
                val baseUrl = RemoteConfigValues.privacyPoliticsLinks
                val language = contentManager.language?.id
                val storeId = contentManager.storeContent?.id
                showActionDialog(message, "$baseUrl?webView=true&locale=$language&pos=$storeId", resources.getString(R.string.privacy_politics_label_submit), DefaultWebViewActivity::class.java, ::setIntent)
            }
        }
    }

    /**
     * The listener opens activityClass through callback only when the dialog is confirmed; the
     * title is empty.
     */
    private fun showActionDialog(message: String, url: String?, title: String, activityClass: Class<*>, callback: (url: String?, title: String?, activityClass: Class<*>) -> Unit) {
        showTwoButtonDialog(
            "", message,
            getString(R.string.OK), getString(R.string.show_more_home_label),
            listener = RedirectDialogListener(callback, url, title, activityClass)
        )
    }

    /**
     * Same versioning rule as the terms and privacy notices; confirming opens the open-source
     * licenses screen with no URL.
     */
    private fun showOpenSourceNotice() {
        val libsVersion = RemoteConfigValues.versionOpenSourceLibs
        when {
            settingsStore.getVersionOpenSourceLibs() == 0 -> {
                settingsStore.setVersionOpenSourceLibs(libsVersion)
            }
            settingsStore.getVersionOpenSourceLibs() < libsVersion -> {
                settingsStore.setVersionOpenSourceLibs(libsVersion)
                val message = getString(R.string.update_linceses_open_source)
                showActionDialog(message, null, getString(R.string.open_source_libraries), OssLicensesMenuActivity::class.java, ::setIntent)
            }
        }
    }

    /**
     * Used as the dialog callback; the target activity reads the "url" and "title" extras.
     */
    private fun setIntent(url: String?, title: String?, activityClass: Class<*>) {
        val intent = Intent(this, activityClass)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    /**
     * Updates one tab's badge and the matching badges inside attached badge fragments, and records
     * it in badgeNotifications. Up to three independent checks run: profile, orders, and
     * danger-on-orders, the last only when shouldReset is true.
     */
    private fun applyTabBadge(
        showNotification: Boolean,
        featureName: String? = contentManager.getFeatureNameBySupportedFeature(SupportedFeature.PROFILE),
        badgeType: BadgeType = BadgeType.REGULAR,
        shouldReset: Boolean = false
    ) {
        // Any failure here, such as a missing child view or a failed cast, is logged and
        // swallowed, and leaves whatever changes were already made.
        try {
            val navView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
            // The item view is found by its position in the bar's menu view, which assumes menu
            // order matches feature index.
            val itemView = navView.getChildAt(FeatureBarItem.getIndexMenuByFeature(featureName, contentManager)) as BottomNavigationItemView
            itemView.removeView(itemView.getChildAt(2))

            // One badge view for the tab; fragments each inflate their own, because a view can
            // have only one parent.
            val badgeView = badgeType.inflateBadge(this)
            val activeFragments = getBadgeFragments()

            when {
                shouldShowProfileBadge(featureName) -> {
                    val notification = BadgeNotification(badgeType, SupportedFeature.fromName(featureName))
                    if (showNotification) {
                        itemView.addView(badgeView.root)
                        activeFragments.forEach { it.addProfileBadgeNotification(badgeType.inflateBadge(this)) }
                        badgeNotifications.add(notification)
                        // The stored flag follows whether the profile badge is currently shown.
                        settingsStore.enableBadgeChatSupport = true
                    } else {
                        activeFragments.forEach { it.removeProfileBadgeNotification() }
                        badgeNotifications.removeAll { it.feature == notification.feature }
                        settingsStore.enableBadgeChatSupport = false
                    }
                }
            }

            when {
                shouldShowOrdersBadge(featureName) -> {
                    val notification = BadgeNotification(badgeType, SupportedFeature.fromName(featureName))
                    if (showNotification) {
                        itemView.addView(badgeView.root)
                        activeFragments.forEach { it.addOrdersBadgeNotification(badgeType.inflateBadge(this)) }
                        badgeNotifications.add(notification)
                        settingsStore.enableBadgeOrders = false
                    } else {
                        itemView.removeView(badgeView.root)
                        activeFragments.forEach { it.removeOrdersBadgeNotification() }
                        badgeNotifications.removeAll { it.feature == notification.feature }
                        settingsStore.enableBadgeOrders = true
                    }
                }
            }

            when {
                // Only the danger badge type on the Orders tab, and only when the caller asks for
                // a reset; the notification flag observer passes true only when a flag exists.
                shouldShowDangerBadge(featureName, badgeType) && shouldReset -> {
                    val notification = BadgeNotification(badgeType, SupportedFeature.fromName(featureName))
                    if (showNotification) {
                        badgeNotifications.add(notification)
                        itemView.addView(badgeView.root)
                        activeFragments.forEach { it.addOrdersBadgeNotification(badgeType.inflateBadge(this)) }
                    } else {
                        itemView.removeView(badgeView.root)
                        activeFragments.forEach { it.removeOrdersBadgeNotification() }
                        badgeNotifications.removeAll { it.feature == notification.feature }
                    }
                }
            }

        } catch (throwable: Throwable) {
            Timber.tag("Failed to ${KotlinMainActivity::class.java}").e(throwable)
        }
    }

    /**
     * Profile badge applies only while the stored tab flag is on and the feature is the profile
     * one.
     */
    private fun shouldShowProfileBadge(featureName: String?): Boolean = settingsStore.enableBadgeTab && featureName == contentManager.getFeatureNameBySupportedFeature(SupportedFeature.PROFILE)
    private fun shouldShowOrdersBadge(featureName: String?): Boolean = settingsStore.enableBadgeOrders && featureName == contentManager.getFeatureNameBySupportedFeature(SupportedFeature.ORDERS)
    /**
     * Unlike the others, this check ignores stored flags and depends only on the badge type and
     * the Orders feature.
     */
    private fun shouldShowDangerBadge(featureName: String?, badgeType: BadgeType): Boolean = badgeType == BadgeType.DANGER && featureName == contentManager.getFeatureNameBySupportedFeature(SupportedFeature.ORDERS)

    /**
     * Uses the menu item id as the child index, so ids must equal positions in the bar.
     */
    private fun animateMenuItem(item: MenuItem) {
        val navView = binding.navigation.getChildAt(0) as BottomNavigationMenuView
        (navView.getChildAt(item.itemId) as BottomNavigationItemView).animateBounce(200L, 0)
    }

    // Restores the icon of the previously selected tab
    private fun resetPreviousMenuIcon(item: MenuItem?) {
        // A null previous feature clears the icon; on the first selection there is no previous
        // item and this does nothing.
        item?.icon = pendingFeatureItem?.let { getDrawableCompat(it.menuIcon) }
    }

    /**
     * Signed in: refreshes orders, updates the orders badge and drops stored orders notifications
     * before returning the list fragment. Signed out: starts login with code 131 and returns null,
     * so no tab switch happens; a successful login reselects Orders through handleLoginResult.
     */
    private fun createOrdersFragment(): BaseFragment? {
        return if (userManager.isAuthenticate()) {
            mainViewModel.prepareOrders()
            mainViewModel.refreshOrders()
            applyTabBadge(appHelper.enableBadgeOrders, contentManager.getFeatureNameBySupportedFeature(SupportedFeature.ORDERS))
            badgeNotifications.removeAll { it.feature == SupportedFeature.ORDERS }
            OrdersListFragment.newInstance()
        } else {
            AnalyticsTracker.trackContentView(
                EventProperty.MIXPANEL_BUTTON_LOGIN.value,
                cmp = findCurrentScreenName(),
                contentType = setOf(TrackingPlatform.DEFAULT.platformName())
            )
            val loginIntent = Intent(this, LoginActivity::class.java)
            pendingRequestCode = 131
            loginLauncher?.launch(loginIntent)
            null
        }
    }

    /**
     * Handles every tab selection, from a tap or from a selectedItemId assignment. It returns true
     * to show the item as selected and false to keep the previous one, which happens when no
     * fragment is produced.
     */
    private fun onNavItemSelected(item: MenuItem): Boolean {
        val currentNavFragment = findBottomNavFragment()
        val selectedBarItem = barItems?.getOrNull(item.itemId)
        // Reselecting the tab whose fragment is already shown does nothing but keep the selection.
        if (selectedBarItem?.featureName == currentNavFragment?.featureRelated) {
            return true
        }

        currentFeatureItem = FeatureBarItem.invoke(FeatureBarItem.getFeatureNameByItemId(item.itemId, contentManager), contentManager)
        // A pending chat resume forces the Profile tab whichever item was tapped; the extra is
        // removed below so it applies once.
        if (intent.getBooleanExtra("resume_chat", false)) {
            currentFeatureItem = FeatureBarItem.Profile
        }

        val fragment: BaseFragment?
        val screenItem: String
        val tabEventName: String?
        when (currentFeatureItem) {
            is FeatureBarItem.Inspire -> {
                fragment = InspireFragment.newInstance(badgeNotifications)
                screenItem = "Inspire_Tab_Bar"
                tabEventName = "tab...inspire"
            }
            is FeatureBarItem.Offers -> {
                intent.putExtra("UpdateHomeItems", updateHomeItems)
                intent.putExtra("SelectedTabPosition", selectedTabPosition)
                updateHomeItems = false
                fragment = HomeFragment.newInstance(intent.extras)
                screenItem = "Offers_Tab_Bar"
                tabEventName = "tab...offers"
            }
            is FeatureBarItem.Search -> {
                // Search opens a separate screen, so the fragment stays null and the method
                // returns false below.
                openSuggestionScreen()
                screenItem = "Search_Tab_Bar"
                tabEventName = "tab...search"
                fragment = null
            }
            is FeatureBarItem.Order -> {
                fragment = createOrdersFragment()
                screenItem = "Order_Tab_Bar"
                tabEventName = "tab...orders"
            }
            is FeatureBarItem.Profile -> {
                applyTabBadge(false)
                fragment = AccountFragment.newInstance()
                screenItem = "Profile_Tab_Bar"
                tabEventName = "tab...myaccount"
            }
            else -> {
                fragment = HomeFragment.newInstance(intent.extras)
                screenItem = "Home_Tab_Bar"
                tabEventName = null
            }
        }

        currentFragment = fragment
        intent.removeExtra("resume_chat")
        // Tab views are tracked only after the first fragment exists, for tabs with an event name,
        // and not for switches made by selectFeatureTab.
        if (supportFragmentManager.fragments.size != 0 && tabEventName != null && !tabSwitchInProgress) {
            AnalyticsTracker.trackContentView(
                tabEventName,
                cmp = findCurrentScreenName(),
                contentType = setOf(TrackingPlatform.DEFAULT.platformName())
            )
        }
        // Cleared here so only the one selection that selectFeatureTab triggers is excluded from
        // tracking.
        tabSwitchInProgress = false

        val params = mutableMapOf(EventProperty.TAB_BAR_SCREEN_ITEM.value to screenItem)
        AnalyticsTracker.logEventWithParams(EventName.TAB_BAR_SCREEN.value, params)

        selectedMenuPosition = item.itemId
        // Restores the previous item's icon before the new item bounces.
        resetPreviousMenuIcon(pendingMenuItem)
        animateMenuItem(item)

        // Search opens its own screen, so no fragment replaces the current one
        val nextFragment = currentFragment ?: return false

        // Fragments that do not opt in to the bar get it hidden for as long as they are shown.
        if ((nextFragment as? BottomNavFragment)?.shouldShowBottomNav == true) {
            showBottomNavAnimated()
        } else {
            hideBottomNavigation()
        }

        val loadedFragments = supportFragmentManager.fragments.filterIsInstance<BaseFragment>()
        val transaction = supportFragmentManager.beginTransaction()
        // The new fragment's own flags take precedence; when it has none, the first attached
        // fragment's flag picks the reverse slide.
        if (nextFragment.shouldAnimateTransactionFromThis) {
            transaction.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_right_exit, R.anim.slide_left_enter, R.anim.slide_left_exit)
        } else if (nextFragment.shouldAnimateTransactionToThis) {
            transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit, R.anim.slide_right_enter, R.anim.slide_right_exit)
        } else if (loadedFragments.getOrNull(0)?.shouldAnimateTransactionFromThis == true) {
            transaction.setCustomAnimations(R.anim.slide_left_enter, R.anim.slide_left_exit, R.anim.slide_right_enter, R.anim.slide_right_exit)
        }
        // The back-stack entry name and fragment tag are both the item id, which the back handler
        // uses to find the fragment again.
        transaction.addToBackStack(item.itemId.toString())
        transaction.replace(R.id.frame_layout, nextFragment, item.itemId.toString())
        transaction.commit()

        pendingMenuItem = item
        pendingFeatureItem = currentFeatureItem
        return true
    }

    /**
     * Clears and refills the menu from the remote tab list, using each item's index as its menu
     * id, then selects tabIndex, or 0 when none is given.
     */
    private fun rebuildBottomNavigation(tabIndex: Int? = null) {
        binding.navigation.menu.clear()
        configureScreen()
        // Registered before the menu is filled; it fires once on the next layout pass.
        observeNavLayout()

        barItems = contentManager.bottomNavigation

        barItems?.forEach { item ->
            val menuLabel = when (item.featureName) {
                // Packages takes its label from remote config; other features look up a string
                // resource by name, and a missing name gives id 0, which makes getString throw.
                SupportedFeature.PACKAGES.value -> RemoteConfigValues.packagesTabBarName
                else -> {
                    val featureItem = FeatureBarItem.invoke(item.featureName, contentManager)
                    val resId = resources.getIdentifier(featureItem.menuTitle, "string", packageName)
                    resources.getString(resId)
                }
            }

            // Items without an index are left out of the menu.
            item.index?.let { position ->
                binding.navigation.menu.add(0, position, 0, menuLabel).apply {
                    setIcon(FeatureBarItem.invoke(item.featureName, contentManager).menuIcon)
                    // MenuItem content descriptions exist from API 26 on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        contentDescription = "${getString(R.string.menu_label)} $menuLabel"
                    }
                }
            }
        }

        binding.navigation.selectedItemId = tabIndex ?: 0
    }

    /**
     * The stored tab is the first source initializeScreen checks after recreation; without
     * needRecreate it is only stored for a later restart.
     */
    fun recreateWithTab(tabIndex: Int? = null, needRecreate: Boolean = false) {
        intent.putExtra("extra_home_tab_on_recreate", tabIndex ?: 0)
        if (needRecreate) {
            rebuildBottomNavigation(tabIndex)
            recreate()
        }
    }

    /**
     * First attached fragment that reports a screen name, or null if none does.
     */
    private fun findCurrentScreenName(): String? {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is BaseFragment) {
                if (fragment.firebaseScreenName != null) {
                    return fragment.firebaseScreenName
                }
            }
        }
        return null
    }

    /**
     * Slides the bar back in over 150 ms and reattaches the content bottom to the bar only after
     * that delay, so the content does not shrink until the bar is back.
     */
    private fun showBottomNavAnimated() {
        binding.navigation.animate().setDuration(150).translationY(0f).withEndAction {
            binding.navigation.invalidate()
        }
        launchDelayed(lifecycleScope, 150L) {
            ConstraintSet().apply {
                clone(binding.root)
                connect(binding.frameLayout.id, ConstraintSet.BOTTOM, binding.navigation.id, ConstraintSet.TOP)
                applyTo(binding.root)
            }
        }
    }

    /**
     * Slides the bar down by its own height and at once stretches the content to the parent's
     * bottom; before layout the height is 0 and the bar does not move.
     */
    private fun hideBottomNavigation() {
        binding.navigation.animate().setDuration(150).translationY(binding.navigation.height.toFloat())
        ConstraintSet().apply {
            clone(binding.root)
            connect(binding.frameLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            applyTo(binding.root)
        }
    }

    /**
     * With one entry or fewer, the back press is consumed and does nothing, so the activity is not
     * closed by back from the root tab. Any exception while restoring the previous tab finishes
     * the activity.
     */
    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount <= 1) return@addCallback
            try {
                supportFragmentManager.popBackStack()
                // Reads the top entry by name to find the fragment tagged with the same item id.
                val backEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
                val currentFragment = supportFragmentManager.findFragmentByTag(backEntry.name) as? BaseFragment

                // Keeps the selected tab in sync with the fragment shown after popping
                barItems?.firstOrNull { it.featureName == (currentFragment as? BottomNavFragment)?.featureRelated }?.index?.let {
                    binding.navigation.selectedItemId = it
                }

                (currentFragment as? BadgeFragment)?.showBadges(badgeNotifications)

                if ((currentFragment as? BottomNavFragment)?.shouldShowBottomNav == true) {
                    showBottomNavAnimated()
                } else {
                    hideBottomNavigation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }

    private fun findBottomNavFragment(): BottomNavFragment? {
        return supportFragmentManager.fragments.firstOrNull { it is BottomNavFragment } as? BottomNavFragment
    }

    /**
     * Waits for the first layout so the bar has a height, hides it if the current tab fragment
     * does not want it, then removes itself so it runs once.
     */
    private fun observeNavLayout() {
        binding.navigation.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                findBottomNavFragment()?.let {
                    if (!it.shouldShowBottomNav) {
                        hideBottomNavigation()
                    }
                }
                binding.navigation.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Only RESULT_OK is handled; 130 selects Profile and 131 selects Orders, each falling back to
     * index 0 when the feature has no bar item. Setting selectedItemId runs onNavItemSelected
     * again, now signed in.
     */
    private fun handleLoginResult(requestCode: Int, loginResult: ActivityResult) {
        if (loginResult.resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                130 -> {
                    selectedMenuPosition = contentManager.getBarItemByFeature(SupportedFeature.PROFILE)?.index ?: 0
                    binding.navigation.selectedItemId = selectedMenuPosition
                }
                131 -> {
                    selectedMenuPosition = contentManager.getBarItemByFeature(SupportedFeature.ORDERS)?.index ?: 0
                    binding.navigation.selectedItemId = selectedMenuPosition
                }
            }
        }
    }

    /**
     * Any Boolean bus event refreshes the profile badge from the stored flag; the event's value is
     * not used.
     */
    private fun subscribeProfileChanges() {
        RxBus.listen().ofType(Boolean::class.javaObjectType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                applyTabBadge(appHelper.enableBadgeTab, contentManager.getFeatureNameBySupportedFeature(SupportedFeature.PROFILE))
            }
            .bindTo(this)
    }

    /**
     * Used after logout; falls back to index 0 when there is no Inspire tab.
     */
    private fun selectInspireTab() {
        selectedMenuPosition = barItems?.find { FeatureBarItem.invoke(it.featureName, contentManager) is FeatureBarItem.Inspire }?.index ?: 0
        binding.navigation.selectedItemId = selectedMenuPosition
    }

    private fun selectOrderTab() {
        // first throws when no Orders tab exists, before the null fallback can apply.
        selectedMenuPosition = barItems?.first { FeatureBarItem.invoke(it.featureName, contentManager) is FeatureBarItem.Order }?.index ?: 0
        binding.navigation.selectedItemId = selectedMenuPosition
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unregister(this)
    }

    /**
     * Always saves true for UpdateHomeItems, so a restored activity reloads Home items on its next
     * Offers selection.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putInt("MenuPosition", selectedMenuPosition)
        outState.putBoolean("UpdateHomeItems", true)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // Handled before the field is replaced, so later reads of intent see the new one.
        handleIncomingIntent(newIntent)
        intent = newIntent
        // Logout returns the user to the Inspire tab.
        if (newIntent.hasExtra("ACTION") && newIntent.getStringExtra("ACTION") == "LOGOUT") {
            selectInspireTab()
        }

        if (newIntent.getBooleanExtra("RecreateActivity", false)) {
            recreateWithTab()
        }
    }

    override fun onPause() {
        super.onPause()
        appHelper.appInBackground = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            onBoardingDialog?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        appHelper.appInBackground = false
        // Reapplies the orders badge from the stored flag on each resume.
        applyTabBadge(appHelper.enableBadgeOrders, contentManager.getFeatureNameBySupportedFeature(SupportedFeature.ORDERS))
        subscribeProfileChanges()
        if (userManager.isAuthenticate() && settingsStore.enableBadgeTab) {
            applyTabBadge(true)
        }

        // Opens the Orders tab once; removing the extra stops later resumes from doing it again.
        if (intent.hasExtra("backVoucher")) {
            selectOrderTab()
            intent.removeExtra("backVoucher")
        }

        mainViewModel.getNotificationFlag().observe(this) { flag ->
            val isFlagToday = if (flag != null) {
                val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                val flagDay = LocalDateParser.parseDate(flag.date, "dd/MM/yyyy")?.get(Calendar.DAY_OF_MONTH)
                flagDay != null && currentDay == flagDay
            } else {
                false
            }
            // shouldReset is true only when a flag exists, so a null flag never reaches the danger
            // branch of applyTabBadge.
            applyTabBadge(isFlagToday, contentManager.getFeatureNameBySupportedFeature(SupportedFeature.ORDERS), BadgeType.DANGER, flag != null)
        }

        registerBackHandler()
    }

    /**
     * From API 30 the window draws behind system bars with dark status bar icons; older versions
     * use the deprecated layout flags. The resulting insets are applied as frame padding in
     * onInsetsChanged.
     */
    private fun setupSystemBars() {
        window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowCompat.setDecorFitsSystemWindows(it, false)
                it.decorView.windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                @Suppress("DEPRECATION")
                it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }

    /**
     * Bridges dialog confirmation to the redirect callback; the positive button and dismissal do
     * nothing.
     */
    private class RedirectDialogListener(
        private val callback: (String?, String?, Class<*>) -> Unit,
        private val url: String?,
        private val title: String?,
        private val activityClass: Class<*>
    ) : DialogButtonListener {
        override fun onDialogConfirmed() {
            callback(url, title, activityClass)
        }

        override fun onClickPositiveButton() {
            // No-op
        }

        override fun onDialogDismissed() {
            // No-op
        }
    }

    /**
     * Selecting by list index assumes index equals menu id; the flag is set only when a matching
     * feature is found.
     */
    override fun selectFeatureTab(feature: SupportedFeature) {
        contentManager.bottomNavigation?.forEachIndexed { index, barItem ->
            if (barItem.featureName == feature.value) {
                tabSwitchInProgress = true
                binding.navigation.selectedItemId = index
            }
        }
    }

    /**
     * Pads the fragment container so content clears the system bars.
     */
    override fun onInsetsChanged(top: Int, right: Int, bottom: Int, left: Int) {
        binding.frameLayout.setPadding(left, top, right, bottom)
    }

    /** The bar shows each feature's own icon drawable, untinted. */
    private fun configureScreen() {
        binding.navigation.itemIconTintList = null
    }

    companion object
}
