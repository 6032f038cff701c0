/*
 * Base activity that screens extend to share lifecycle handling, services, dialogs and offer
 * navigation. Locale is applied twice: the saved locale wraps the base context on attach, and the
 * store's locale is applied again before each start. onCreate seeds requestParams with today's
 * date and the device position, onResume tracks the screen view, and onDestroy disposes the shared
 * subscriptions. ensureProgressView and hideProgressOverlay form a pair around progressBinding,
 * which holds at most one overlay at a time. Error dialogs can close the screen, and
 * handleOfferTap routes an offer to checkout, a people bottom sheet or the options screen
 * depending on its options.
 */
package br.com.drarerio.base.activity

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment

import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentProgressBinding
import br.com.drarerio.features.offer.activity.OfferOptionsActivity
import br.com.drarerio.features.offer.fragment.OptionPeopleBottomSheet
import br.com.drarerio.features.profile.activity.ZendeskActivity
import br.com.drarerio.service.MyFirebaseMessagingService

import com.airbnb.lottie.LottieDrawable

import org.apache.commons.lang3.StringUtils

import checkout.nav.CheckoutNavigator

import app.util.AppStringUtils
import app.util.DateHelper
import app.util.UiUtils

import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.authentication.model.User
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.network.database.AppDatabase
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IHotelManager
import hurb.com.network.remote.IUserManager

import location.GeoPosition

import app.prefs.LocaleHelper
import app.prefs.PreferenceStore

import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues

import org.koin.android.ext.android.getKoin

import io.reactivex.rxjava3.schedulers.Schedulers as SchedulerProviders

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.disposables.CompositeDisposable

import logging.Logger

import events.EventBus as RxBus
import rx.bindTo

