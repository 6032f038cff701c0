/*
 * Shows the detail screen for one travel package, identified by the SKU in the launching intent.
 * onCreate registers observers on OffersViewModel and asks it to load the offer. The offer
 * LiveData feeds renderOffer, which either shows a login overlay for Black Friday SKUs or stores
 * the offer and calls the bind* methods that fill the layout; suggestions and errors arrive
 * through separate LiveData. The search context (UnifiedSearch) moves between screens through the
 * shared ExtrasStore, and the companion's destinationCity keeps a geocoded departure city across
 * instances. Gallery and login results both come back through one result launcher, and
 * pendingRequest tells them apart.
 */
package br.com.drarerio.features.offer.activity

import offer.adapter.PeriodTypeAdapter as PeriodStepsAdapter
import offer.adapter.RegulationAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.common.activity.GalleryActivity
import br.com.drarerio.databinding.ActivityOfferBinding
import br.com.drarerio.dialogs.CustomDialogFragment
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.mapManager.CustomMapActivity
import br.com.drarerio.model.DialogComponents
import dialog.DialogCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as IntentResultContract
import app.booking.policy.CancellationPolicy as PeriodTypeEnum
import extras.ExtrasStore
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import app.helpers.ParseUtils as SkuFormatter
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.offer.model.Option
import hurb.com.domain.offer.model.PeriodType
import hurb.com.domain.offer.model.PeriodTypeSteps
import hurb.com.domain.search.model.Departure
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import tracking.UnavailableReason
import app.util.SupportHelper.appendSpans
import app.util.SupportHelper.clearLightStatusBar
import app.util.AppStringUtils.extractYoutubeId
import app.util.fadeAnimate
import app.util.formatCurrency
import app.util.DateHelper.format as formatDate
import app.util.DateHelper.format as formatWith
import app.util.AnalyticsHelper.getCampaignId
import extensions.getColorCompat
import app.util.UiUtils.getDaysQuantityText
import extensions.getDrawableCompat
import app.util.TextViewUtils.getRobotoMedium
import app.util.PermissionHelper.lacksLocationPermission
import extensions.isBlackFridaySku
import app.util.SupportHelper.isCancellationEnabled
import app.util.SupportHelper.openHelpCenter
import extensions.putBooleanExtra
import app.util.IntentHelper.putStringExtra
import app.util.PermissionHelper.requestLocationPermission
import app.util.setDurationText
import app.util.TextViewUtils.setFormattedText
import app.util.setGone
import app.util.SupportHelper.setLightStatusBar
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible
import app.util.UiUtils.showInfoDialog
import app.di.offer.OffersViewModel
import app.profile.di.ProfileViewModel
import hurb.com.domain.profile.model.LastViewed

/**
 * Also acts as the DialogCallback for the connection error dialog, so that dialog's positive
 * button ends up in onClickPositiveButton.
 */
class OfferDetailActivity : BaseActivity(), DialogCallback {