import java.util.Calendar
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Subscriptions added here live until onDestroy disposes them; once disposed, the container
     * cannot take new ones for this instance.
     */
    protected val disposables = CompositeDisposable()
    /**
     * Non-null only while an overlay is attached; hideProgressOverlay clears it, and
     * ensureProgressView uses it to avoid stacking a second overlay.
     */
    private var progressBinding: FragmentProgressBinding? = null
    private var childCountAtProgress = 0
    private var location: GeoPosition? = null
    private var keepProgress: Boolean = false
    private var isStarted: Boolean = false


    /**
     * Resolved from Koin on first access and then reused for the life of the activity;
     * applyStoredLocale reads it before super.onStart.
     */
    protected val contentManager: IContentManager by lazy {
        getKoin().get<IContentManager>()
    }

    protected val hotelManager: IHotelManager by lazy {
        getKoin().get<IHotelManager>()
    }

    protected val userManager: IUserManager by lazy {
        getKoin().get<IUserManager>()
    }

    protected val appDatabase: AppDatabase by lazy {
        getKoin().get<AppDatabase>()
    }

    val appHelper: PreferenceStore by lazy {
        PreferenceStore(this)
    }

    /**
     * Asks userManager on every read, so it reflects the current login rather than a value
     * captured at creation.
     */
    protected val mCurrentUser: User?
        get() = userManager.getUserData()

    /**
     * Only this class can replace the map, but callers can still add or change entries in it.
     */
    var requestParams: MutableMap<String, Any> = mutableMapOf()
        private set
    var screenName: String? = null
        protected set
    var itemId: String? = null
    var itemType: String? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Why a screen could not show what it was opened for; the dialog closes the screen.
     */
    enum class ErrorType(val messageRes: Int) {
        INVALID_PARAMETER_ON_START(R.string.generic_error),
        HOTEL_DETAIL_SERVICE_ERROR(R.string.lbl_name_hotel_validating_error),
        ERROR_UNEXPECTED_CONNECTION(R.string.unexpected_connection_error)
    }


    /**
     * Reacts to every Boolean posted on the event bus, whatever its value, and shows the support
     * notification only when the stored preference asks for it. Delivery happens on the main
     * thread.
     */
    private fun observeLoginState() {
        RxBus.observe()
                .ofType(Boolean::class.javaObjectType)
                .subscribeOn(SchedulerProviders.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aBoolean ->
                    if (appHelper.showZendeskNotification) {
                        showSupportNotification()
                    }
                })
                .bindTo(this)
    }

    /**
     * The intent uses the launcher action and category so that tapping the notification opens the
     * support screen. FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
     */
    private fun showSupportNotification() {
        val context = applicationContext
        val notificationIntent = Intent(context, ZendeskActivity::class.java)
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(context, "HUGeneralChannelId")
                .setSmallIcon(2131231313)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(1)
                .setContentTitle(getString(R.string.tx_hurb_support))
                .setContentText(getString(R.string.tx_new_message_from_hurb_service))

        val notificationManager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From Android 8 a notification only shows if its channel exists, so the channel is
        // created with the same id the builder uses before notify. Creating an existing channel
        // again does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val generalNotificationChannel = NotificationChannel("HUGeneralChannelId",
                    "general_notification",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(generalNotificationChannel)
        }

        // A shared notification id means a new support notification replaces any earlier one
        // posted under that id, rather than adding another.
        notificationManager.notify(MyFirebaseMessagingService.notificationId, builder.build())
    }

    /**
     * The first container that exists is used: frame_layout, then content_frame, then the window's
     * content view.
     */
    fun ensureProgressView() {
        val target = findViewById<ViewGroup>(R.id.frame_layout)
                ?: findViewById(R.id.content_frame)
                ?: findViewById(android.R.id.content) as ViewGroup

        if (progressBinding == null) {
            showProgressOverlay(target)
        }
    }

    private fun showProgressOverlay(target: ViewGroup) {
        // The child count is recorded before the overlay is added.
        childCountAtProgress = target.childCount
        progressBinding = FragmentProgressBinding.inflate(layoutInflater, target, false)
        progressBinding?.root?.apply {
            isEnabled = true
            isActivated = true
            // A clickable root takes the touches, so the views underneath cannot be tapped while
            // loading.
            isClickable = true
        }
        target.addView(progressBinding?.root)
        target.bringChildToFront(progressBinding?.root)
        // The parent is kept in the root's tag so hideProgressOverlay can remove the overlay from
        // the same container it was added to.
        progressBinding?.root?.tag = target

        progressBinding?.progressText?.setText(R.string.tx_loading_search)


        progressBinding?.animationView?.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }


        progressBinding?.emptyContainer?.visibility = View.GONE
    }

    /** The store the app runs for. */
    fun currentStore(): IContentManager = contentManager

    /** Sets the toolbar's title and navigation icon. */
    fun setToolbarTitle(title: String, @DrawableRes navigationIcon: Int) {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            this.title = title
            setNavigationIcon(navigationIcon)
        }
    }

    /**
     * Does nothing when no overlay is shown or keepProgress is set. Any failure during removal is
     * printed rather than thrown.
     */
    fun hideProgressOverlay() {
        try {
            val binding = progressBinding
            if (binding != null && !keepProgress) {
                val parent = binding.root.tag as ViewGroup
                parent.removeView(binding.root)
                progressBinding = null
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy, so no callback reaches views that are
        // being torn down.
        disposables.dispose()
        Logger.debug("onDestroy")
        try {
            super.onDestroy()
        } catch (exception: NullPointerException) {
            Logger.error("NPE: Bug workaround")
        }
    }

    /**
     * This form closes the screen with RESULT_CANCELED once the user dismisses the dialog.
     */
    fun showErrorDialog(msg: String) {
        showCustomDialog(msg, true)
    }

    fun showErrorDialog(type: ErrorType) {
        showErrorDialog(getString(type.messageRes))
    }

    /** Titles the screen's toolbar; screens that draw their own toolbar override it. */
    open fun setupToolbar(title: String?) {
        // A null title leaves the toolbar as it is.
        title?.let { setActionBarTitleNew(it) }
    }



    private fun addDefaultRequestParams() {
        val calendar = Calendar.getInstance()
        val today = calendar.time
        requestParams["todayDate"] = DateHelper.formatDate(today, "yyyy-MM-dd")

        // A position is added only when it is not exactly (0, 0). For example, latitude 0.0 with
        // longitude 12.5 is still sent.
        location?.let { l ->
            if (l.latitude != 0.0 || l.longitude != 0.0) {
                requestParams["lat"] = l.latitude
                requestParams["lon"] = l.longitude
            }
        }
    }


    /**
     * Unlike showErrorDialog, dismissing this dialog keeps the screen open.
     */
    fun showDialogMessage(msg: String, title: String = "") {
        showCustomDialog(msg, title = title)
    }


    /**
     * Both cancel and OK lead to the same result, so closing the dialog either way ends the screen
     * when finishAct is set.
     */
    private fun showCustomDialog(msg: String, finishAct: Boolean = false, title: String = "") {
        var dialog: AlertDialog? = null
        try {
            val builder = AlertDialog.Builder(this, R.style.alert_dialog_default)
            if (title != "") {
                builder.setTitle(title)
            }
            builder.setMessage(msg)
                    .setOnCancelListener {
                        if (finishAct) {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                    .setPositiveButton(R.string.OK) { _, _ ->
                        if (finishAct) {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }

            dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
            if (finishAct) {
                finish()
            }
        }
        // The button exists only after show(), so the color is set afterwards. It is skipped when
        // building or showing the dialog failed.
        dialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(UiUtils.getColor(this, R.color.text_primary))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The position is read before addDefaultRequestParams, which needs it to add lat and lon.
        location = GeoPosition.getInstance(this)
        addDefaultRequestParams()
    }

    /*
     * On Resume
     */

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    override fun onPostResume() {
        try {
            super.onPostResume()
        } catch (e: RuntimeException) {
            e.message?.let { Logger.error(it) }
        }
    }

    /**
     * Up navigation finishes the screen, then still returns the superclass's result for the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        // Runs before super.onStart, so the store's locale is in place when the screen becomes
        // visible.
        applyStoredLocale()
        // Any exception from super.onStart or the later setup is printed, and the activity carries
        // on.
        try {
            super.onStart()
            isStarted = true
            // Called on every start, so each start subscribes to the login events again.
            observeLoginState()
            if (supportActionBar != null) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }


    }

    override fun onStop() {
        super.onStop()
        isStarted = false
    }

    protected fun applyStoredLocale() {
        val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }
        Logger.debug("$systemLocale ##### ${contentManager.localeFromStoreContent}")
        // The store's locale is applied only when it differs from the current configuration's
        // first locale, which avoids resetting the locale on every start.
        val targetLocale = contentManager.localeFromStoreContent
                .takeIf { it != Locale("", "") && it != systemLocale }
        targetLocale?.let { LocaleHelper.setLocale(this, it) }
    }

    fun trackScreenView() {
        screenName?.let { AnalyticsTracker.instance.trackScreenView(it) }
    }

    /**
     * Wraps the new context before the activity uses it, so resources resolve in the saved locale
     * from the first inflation.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.applySavedLocale(newBase))
    }

    /**
     * Without a Toolbar under R.id.toolbar this does nothing, and a null iconResId keeps the
     * current navigation icon.
     */
    fun setActionBarTitleNew(title: String, iconResId: Int? = null) {
        val toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
        toolbar?.let {
            it.title = title
            iconResId?.let { iconRes ->
                it.navigationIcon = UiUtils.getDrawable(this, iconRes)
            }
        }
    }

    fun handleOfferTap(offerObj: Offer?, search: UnifiedSearch?) {
        (offerObj)?.genericPage?.let {
            val optionsSize = (offerObj.options?.size ?: 0)
            // A single option for a single person goes straight to checkout with that option.
            if (optionsSize == 1 && offerObj.maxUser == 1) {
                offerObj.options?.get(0)?.let { option ->
                    val payload = CheckoutActivityPayload(offerObj, option)
                    CheckoutNavigator.startOfferCheckout(
                            this,
                            payload
                    )
                }
            } else {
                // The taxes label is chosen by whether the store has the installments feature
                // enabled.
                val taxesLabel = if (
                    contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)
                ) {
                    takesTextWithInstallments()
                } else {
                    takesTaxesText()
                }

                if ((offerObj.options?.size ?: 0) == 1) {
                    val price = offerObj.options?.get(0)?.price?.amount?.toInt() ?: 0
                    val originalPrice = offerObj.options?.get(0)?.price?.originalAmount?.toInt()
                    // finalPrice is the lower of the two prices. For example, with price 300 and
                    // original 450 it is 300; with original 250 it is 250; with no original it is
                    // 300.
                    val finalPrice = when {
                        originalPrice == null -> price
                        originalPrice > price -> price
                        else -> originalPrice
                    }

                    val bottomSheet = OptionPeopleBottomSheet.newInstance(offerObj, offerObj.options!![0], amount = finalPrice, taxes = taxesLabel)
                    bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                } else if ((offerObj.options?.size ?: 0) > 1) {
                    OfferOptionsActivity.start(this, offerObj, search)
                }
            }
            // the fallback below only runs for a missing offer or generic page
            Unit
        } ?: let { OfferOptionsActivity.start(this, offerObj, search) }
    }

    /**
     * Returns the first child of the host in navOrder, or null when that host is not found.
     */
    fun findNavOrderFragment(): Fragment? {
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.navOrder)

        val navFragment = navHostFragment?.childFragmentManager?.fragments?.get(0)

        return navFragment
    }

    /**
     * When both texts are non-blank the result is "taxes | Installments", with the installments
     * text capitalized. When only the installments text is non-blank, it is returned capitalized.
     * Otherwise the taxes text is returned as it is, even if it is blank.
     */
    private fun takesTextWithInstallments(): String {
        val taxesText = RemoteConfigValues.instance.taxesOfferText
        val installmentsText = RemoteConfigValues.instance.installmentsProduct

        return when {
            !StringUtils.isBlank(taxesText) && !StringUtils.isBlank(installmentsText) ->
                "$taxesText | ${AppStringUtils.capitalize(installmentsText)}"
            !StringUtils.isBlank(installmentsText) -> AppStringUtils.capitalize(installmentsText)
            else -> taxesText
        }
    }

    /**
     * Returns the remotely configured taxes text unchanged.
     */
    private fun takesTaxesText(): String {
        val taxesText = RemoteConfigValues.instance.taxesOfferText
        return taxesText
    }

    /**
     * The NavController of the NavHostFragment in the container [id], read from the fragment so it
     * is found already in onCreate, before the container view carries it (hosts declared with
     * FragmentContainerView); takes the place of the Activity.findNavController extension.
     */
    fun findNavController(@androidx.annotation.IdRes id: Int): androidx.navigation.NavController =
        (supportFragmentManager.findFragmentById(id) as? androidx.navigation.fragment.NavHostFragment)?.navController
            ?: androidx.navigation.Navigation.findNavController(this, id)

}