    /**
     * Portuguese (Brazil) locale shared by all four date formats below, so month names and
     * abbreviations come out in Portuguese.
     */
    private val locale = Locale("pt", "br")
    /**
     * Two-digit year used after the month abbreviation in the non-fixed validity range.
     */
    private val shortYearFormat = SimpleDateFormat("yy", locale)
    private val yearFormat = SimpleDateFormat("yyyy", locale)
    /**
     * Month abbreviation followed by a literal slash; bindValidPeriod strips any period from the
     * result and then appends the two-digit year.
     */
    private val monthFormat = SimpleDateFormat("MMM/", locale)
    private val fullMonthFormat = SimpleDateFormat("MMMM", locale)
    /**
     * Read once from the intent on first access; an empty string stands in when the KEY_SKU extra
     * is missing, so callers never see null.
     */
    val sku: String by lazy { intent.getStringExtra("KEY_SKU").orEmpty() }
    /**
     * Evaluated on first access and cached afterwards, so this.offer must be assigned before
     * anything reads it. renderOffer does this before calling bindOffer and before its own null
     * check.
     */
    private val optionFeature: Option? by lazy { offer?.optionFeature() }
    private val viewModel: OffersViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Set only by renderOffer for offers that are not gated by the Black Friday overlay; the map,
     * video, share and option helpers read this field rather than a parameter.
     */
    private var offer: Offer? = null
    /**
     * Search context for this screen. onCreate replaces it with the instance stored in
     * ExtrasStore, and location lookup may later fill in its departures.
     */
    private var ufb = UnifiedSearch()
    /**
     * True when the screen was opened from a local push. In that case renderOffer skips saving the
     * offer to the recently viewed list.
     */
    private val isPushLocal: Boolean by lazy { intent.getBooleanExtra("br.com.drarerio.PUSH_LOCAL", false) }
    /**
     * Tracks whether the collapsed toolbar title is currently shown, so setToolbarForScroll
     * animates only when the threshold is crossed and not on every offset change.
     */
    private var isToolbarTitleVisible = false
    /**
     * Inflated lazily without synchronization, which assumes it is only touched from the main
     * thread; onCreate's setContentView forces the first access.
     */
    private val binding: ActivityOfferBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOfferBinding.inflate(layoutInflater)
    }
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Public read, private write. requestLocation falls back to this value when the fused provider
     * returns no last location.
     */
    var lastLocation: Location? = null
        private set
    /**
     * Holds the most recently opened info dialog, whether from the price explanation, flexible
     * date or more detail button.
     */
    private var dialogFragment: CustomDialogFragment? = null
    /**
     * Holds -1 until the Black Friday overlay's login button sets it to 16, which makes the result
     * launcher reload the offer instead of handling a tap.
     */
    private var pendingRequest: Int = -1

    companion object {
        /**
         * Static across every OfferDetailActivity instance. requestLocation writes the geocoded
         * city here and getDepartureOption reads it back when the search has no departure.
         */
        var destinationCity: String? = null

        /**
         * Entry point used by other screens and by the recommendation list of this one. The search
         * context is not put in the intent; it is stored in ExtrasStore, and onCreate reads it
         * back from there.
         */
        fun start(
            context: Context,
            sku: String?,
            unifiedSearch: UnifiedSearch? = null,
            isPushLocal: Boolean? = false
        ) {
            // Runs even when unifiedSearch is null, so a previous search stored under this key is
            // overwritten; onCreate then falls back to an empty UnifiedSearch.
            ExtrasStore.getStore().put("br.com.drarerio.UNIFIED_SEARCH", unifiedSearch)
            val intent = Intent(context, OfferDetailActivity::class.java)
            intent.putStringExtra("KEY_SKU", sku)
            intent.putBooleanExtra("br.com.drarerio.PUSH_LOCAL", isPushLocal)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Assigning the flags replaces any earlier ones with FLAG_ACTIVITY_NEW_TASK, which
            // lets start be called with a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Shared by the login opened from the overlay and by the gallery opened from the image
     * carousel. Because it is registered in a property initializer, it exists before onCreate, as
     * the result API requires.
     */
    val activityResultLauncher =
        registerForActivityResult(IntentResultContract()) { result ->
            run {
                // 16 marks a return from the login opened by the overlay
                if (pendingRequest == 16) {
                    // Copies the property into a local. Since sku is declared non-null and
                    // defaults to an empty string, the null check below always passes.
                    val sku: String? = this.sku
                    if (sku != null) {
                        viewModel.loadOffer(offerId = sku)
                    }
                } else if (result.resultCode == RESULT_OK) {
                    // Any other launch that returns RESULT_OK, such as the gallery, continues to
                    // the offer tap with the current offer and search. Exceptions are logged
                    // instead of crashing the result callback.
                    try {
                        handleOfferTap(offer, ufb)
                    } catch (e: Exception) {
                        Logger.logError(e.message.orEmpty())
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // screenName is later sent as the cmp and screen_name values in analytics events.
        screenName = "package-detail"
        // Remote config can hide the price explanation and special offer blocks before any offer
        // arrives. bindPricePerPersonTooltip can still make the price explanation visible again
        // later.
        if (!RemoteConfigValues.isShowMessagePackagePromotionRule()) {
            setGone(binding.clInfoAboutPackage)
        }
        if (!RemoteConfigValues.isSpecialOption()) {
            setGone(binding.lilSpecialOffer)
        }

        // Tells the recommendation view which store is active; this stays null when no store
        // content is loaded.
        binding.recommendationView.currentStorePos = contentManager.storeContent?.id
        // Each emission goes through onOfferResult; a null offer opens the unexpected connection
        // error dialog instead of rendering.
        viewModel.getOfferLiveData().observe(this) { offer ->
            onOfferResult(offer)
        }
        // Errors that are not State.Error arrive here as null and are ignored by
        // showConnectionError.
        viewModel.getErrorLiveData().observe(this) { error ->
            showConnectionError(error as? State.Error)
        }
        viewModel.getSuggestionsLiveData().observe(this) { offers ->
            bindRecommendations(offers)
        }
        // A suggestions failure only hides the recommendation block; the rest of the screen is
        // left as it is.
        viewModel.getSuggestionsErrorLiveData().observe(this) { error ->
            hideRecommendations(error as? State.Error)
        }
        // Accepts the stored search only when the key exists and its value is non-null; otherwise
        // an empty UnifiedSearch is used.
        ufb = ExtrasStore.getStore().let {
            if (it.contains("br.com.drarerio.UNIFIED_SEARCH") && it.get("br.com.drarerio.UNIFIED_SEARCH") != null)
                it.get("br.com.drarerio.UNIFIED_SEARCH") as UnifiedSearch
            else
                UnifiedSearch()
        }

        // Base class fields that identify the item being viewed as an offer with this SKU.
        itemId = sku
        itemType = Product.Offer.asString()
        ensureProgressView()
        // The title argument is not used by this override, so null is passed.
        setupToolbar(null)
        // The load request is wrapped so that a failure while starting it shows the invalid
        // parameter error instead of crashing onCreate.
        try {
            loadOffer(sku = sku)
        } catch (error: Throwable) {
            Logger.tagged("Failed to " + OfferDetailActivity::class.java).logError(error)
            showErrorDialog(BaseActivity.ErrorType.INVALID_PARAMETER_ON_START)
        }

        // Opens the price explanation dialog, records the click and a content view, and records
        // the detail screen view again when the dialog is dismissed.
        binding.clInfoAboutPackage.setOnClickListener {
            dialogFragment = CustomDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("TEXT_TITLE", R.string.toolbar_fragment_why_pay_more)
                    putString(
                        "TEXT_TO_SHOW",
                        this@OfferDetailActivity.getString(R.string.content_why_pay_more_explanation)
                    )
                }
            }
            dialogFragment?.show(supportFragmentManager, "CustomDialogFragment")
            // The dismiss listener is set after show(); it runs trackDetailScreenView so analytics
            // return to the detail screen.
            dialogFragment?.setOnDismissListener {
                trackDetailScreenView()
            }
            AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_UNDERSTAND_MORE_BUTTON.value)
            AnalyticsTracker.trackContentView("package-pay-more")
        }

        // The help button opens the help center with the FAQ section ids from remote config. When
        // the feature is off, the whole question block is hidden.
        if (contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_FAQ)) {
            binding.questionLayout.btnQuestion.setOnClickListener {
                openHelpCenter(this, RemoteConfigValues.getOfferFaqSectionIds())
            }
        } else {
            setGone(binding.questionLayout.root)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another activity records the detail screen view
        // again.
        trackDetailScreenView()
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        // Binds the video player to the activity lifecycle.
        lifecycle.addObserver(binding.youtubePlayer)
    }

    override fun setupToolbar(title: String?) {
        // Turns the collapse offset into a fraction. For example, with a totalScrollRange of 300,
        // an offset of -150 gives 0.5 and an offset of -300 gives 1.0, which is the fully
        // collapsed state that shows the title.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val scrollRange: Int = appBarLayout.totalScrollRange
                val scrollFraction: Float = abs(verticalOffset).toFloat() / scrollRange
                setToolbarForScroll(scrollFraction = scrollFraction)
            }
        )
        // Starts with a dark status bar over the expanded header; setToolbarForScroll switches it
        // once the bar collapses.
        clearLightStatusBar(window)
    }

    private fun loadOffer(sku: String) {
        viewModel.loadOffer(sku)
    }

    /**
     * run returns the result of renderOffer (Unit), so the elvis branch runs only when offer
     * itself is null.
     */
    private fun onOfferResult(offer: Offer?) {
        offer?.run {
            renderOffer(this)
        } ?: showErrorDialog(BaseActivity.ErrorType.ERROR_UNEXPECTED_CONNECTION)
    }

    private fun renderOffer(offer: Offer?) {
        // Black Friday SKUs are gated behind a login overlay. Rendering stops at the return below,
        // so this.offer stays unset and no suggestions are requested.
        val isBlackFridayOffer = offer?.sku?.isBlackFridaySku() == true
        if (isBlackFridayOffer) {
            setVisible(binding.overlay)
            binding.overlay.setButtonOnClickListener {
                AnalyticsTracker.trackContentView(
                    binding.overlay.buttonText.toString(),
                    cmp = screenName
                )
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("extra.user.request.login", true)
                intent.putExtra("LOGIN_FROM_BREAK_FRIDAY_OVERLAY", true)
                // Marks the launch so that the result callback reloads the offer after login,
                // whatever result code comes back.
                pendingRequest = 16
                activityResultLauncher.launch(intent)
            }
            binding.overlay.setBackButtonOnClickListener {
                onBackPressed()
            }
            hideProgressOverlay()
            return
        }
        // From here on the offer is not gated. Suggestions are requested for the activity's sku,
        // and the offer is stored before bindOffer because optionFeature and several binders read
        // the field.
        setGone(binding.overlay)
        viewModel.loadOfferSuggestions(sku, "recommendations")
        this.offer = offer
        // Only an offer whose active flag is true gets the full binding. A false or null flag
        // shows the unavailable state and records an unavailable vacancies search exception.
        if (offer?.active == true) {
            bindOffer(offer)
        } else {
            showUnavailable()
            AnalyticsTracker.trackSearchException(
                ufb,
                UnavailableReason.UNAVAILABLE_VACANCIES.value,
                "search-result-package"
            )
        }
        // These four binders run for both active and unavailable offers, so the images, title, see
        // more button and amenities are always filled.
        bindImages(offer)
        bindTitle(offer)
        bindSeeMore(offer)
        bindAmenities(offer)
        hideProgressOverlay()
        // Reading optionFeature here evaluates the lazy value from the offer just stored; the
        // offer is tracked only when a feature option exists.
        if (optionFeature != null) {
            trackOfferDetail(offer)
        }
        // Saves the offer to the recently viewed list only when the screen was not opened by a
        // local push, the remote flag is on, and the offer has a SKU. The first image and the
        // current time are stored with it.
        if (isPushLocal == false && RemoteConfigValues.isRecentlyViewedEnabled() && offer != null) {
            offer.sku?.let { offerSku ->
                profileViewModel.saveLastViewed(
                    LastViewed(
                        sku = offerSku,
                        title = offer.title,
                        place = offer.address?.city,
                        image = offer.images?.getOrNull(0)?.url,
                        amount = offer.price?.amount,
                        productType = Product.Offer.toString(),
                        createdAt = System.currentTimeMillis(),
                    )
                )
            }
        }
    }

    /**
     * Called on start and from every dialog dismiss listener. The second value depends on the
     * search type, and failures are logged instead of thrown.
     */
    private fun trackDetailScreenView() {
        try {
            AnalyticsTracker.trackGtmEvent(
                "pacotes",
                if (ufb.type is Product.Offer) "pacotes" else "atividades",
                "view",
                "pacotes"
            )
        } catch (t: Throwable) {
            Logger.tagged("Failed to " + OfferDetailActivity::class.java).logError(t)
        }
    }

    /**
     * Builds two parameter maps for the campaign event: voucher dates formatted as yyyy-MM-dd,
     * destination fields and night count as defaults, plus item name, category and id as extras.
     * Null entries stay in the maps.
     */
    private fun trackOfferDetail(offer: Offer?) {
        if (offer == null) return
        val map = hashMapOf(
            AnalyticsParam.VOUCHER_INIT.value to offer.validPeriod?.from?.formatDate("yyyy-MM-dd"),
            AnalyticsParam.VOUCHER_EXP.value to offer.validPeriod?.to?.formatDate("yyyy-MM-dd"),
            AnalyticsParam.DESTINATION_CITY.value to offer.address?.city,
            AnalyticsParam.DESTINATION_STATE.value to offer.address?.state,
            AnalyticsParam.DESTINATION_COUNTRY.value to offer.address?.country,
            AnalyticsParam.NUM_NIGHTS.value to getDaysQuantityText(
                this,
                offer.optionFeature()?.quantityDescriptors?.duration
            ),
            "screen_name" to screenName
        )

        val extraParams = hashMapOf(
            AnalyticsParam.ITEM_NAME.value to offer.title,
            AnalyticsParam.ITEM_CATEGORY2.value to "offer".lowercase(),
            AnalyticsParam.ITEM_CATEGORY3.value to offer.periodType?.name,
            AnalyticsParam.ITEM_ID.value to offer.sku
        )

        AnalyticsTracker.trackCmpEvent(
            defaultParameters = map,
            extraParameters = extraParams,
            contentType = getCampaignId(this)
        )
    }

    /**
     * Runs only for a real State.Error; a null error leaves the recommendation view as it is.
     */
    private fun hideRecommendations(error: State.Error?) {
        error ?: return
        setGone(binding.recommendationView)
    }

    /**
     * Shows a dialog with only an OK button and passes this activity as its callback, so pressing
     * OK finishes the screen through onClickPositiveButton.
     */
    private fun showConnectionError(error: State.Error?) {
        error ?: return
        showInfoDialog(
            this,
            DialogComponents(
                title = null,
                message = getString(R.string.error_verify_connection),
                positiveButtonText = "OK",
                negativeButtonText = null
            ),
            this,
        )
    }

    override fun onClickPositiveButton() {
        finish()
    }

    /**
     * Acts only when the fraction crosses 1 in either direction. Fully collapsed shows the title
     * on a white bar with a light status bar; anything less hides the title, clears its text and
     * restores the transparent bar.
     */
    private fun setToolbarForScroll(scrollFraction: Float) {

        if (scrollFraction >= 1f && !isToolbarTitleVisible) {
            // show collapsed toolbar title
            binding.toolbarTitle.fadeAnimate(200L, View.VISIBLE)
            isToolbarTitleVisible = true
            supportActionBar?.setBackgroundDrawable(
                getDrawableCompat(R.color.white)
            )
            binding.toolbarTitle.setTextColor(getColorCompat(R.color.content_primary))
            setLightStatusBar(window)
        } else if (scrollFraction < 1f && isToolbarTitleVisible) {
            // hide collapsed toolbar title
            binding.toolbarTitle.fadeAnimate(200L, View.INVISIBLE)
            binding.toolbarTitle.text = ""
            isToolbarTitleVisible = false
            supportActionBar?.setBackgroundDrawable(
                getDrawableCompat(android.R.color.transparent)
            )
            clearLightStatusBar(window)
            window.statusBarColor = getColorCompat(android.R.color.transparent)
        }
    }

    /**
     * The order matters where two binders touch the same view. bindSelectedOption runs after
     * bindDepartures and replaces the departures click listener when an option exists, and
     * bindGenericInformation runs last so its generic page button text wins.
     */
    private fun bindOffer(offer: Offer?) {
        bindPeriodType(offer?.periodType)
        bindGenericPageLayout(offer)
        bindPeriodTypeTags(offer)
        bindFlexibleDate(offer)
        bindRegulations(offer)
        bindDayUse(offer)
        bindValidPeriod(offer)
        bindDepartures(offer)
        bindFreeCancellation()
        bindPricePerPersonTooltip(offer)
        bindAddressMap()
        bindReasonsVideo()
        bindSelectedOption(optionFeature)
        bindPickButton(offer)
        binding.txTitleOptionView.typeface = getRobotoMedium(binding.txTitleOptionView)
        binding.txLabelLocal.typeface = getRobotoMedium(binding.txLabelLocal)
        bindGenericInformation(offer)
    }

    /**
     * Changes the option title only when an option was found for the departure city; with null,
     * the existing title stays.
     */
    private fun showSpecialOption(option: Option?) {
        option?.run {
            binding.txTitleOptionView.text = getString(R.string.package_special_to_you)
        }
    }

    /**
     * Only non-generic pages with a FLEXIBLE period type show the promotional availability label.
     * A null genericPage fails the strict false check.
     */
    private fun bindFlexibleDate(offer: Offer?) {
        if (offer?.genericPage == false && PeriodTypeEnum.fromCode(offer.periodType?.id) == PeriodTypeEnum.FLEXIBLE
        ) {
            setVisible(binding.lblFlexibleDate)
            binding.lblFlexibleDate.text = HtmlCompat.fromHtml(
                getString(R.string.lbl_promotional_availability),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.lblFlexibleDate.setOnClickListener {
                dialogFragment = CustomDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(
                            "TEXT_TITLE",
                            R.string.txt_title_promotional_availability
                        )
                        putString(
                            "TEXT_TO_SHOW",
                            this@OfferDetailActivity.getString(R.string.txt_subtitle_promotional_availability)
                        )
                        putBoolean("LAYOUT_HEIGHT", true)
                    }
                    setOnDismissListener {
                        trackDetailScreenView()
                    }
                }
                dialogFragment?.show(supportFragmentManager, "CustomDialogFragment")

                AnalyticsTracker.trackContentView("package-availability")
            }
        }
    }

    /**
     * The tap handler captures the offer passed in, not the field, so it uses the offer from this
     * render.
     */
    private fun bindPickButton(offer: Offer?) {
        binding.btPickOption.typeface = getRobotoMedium(binding.btPickOption)
        binding.btPickOption.setOnClickListener {
            handleOfferTap(offer, ufb)
        }
    }

    /**
     * For non-generic pages, a period type code that maps to the enum shows its name as a tag;
     * otherwise the flexible date label is hidden. Generic pages hide the tag view entirely, yet
     * the product tags are still set on it below.
     */
    private fun bindPeriodTypeTags(offer: Offer?) {
        val tag: String? = offer?.periodType?.name
        if (offer?.genericPage != true) {
            PeriodTypeEnum.fromCode(offer?.periodType?.id)?.let {
                binding.ptvTags.setProductPeriodTypeTag(tag.orEmpty())
            } ?: setGone(binding.lblFlexibleDate)
        } else {
            setGone(binding.ptvTags)
        }

        binding.ptvTags.setProductTags(offer?.tags.orEmpty())
    }

    /**
     * Non-generic pages fill the price per person text from two link strings and make the info
     * block visible, even if remote config hid it in onCreate.
     */
    private fun bindPricePerPersonTooltip(offer: Offer?) {
        if (offer?.genericPage == false) {
            val why_pay_more = getString(R.string.content_why_pay_more_tooltip)
            val how_works = getString(R.string.content_why_pay_more_explanation_link)
            val textTest = getString(
                R.string.text_view_fragment_content_why_pay_more,
                why_pay_more,
                how_works
            )
            binding.tvPricePerPerson.text = HtmlCompat.fromHtml(textTest, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setVisible(binding.clInfoAboutPackage)
        }
    }

    /**
     * Inside run, this is the regulation list, so the layout manager needs the qualified activity
     * reference. Expanding or using an item calls trackDetailScreenView.
     */
    private fun bindRegulations(offer: Offer?) {
        offer?.regulation?.run {
            val adapter: RegulationAdapter = RegulationAdapter(this) { trackDetailScreenView() }
            val layoutManager = LinearLayoutManager(this@OfferDetailActivity,
                RecyclerView.VERTICAL, false)
            binding.rvRegulation.layoutManager = layoutManager
            binding.rvRegulation.setHasFixedSize(true)
            binding.rvRegulation.adapter = adapter
        }
    }

    private fun bindGenericPageLayout(offer: Offer?) {
        if (offer?.genericPage == true) {
            setGone(binding.llPeriodType)
        }
    }

    /**
     * Collects one duration per option (nothing when the offer or its options are null) and lets
     * setDurationText build the day use text from the list.
     */
    private fun bindDayUse(offer: Offer?) {
        val durations = mutableListOf<Int>()
        offer?.options?.map { option ->
            durations.add(option.quantityDescriptors.duration)
        }
        binding.txDayUseValue.setDurationText(durations)
    }

    /**
     * Replaces the booking parts of the screen with the out-of-stock banner and a disabled pick
     * button with unavailable text. The images, title and amenities are still bound afterwards by
     * renderOffer.
     */
    private fun showUnavailable() {
        setGone(binding.tvDescriptionSubtitle)
        setGone(binding.ptvTags)
        setGone(binding.clInfoAboutPackage)
        setGone(binding.clInfoDateAndPrice)
        setGone(binding.tvKnowYourDestination)
        setGone(binding.cvYoutubePLayerContainer)
        setGone(binding.lilSpecialOffer)
        setGone(binding.lLMap)
        setGone(binding.llPeriodType)
        setGone(binding.lblFlexibleDate)
        setVisible(binding.tvPackageOutOfStockBanner.tvUnavailable)
        binding.tvPackageOutOfStockBanner.tvUnavailable.text =
            getString(R.string.text_view_offer_not_available)
        setGone(binding.llRegulation)
        setGone(binding.questionLayout.root)
        setGone(binding.viewSeparationLine)
        binding.btPickOption.isEnabled = false
        binding.btPickOption.text =
            getString(R.string.text_view_button_offer_not_available)
    }

    /**
     * Only non-null image URLs are kept. If at least one remains, the carousel is shown over a
     * dark foreground and the single image view is hidden; otherwise the fallback image shows.
     */
    private fun bindImages(offer: Offer?) {
        offer?.images?.run {

            val urlImages: MutableList<String> = mutableListOf()
            forEach { image -> image.url?.let { urlImages.add(it) } }

            if (urlImages.isNotEmpty()) {
                binding.icvPackageCarousel.setImageForeground(getDrawableCompat(R.drawable.bg_black_opacity))
                binding.icvPackageCarousel.submitItems(urlImages, offer.hasOneRealOffer ?: false, offer.sku)
                setVisible(binding.icvPackageCarousel)
                setGone(binding.ivPackageImage)
            } else {
                setGone(binding.icvPackageCarousel)
                setVisible(binding.ivPackageImage)
            }

            // Opens the gallery at the tapped position. The search is put back into ExtrasStore
            // because the gallery reads it from there, and the launch goes through
            // activityResultLauncher so that a RESULT_OK return continues to the offer tap.
            binding.icvPackageCarousel.setOnCarouselClickedListener { position ->
                val intent = Intent(this@OfferDetailActivity, GalleryActivity::class.java)
                ExtrasStore.getStore().put(
                    "br.com.drarerio.UNIFIED_SEARCH", ufb
                )
                intent.putExtra("br.com.drarerio.IMAGES", urlImages as Serializable)
                intent.putExtra("br.com.drarerio.IMAGE_POSITION", position)
                intent.putExtra("br.com.drarerio.ITEM_TYPE", itemType)
                intent.putExtra("br.com.drarerio.offer.OFFER_ITEM", offer)
                intent.putExtra("OFFER_SKU_BF", offer.sku)
                intent.putExtra("HAS_OFFER_BF", offer.hasOneRealOffer)
                activityResultLauncher.launch(intent)
            }
        }
    }

    private fun bindTitle(offer: Offer?) {
        binding.tvTitleDestiny.text = offer?.title
        binding.tvTitleDestiny.typeface = getRobotoMedium(binding.tvTitleDestiny)
    }

    /**
     * Generic pages hide the map and standard information, switch the texts to buy and read more,
     * and show the included items and cancellation note. Other pages hide the generic block and
     * format the installments text from the full price flag.
     */
    private fun bindGenericInformation(offer: Offer?) {
        if (offer?.genericPage == true) {
            setGone(binding.lLMap)
            setGone(binding.clInformation)
            setVisible(binding.clInformationGenericPage)
            binding.btPickOption.text = getString(R.string.buy)
            binding.btnSeeMore.text = getString(R.string.read_more_label)
            binding.amenitiesView.setTitle(getString(R.string.tv_what_include))
            bindGenericParcelText(offer)
            binding.tvInCash.setTextFromSession()
            setGone(binding.tvParcel)
            setGone(binding.tvFreeCancellationGenericPage)
            if (isCancellationEnabled(
                    "package",
                    contentManager.isFeatureEnabled(SupportedFeature.HURB_FREE_CANCELLATION)
                )
            ) {
                setVisible(binding.tvFreeCancellationGenericPage)
            }

            offer?.otherInformation?.let {
                binding.tvDescriptionInclude.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
                setVisible(binding.tvDescriptionInclude)
            }

            // The subtitle uses an option's description only when exactly one option is active;
            // with zero or several, it stays as it was.
            val list = offer?.options?.filter { it.active == true }

            if (list?.size == 1) {
                binding.tvDescriptionSubtitle.text = HtmlCompat.fromHtml(
                    list[0].description.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                setVisible(binding.tvDescriptionSubtitle)
            }
        } else {
            setGone(binding.clInformationGenericPage)
            binding.tvInCash.setTextFromSession()
            binding.tvParcel.setFormattedText(
                offer?.price?.isFullPrice,
                contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS),
                sku,
            )
        }
    }

    /**
     * Chooses the installments and taxes text for generic pages. Example: installments on and
     * blocked for the SKU, price not full, both texts set gives the combined text; installments
     * off, price not full, taxes text set gives only the taxes text; a full price with
     * installments off hides the view.
     */
    private fun bindGenericParcelText(offer: Offer?) {
        // The combined form is the taxes text, a line break, then the installments text; it is
        // used only when the SKU is blocked for installments.
        var textInstallments = ""
        val isTaxesOfferPackage = RemoteConfigValues.isInstallmentsBlocked(sku)
        if (isTaxesOfferPackage) {
            textInstallments = String.format(
                "${RemoteConfigValues.taxesOfferText} \n ${RemoteConfigValues.installmentsProduct}"
            )
        } else {
            textInstallments = String.format(RemoteConfigValues.taxesOfferText)
        }

        val taxesOfferFullPrice: Boolean? = offer?.price?.isFullPrice
        // True only when installments are enabled as a feature and remote config blocks
        // installments for this SKU.
        val isInstallmentsBlocked = contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS) && RemoteConfigValues.isInstallmentsBlocked(offer?.sku)

        // When both remote texts are blank, the method returns before the view is made visible, so
        // it keeps whatever visibility it had.
        if (RemoteConfigValues.taxesOfferText.isBlank()
            && RemoteConfigValues.installmentsProduct.isBlank()
        ) {
            return
        } else setVisible(binding.tvParcelGenericPage)

        // takeIf yields null unless installments are blocked and the price is explicitly not full,
        // so every other case falls through to the when below. A null full price flag never counts
        // as false.
        isInstallmentsBlocked.takeIf { it && taxesOfferFullPrice == false }?.let {
            if (RemoteConfigValues.taxesOfferText.isNotBlank()
                && RemoteConfigValues.installmentsProduct.isNotBlank()
            ) {
                binding.tvParcelGenericPage.text = textInstallments
            } else if (RemoteConfigValues.taxesOfferText.isNotBlank()) {
                binding.tvParcelGenericPage.text = RemoteConfigValues.taxesOfferText
            } else {
                binding.tvParcelGenericPage.text = RemoteConfigValues.installmentsProduct
            }
        } ?: run {
            when {
                isInstallmentsBlocked &&
                        RemoteConfigValues.installmentsProduct.isNotBlank() -> {
                    binding.tvParcelGenericPage.text = RemoteConfigValues.installmentsProduct
                }

                taxesOfferFullPrice == false
                        && RemoteConfigValues.taxesOfferText.isNotBlank() -> {
                    binding.tvParcelGenericPage.text = RemoteConfigValues.taxesOfferText
                }

                else -> setGone(binding.tvParcelGenericPage)
            }
        }
    }

    /**
     * Falls back to an empty string when no store currency symbol is known. The color follows the
     * discount state chosen in bindSelectedOption.
     */
    private fun bindCurrency(titleTextColor: Int) {
        binding.tvCurrency.text = contentManager.storeContent?.currency?.symbol ?: ""
        binding.tvCurrency.setTextColor(titleTextColor)
    }

    private fun bindPrice(offerPrice: Int, mainTextColor: Int) {
        // The filter removes whitespace and any character that could start a Java identifier, such
        // as letters and currency signs, so a formatted "R$ 1.234" would become "1.234", and the
        // separate currency view shows the symbol.
        val sFormattedAmount: String = offerPrice.toBigDecimal().formatCurrency()
        val sTrimmedAmount = sFormattedAmount.filter { char ->
            !(char.isWhitespace() || char.isJavaIdentifierStart())
        }
        binding.tvPrice.text = sTrimmedAmount
        binding.tvPrice.setTextColor(mainTextColor)
    }

    /**
     * Sets the text only when the option has an original amount. The "from" label is always
     * written, but the struck-through bold amount is added only for a discount; otherwise the
     * label stands alone.
     */
    private fun bindPriceFrom(selectedOption: Option?, isDiscount: Boolean) {
        selectedOption?.run {
            val originalPrice: Int? = price?.originalAmount?.toInt()
            originalPrice?.run {
                binding.tvPriceFrom.text =
                    SpannableStringBuilder().apply {
                        append("${getString(R.string.price_from_label)} ")
                        if (isDiscount) appendSpans(this,
                            originalPrice.toBigDecimal().formatCurrency(),
                            StyleSpan(Typeface.BOLD),
                            StrikethroughSpan(),
                        )
                    }
            }
        }
    }

    /**
     * Shows the free cancellation note only when the helper allows it for packages with the
     * feature flag; otherwise the view keeps its layout visibility.
     */
    private fun bindFreeCancellation() {
        if (isCancellationEnabled(
                "package",
                contentManager.isFeatureEnabled(SupportedFeature.HURB_FREE_CANCELLATION)
            )
        ) {
            setVisible(binding.tvFreeCancellation)
        }
    }

    /**
     * Shows the more departures link only when the offer reports more than one departure.
     * bindDeparturesForOption later sets the same view again when an option is selected.
     */
    private fun bindDepartures(offer: Offer?) {
        binding.tvMoreDepartures.visibility =
            if (offer?.departures()!! > 1) View.VISIBLE else View.GONE
        binding.tvMoreDepartures.textSize = 14f
        binding.tvMoreDepartures.setOnClickListener { view -> openOfferOptions(offer, view) }
    }

    /**
     * The discount tag needs both a real discount and the sales price feature; the label text
     * comes from the option, and in every other case the tag is hidden.
     */
    private fun bindDiscountTag(isDiscount: Boolean, isSales: Boolean, selectedOption: Option) {
        if (isDiscount && isSales) {
            val discountText = selectedOption.labels?.discount
            binding.tvTag.text = discountText
            setVisible(binding.tvTag)
        } else {
            setGone(binding.tvTag)
        }
    }

    /**
     * The view argument is not used; the options screen gets this offer and the current search.
     */
    private fun openOfferOptions(offer: Offer?, view: View) {
        OfferOptionsActivity.start(this, offer, ufb)
    }

    /**
     * Does the same as bindDepartures but only when an option was selected, replacing the click
     * listener set there.
     */
    private fun bindDeparturesForOption(offer: Offer?, selectedOption: Option?) {
        selectedOption?.run {
            binding.tvMoreDepartures.visibility =
                if (offer?.departures()!! > 1) View.VISIBLE else View.GONE
            binding.tvMoreDepartures.textSize = 14f
            binding.tvMoreDepartures.setOnClickListener { view ->
                openOfferOptionsFromDepartures(
                    offer,
                    view
                )
            }
        }

    }

    private fun openOfferOptionsFromDepartures(offer: Offer?, view: View) {
        OfferOptionsActivity.start(this, offer, ufb)
    }

    /**
     * Shows the video section only when a non-blank video id can be taken from the reasons URL on
     * the stored offer.
     */
    private fun bindReasonsVideo() {
        val urlFirtsVideo = offer?.urlReasonsToKnow?.extractYoutubeId()
        if (!urlFirtsVideo.isNullOrBlank()) {
            showVideo(urlFirtsVideo)
        }
    }

    /**
     * cueVideo loads the video at second 0 without starting playback; the callback runs once the
     * player is ready.
     */
    private fun showVideo(urlFirstVideo: String) {
        setVisible(binding.tvKnowYourDestination)
        setVisible(binding.cvYoutubePLayerContainer)
        binding.youtubePlayer.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.cueVideo(urlFirstVideo, 0f)
            }
        })
    }

    /**
     * Coordinates of 0,0 are treated as missing and hide the map, as does a missing address. The
     * location text falls back to the state when the city is null.
     */
    private fun bindAddressMap() {

        offer?.address?.run {
            binding.tvLocation.text = city ?: state

            if (geoLocation.lat == 0.0 && geoLocation.lon == 0.0) {
                setGone(binding.lLMap)
            } else {
                // Assumes the layout contains a SupportMapFragment with id mapPreview; the cast
                // fails if it does not.
                val mapFragment =
                    supportFragmentManager.findFragmentById(R.id.mapPreview) as SupportMapFragment

                val latitudelongitude = LatLng(geoLocation.lat, geoLocation.lon)

                // Once the map is ready, it gets a click handler that opens the full map, a marker
                // titled with the offer, and the camera centered on the address.
                mapFragment.getMapAsync { googleMap ->
                    with(googleMap) {
                        setOnMapClickListener { openMap() }
                        mapType = GoogleMap.MAP_TYPE_NORMAL
                        addMarker(
                            MarkerOptions()
                                .position(latitudelongitude)
                                .title(offer?.title ?: "")
                        )
                        moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latitudelongitude,
                                12f
                            )
                        )//Zoom level the lower more wide
                    }
                }
            }
        } ?: run {
            setGone(binding.lLMap)
        }
    }

    /**
     * Opens the full map at the address's coordinates with the title and full address. Nothing
     * happens when the stored offer has no address.
     */
    private fun openMap() {

        offer?.address?.run {
            val latLng = LatLng(geoLocation.lat, geoLocation.lon)
            CustomMapActivity.startActivity(
                context = this@OfferDetailActivity,
                latLng = latLng,
                addressTitle = offer?.title,
                addressDescription = this.fullAddress(),
                product = Product.Offer,
            )
        }
    }

    /**
     * Creates the fused location client and then delegates to requestLocation with the same
     * callback.
     */
    private fun requestLocationUpdates(callback: (Option?) -> Unit) {
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 20 * 1000L
        }

        val locationCallback = object : LocationCallback() {}
        locationClient?.removeLocationUpdates(locationCallback)
        requestLocation(binding.root, callback)
    }

    /**
     * The section is hidden first and shown only when remote config allows this period type id and
     * the type has information; its title and optional steps come from that information.
     */
    private fun bindPeriodType(type: PeriodType?) {
        setGone(binding.llPeriodType)

        if (RemoteConfigValues.isPeriodTypeAllowed(type?.id) && type != null) {
            type.information?.apply {
                setVisible(binding.llPeriodType)

                binding.tvPeriodTypeTitle.text = title
                steps?.let { steps -> bindPeriodSteps(steps) }
            }
        }
    }

    private fun bindPeriodSteps(list: List<PeriodTypeSteps>) {
        binding.rvPeriodTypeSteps.layoutManager =
            LinearLayoutManager(this@OfferDetailActivity, RecyclerView.VERTICAL, false)
        binding.rvPeriodTypeSteps.adapter = PeriodStepsAdapter(list)
    }

    /**
     * A FIXED period type shows the full month name and four-digit year of the start date. Every
     * other type shows a start and end, each made of the month abbreviation with periods removed,
     * a slash and the two-digit year.
     */
    private fun bindValidPeriod(offer: Offer?) {
        offer?.validPeriod?.let { period ->

            val periodTypeEnum = offer.periodType?.id == PeriodTypeEnum.FIXED.code

            if (periodTypeEnum) {
                binding.tvTravelBetween.text = getString(R.string.txt_fixed_validity_time)

                val fixedDateMonth = period.from?.let {
                    it.formatWith(fullMonthFormat)
                }

                // Falls back to an empty year when the start date is missing.
                val fixedDateYear = period.from?.let { yearFormat.format(it) } ?: ""

                binding.txDateUse.text =
                    HtmlCompat.fromHtml(
                        resources.getString(R.string.tx_fixed_date, fixedDateMonth, fixedDateYear),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )

            } else {

                val periodFrom = period.from?.formatWith(monthFormat)
                    ?.replace(".", "") +
                        period.from?.let { shortYearFormat.format(it) }

                val periodTo = period.to?.formatWith(monthFormat)
                    ?.replace(".", "") +
                        period.to?.let { shortYearFormat.format(it) }

                binding.txDateUse.text =
                    HtmlCompat.fromHtml(
                        resources.getString(R.string.date_of_date_2, periodFrom, periodTo),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            }
        }
    }

    /**
     * Assigns the offer's attributes to the amenities view only when they exist.
     */
    private fun bindAmenities(offer: Offer?) {
        offer?.attributes?.run {
            binding.amenitiesView.amenities = this
        }
    }

    /**
     * A null list is ignored and an empty list hides the view. For an inactive offer, the view is
     * moved to index 3 of the detail container so suggestions appear nearer the top.
     */
    private fun bindRecommendations(offers: OffersList?) {
        offers ?: return
        if (offers.offers.isEmpty()) {
            setGone(binding.recommendationView)
        } else {
            binding.recommendationView.offers = offers.offers
            if (offer?.active == false) {
                binding.recommendationView.apply {
                    binding.lLOfferDetail.removeView(this)
                    binding.lLOfferDetail.addView(this, 3)
                }
            }
            binding.recommendationView.title = getString(R.string.offers_label)
            // A tapped suggestion opens a new detail screen with the same search context.
            binding.recommendationView.setSkuClickListener { sku ->
                start(this, sku, ufb)
            }
        }
    }

    /**
     * onFinish can run more than once: first with the option matching the search's departure city
     * (possibly null), then with the departure option from getDepartureOption if one exists,
     * otherwise later from the location lookup.
     */
    private fun findSelectedOption(onFinish: (Option?) -> Unit) {
        val option = offer?.firstByCity(ufb.departures?.city)
        onFinish.invoke(option)
        getDepartureOption()?.run { onFinish.invoke(this) } ?: requestLocationUpdates { foundOption ->
            onFinish(foundOption)
        }
    }

    /**
     * When the search has no departure, the city geocoded earlier and kept in the companion fills
     * it in. This changes the shared ufb instance before the first option matching that city is
     * looked up.
     */
    private fun getDepartureOption(): Option? {
        val search = ufb
        if (search.departures == null) {
            destinationCity?.let { city ->
                search.departures = Departure(city = city)
            }
        }
        return ufb.departures?.let { departure ->
            offer?.firstByCity(departure.city)
        }
    }

    /**
     * On success, uses the provider's last location or the cached lastLocation and
     * reverse-geocodes it to the first address's sub-admin area. Geocoder failures are sent to
     * Crashlytics and leave the city null, which becomes an empty departure city.
     */
    private fun requestLocation(view: View, callback: (Option?) -> Unit) {
        if (lacksLocationPermission(this)) {
            locationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                val actualLocation = location ?: lastLocation
                actualLocation?.run {
                    val addressTilte = try {
                        val geocoder = Geocoder(this@OfferDetailActivity, Locale.getDefault())
                        val addresses =
                            geocoder.getFromLocation(latitude, longitude, 1)
                        addresses?.get(0)?.subAdminArea
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                        null
                    }
                    destinationCity = addressTilte
                    ufb.departures = Departure(city = destinationCity.orEmpty())

                    // Hands back the first option for the geocoded city, which may be null, so the
                    // caller can rebind the option view.
                    callback.invoke(offer?.firstByCity(destinationCity))
                }
            }
        } else requestLocationPermission(this)
    }

    /**
     * The option found from the search takes precedence over the feature option; binding is
     * skipped when either the offer or both options are null.
     */
    private fun bindOptionView(
        offer: Offer?,
        selectedSearchOption: Option?,
        selectedOption: Option?
    ) {
        val option: Option? = selectedSearchOption ?: selectedOption
        if (offer != null && option != null) binding.optionView.bindOption(offer, option, this, this.contentManager)
    }

    /**
     * Works from the feature option. Example: amount 900 with original 1200 is a discount, so 900
     * is shown and 1200 is struck through; amount 1000 with original 800 is not, so 800 is shown.
     * Without an original amount, the amount stays and the tag is left as it is.
     */
    private fun bindSelectedOption(selectedOption: Option?) {
        selectedOption?.run {
            // The callback may fire several times as better departure matches arrive; each call
            // rebinds the option view and may rename the title.
            findSelectedOption { selectedSearchOption ->
                showSpecialOption(selectedSearchOption)
                bindOptionView(offer, selectedSearchOption, this)
            }

            var offerPrice = price?.amount?.toInt() ?: 0
            var mainTextColor = getColorCompat(R.color.content_primary)

            val isSales = contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)

            var isDiscount = false
            price?.originalAmount?.toInt()?.let { offerOriginalPrice ->
                if (offerOriginalPrice > offerPrice) {
                    isDiscount = true
                }
                if (!isDiscount) {
                    offerPrice = offerOriginalPrice
                }
                if (isDiscount && isSales) {
                    mainTextColor = getColorCompat(R.color.content_discount)
                }
                bindDiscountTag(
                    isDiscount = isDiscount,
                    isSales = isSales,
                    selectedOption = this
                )
            }

            bindDeparturesForOption(offer, this)
            bindPriceFrom(this, isDiscount = isDiscount)
            bindCurrency(mainTextColor)
            bindPrice(offerPrice, mainTextColor)
        }
    }

    /**
     * The text and offer are captured when the button is bound, so the dialog shows this render's
     * information.
     */
    private fun bindSeeMore(offer: Offer?) {
        val otherInformation: String? = offer?.otherInformation
        binding.btnSeeMore.setOnClickListener { view ->
            openMoreDetailDialog(otherInformation, offer, view)
        }
    }

    /**
     * The dialog receives the text and flags through its arguments bundle. For generic pages the
     * amenities list is passed as Serializable; dismissing the dialog records the detail screen
     * view again.
     */
    private fun openMoreDetailDialog(
        otherInformation: String?,
        offer: Offer?,
        view: View
    ) {
        dialogFragment = CustomDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("TEXT_TITLE", R.string.toolbar_fragment_offer_detail)
                putString("TEXT_TO_SHOW", otherInformation)
                putInt("TEXT_COLOR", R.color.gray_dark)
                putBoolean("HIDE_TOOLBAR_BACKGROUND", true)
                putBoolean("GENERIC_PAGE", offer?.genericPage ?: false)
                putBoolean("OFFER_ONE_REAL_BF", offer?.hasOneRealOffer ?: false)
                putString("SKU_OFFER_BF", offer?.sku ?: "")

                if (offer?.genericPage == true) {
                    offer.attributes?.let { attributes ->
                        putSerializable(
                            "AMENITIES_LIST",
                            attributes as Serializable
                        )
                    }
                }
            }

            setOnDismissListener { trackDetailScreenView() }
        }
        dialogFragment?.show(supportFragmentManager, "CustomDialogFragment")

        AnalyticsTracker.trackContentView("package-more-detail")
    }

    /**
     * Does nothing until an offer is stored. The share text combines title, description, currency
     * label, the price of the first active option and the share URL; the SKU category is tracked
     * before the chooser opens.
     */
    fun onShareClick() {
        offer?.run {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            val shareText = String.format(
                getString(R.string.share_text_deal),
                title,
                description,
                resources.getString(R.string.currency_type_label, contentManager.currency?.symbol),
                options?.find { it.active == true }?.price?.amount,
                urlShare
            )
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            AnalyticsTracker.trackSkuCategory(Product.Offer.toString(), SkuFormatter.joinFirstTwoSegments(offer?.sku))
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_menu_action)))
        }
    }
}
