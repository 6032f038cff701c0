/*
 * Drives the account tab: it shows the signed-in user's header, a saved last cart, account
 * shortcuts, support channels, social links and legal pages, or a login prompt when no user is
 * authenticated. Most wiring happens once in onViewCreated through buildScreenByFeatureEnabled,
 * buildSettingsView and per-link click listeners, while onResume redoes the authenticated-only
 * parts each time the tab returns, requests a token check and subscribes to the event bus for chat
 * badge updates. Token validation results come back through validationLiveData to
 * returnValidateUserToken, which either hides progress or falls back to the login layout. Login
 * and settings screens are launched through the single startForResult launcher, whose callback
 * recreates the main activity or signs in with the returned credentials. Link targets come from
 * remote config with string-resource fallbacks, and most clicks also report a content-view
 * analytics event.
 */
package br.com.drarerio.features.profile.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.text.HtmlCompat
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.AccountFragmentBinding
import br.com.drarerio.dialogs.DebugModeDialogFragment
import br.com.drarerio.dialogs.TelephoneDialogFragment
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.contentManager.activity.AppConfigActivity
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.profile.activity.ProfileActivity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import app.analytics.EcommerceAnalytics
import auth.AuthViewModel
import app.constants.AccountMenuOption
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import androidx.activity.result.contract.ActivityResultContracts
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.authentication.model.User
import hurb.com.domain.remoteConfig.UserRequestUrl
import hurb.com.domain.search.model.UnifiedSearch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.dialog.DialogActions
import logging.Logger
import checkout.nav.CheckoutNavigator
import orders.OrderStatus.OrderStatusGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import app.profile.di.ProfileViewModel
import events.EventBus as RxBus
import rx.bindTo as addTo
import ui.WindowConfigurable
import app.util.hideWithAnimation
import app.util.ImageLoader.loadWithPlaceholder
import app.util.SupportHelper.openAdaChat
import app.util.SupportHelper.openChatOrFallback
import app.util.SupportHelper.openHelpCenter
import app.util.IntentHelper.openWebDetails
import app.util.IntentHelper.startWebView as openWebView
import app.util.ObjectUtils.getSimpleClassName as providerKey
import app.util.setGone
import app.util.setVisible
import app.util.UiUtils.showDialog
import app.util.UiUtils.showLongToast
import app.util.AnalyticsHelper.trackStringProperty
import zendesk.support.Support
import java.util.Calendar

class AccountFragment : BaseFragment(), WindowConfigurable {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView,
     * so it is non-null only while the fragment has a view.
     */
    private var _binding: AccountFragmentBinding? = null
    /**
     * When true, onViewCreated shows progress over the scroll view and opens the chat right away;
     * it is set only through newInstance.
     */
    private var resumeChat = false

    private val authenticationViewModel: AuthViewModel by viewModel()
    /**
     * Kotlin's lazy caches the first result, so if this is first read before the fragment is
     * attached it stays null for the life of the fragment instance.
     */
    private val prefManager by lazy {
        activity?.let { PreferenceStore(it) }
    }
    val profileViewModel: ProfileViewModel by viewModel()
    /**
     * A second lazily built preference store with the same null-when-detached rule; the chat badge
     * flag is read and cleared through this one, while the saved cart goes through prefManager.
     */
    private val preferencesManager by lazy { activity?.let { PreferenceStore(it) } }

    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws, so
     * every UI helper below must only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Looked up in the remote-config "social_urls" map when the fragment is constructed; the
     * literal after ?: is used when the entry is missing, and the result also feeds facebookUrl
     * and the app deep link in getFacebookPageURL.
     */
    private val facebookPageIdText: String = RemoteConfigValues.getStringMapEntry(
        "social_urls",
        "facebook_page_id",
    ) ?: "exampletravel"

    /**
     * Feature id reported to the base fragment; the same PROFILE feature is used to find the tab
     * index when the main activity is recreated.
     */
    override val featureRelated = SupportedFeature.PROFILE.value
    override val shouldShowBottomNav: Boolean = true

    /**
     * Lazy titles like this one resolve from the hosting activity on first use; they are null if
     * first read while detached, and the null is cached.
     */
    private val facebookTitle by lazy {
        activity?.getString(R.string.facebook_page_label_submit)
    }

    private val telegramTitle by lazy {
        activity?.getString(R.string.telegram_page_label_submit)
    }

    /**
     * Remote-config URL with a string-resource fallback; it stays null only if the remote entry is
     * missing and the activity was not attached when first read, in which case no Telegram click
     * listener is installed.
     */
    private val telegram by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "telegram_url",
        ) ?: activity?.getString(R.string.support_url_telegram)
    }

    /**
     * Built at construction from the page id, so a later remote-config change does not alter it;
     * it is the plain web address used both directly and inside the Facebook app link.
     */
    private val facebookUrl = "https://www.facebook.com/$facebookPageIdText"
    private val complaintBookUrl = "https://www.livroreclamacoes.pt/inicio"

    private val instagramTitle by lazy {
        activity?.getString(R.string.instagram_page_label_submit)
    }

    /**
     * Like the other social URLs, the remote "social_urls" entry wins and the string resource is
     * only the fallback; a null value reaches Uri.parse on click.
     */
    private val instagramUrl by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "instagram_url",
        ) ?: activity?.getString(R.string.support_url_instagram)
    }

    private val whatsappTitle by lazy {
        activity?.getString(R.string.whatsapp_page_label_submit)
    }

    private val whatsappURL by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "whatsapp_url",
        ) ?: activity?.getString(R.string.support_url_whatsapp)
    }

    private val tiktokTitle by lazy {
        activity?.getString(R.string.tiktok_page_label_submit)
    }

    private val tiktokURL by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "tiktok_url",
        ) ?: activity?.getString(R.string.support_url_tiktok)
    }

    private val youtubeTitle by lazy {
        activity?.getString(R.string.youtube_page_label_submit)
    }

    private val youtubeURL by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "youtube_url",
        ) ?: activity?.getString(R.string.support_url_youtube)
    }

    private val twitterTitle by lazy {
        activity?.getString(R.string.twitter_page_label_submit)
    }

    private val twitterURL by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "twitter_url",
        ) ?: activity?.getString(R.string.support_url_twitter)
    }

    private val linkedinTitle by lazy {
        activity?.getString(R.string.linkedin_page_label_submit)
    }

    private val linkedinURL by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "linkedin_url",
        ) ?: activity?.getString(R.string.support_url_linkedin)
    }

    /**
     * Unlike the other social URLs this is non-null: orEmpty turns a missing resource lookup into
     * an empty string before it reaches openWebDetails.
     */
    private val blogUrl: String by lazy {
        RemoteConfigValues.getStringMapEntry(
            "social_urls",
            "blog_url",
        ) ?: activity?.getString(R.string.support_url_traveler_blog).orEmpty()
    }

    /**
     * The three UserRequestUrl values are read lazily from remote config on first click, and only
     * their url property is passed to the web views.
     */
    private val rewardsUrl: UserRequestUrl by lazy {
        RemoteConfigValues.hurbRewardsLink
    }

    private val contactFormUrl: UserRequestUrl by lazy {
        RemoteConfigValues.hurbContactFormLink
    }

    private val creditsUrl: UserRequestUrl by lazy {
        RemoteConfigValues.hurbCreditsLink
    }

    private val blogTitle: String by lazy {
        activity?.getString(R.string.traveler_blog_label_submit).orEmpty()
    }

    /**
     * Captured once when the fragment is constructed; showChatBell and the chat click handler both
     * branch on this stored value rather than rereading the preference.
     */
    private val enableBadgeChatSupport: Boolean = preferencesManager?.enableBadgeChatSupport ?: false

    companion object {
        /**
         * TAG and FIREBASE_SCREEN_NAME are the fragment's identifiers; the screen name is copied
         * into firebaseScreenName in onCreate and then passed as cmp on every content-view event.
         */
        const val TAG = "AccountFragment"
        const val FIREBASE_SCREEN_NAME = "my-account"

        /**
         * Builds the fragment and sets resumeChat directly on the instance so onViewCreated can
         * open chat immediately.
         */
        fun newInstance(resumeChat: Boolean = false): AccountFragment {
            return AccountFragment().apply {
                this.resumeChat = resumeChat
            }
        }

        /**
         * Extra keys read from the result of the login screen by the startForResult callback: a
         * success flag plus the email and password used for the follow-up sign-in.
         */
        const val EXTRA_LOGIN_SUCCESS: String = "extra_login_success"
        const val EXTRA_LOGIN_SUCCESS_EMAIL: String = "extra_login_success_email"
        const val EXTRA_LOGIN_SUCCESS_PASSWORD: String = "extra_login_success_password"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists so every analytics call made later from click handlers
        // carries the same screen name.
        firebaseScreenName = FIREBASE_SCREEN_NAME
        // Observed with the fragment itself as lifecycle owner, so the observer lives across view
        // recreations; each value from validateUserToken in onResume ends up in
        // returnValidateUserToken.
        authenticationViewModel.validationLiveData.observe(this) {
            returnValidateUserToken(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = AccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the fragment, which can outlive
        // its view, from holding the old view tree.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The bell state is refreshed before subscribing so the icon is correct even if no bus
        // event arrives.
        showChatBell()
        // Subscribes on every resume; onStop unregisters the same fragment key, so subscriptions
        // are paired with the started state.
        badgeEvent()
        // Everything in this branch runs only for a signed-in user; for a guest the login layout
        // built in onViewCreated stays as it is.
        if (userManager.isAuthenticate()) {
            // Triggers the token check whose result is delivered asynchronously through
            // validationLiveData; if the token is found invalid, returnValidateUserToken switches
            // the screen back to the login layout.
            authenticationViewModel.validateUserToken()
            fillHeaderView(user)
            hideProgress()
            startClickListeners()
            checkRewardsAvailability()
            buildDebugModeButton()
            // Swaps the guest layout for the user header and logout entry, reversing what
            // buildUserLogin did when the user was signed out.
            binding.accountItemListLayout.accountLayout.profileLoginLayout.root.setGone()

            binding.accountUserInfoLayout.root.setVisible()
            binding.accountItemListLayout.tvAccountLogout.setVisible()
        }
    }

    override fun onStart() {
        super.onStart()
        // Rechecks the saved cart each time the fragment starts, so a cart that became unusable
        // while away is hidden; this path only hides and never reshows the layout.
        if (checkPayLoad()) {
            binding.accountUserInfoLayout.lastCartLayout.setGone()
        }
        logTagEvent()
    }

    override fun onStop() {
        super.onStop()
        // Releases the bus subscriptions bound to this fragment in badgeEvent.
        RxBus.unregister(this)
    }

    private fun badgeEvent() {
        // Listens for any Boolean posted on the app event bus; the value itself is ignored and
        // each event just reapplies the chat icon on the main thread.
        RxBus.events()
            .ofType(Boolean::class.javaObjectType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showChatBell() }.addTo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the Zendesk help-center locale from the current store before any help-center or
        // chat screen can be opened from this tab.
        Support.INSTANCE.setHelpCenterLocaleOverride(contentManager.localeFromStoreContent)
        // Deep-entry path: when created with resumeChat, progress is shown and the chat is opened
        // before the rest of the screen is built.
        if (resumeChat) {
            showProgress(binding.nestedScrollView, 0)
            activity?.let {
                openChatOrFallback(it)
            }
        }
        buildDebugModeButton()
        hideProgressAfterSecond()
        // The header is filled for guests too; with no user the first name passed to the format is
        // null.
        fillHeaderView(userManager.getUserData())
        buildScreenByFeatureEnabled()
        buildSettingsView()
        getAppVersion()
        // Guests get the login layout here; onResume never shows it, so this is the only place a
        // guest screen is set up at creation.
        if (!userManager.isAuthenticate()) {
            buildUserLogin()
        }

        binding.accountItemListLayout.socialSupportLayout.evaluateOurAppTextView.setOnClickListener {
            // Opens the store listing with a generic ACTION_VIEW intent, letting the system choose
            // the store app or a browser.
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(
                "http://play.google.com/store/apps/details?id=com.example.travel",
            )
            startActivity(browserIntent)
            AnalyticsTracker.trackContentView(
                "review",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.socialSupportLayout.facebookPageTextView.text =
            facebookTitle
        binding.accountItemListLayout.socialSupportLayout.facebookPageTextView.setOnClickListener {
            // Unlike the other social links, this handler catches any Throwable, including the
            // case where no app can handle the URI, and only logs it.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    context?.let { getFacebookPageURL(it) },
                )
                startActivity(intent)
                AnalyticsTracker.trackContentView(
                    "facebook",
                    null,
                    cmp = this.firebaseScreenName,
                    contentType = setOf(providerKey(EcommerceAnalytics)),
                )
            } catch (t: Throwable) {
                Logger.tag("Failed to $javaClass").error(t)
            }
        }

        binding.accountItemListLayout.aboutSupportLayout.termsTextView.setOnClickListener {
            activity?.let {
                val termsUrl = RemoteConfigValues.termsOfUseLinks
                val language = contentManager.language?.id
                val posID = contentManager.storeContent?.id
                // Example: termsUrl "T", language id "pt" and store id 5 give
                // "T?webView=true&locale=pt&pos=5"; a null language or store id is written as the
                // text null by the string template.
                val builtUrl =
                    "$termsUrl?webView=true&locale=$language&pos=$posID"
                it.openWebDetails(
                    url = builtUrl,
                    title = getString(R.string.terms_of_user_label_submit),
                )
            }
            AnalyticsTracker.trackContentView(
                "terms",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.aboutSupportLayout.politicsTextView.setOnClickListener {
            activity?.let {
                val privacyPoliticsUrl = RemoteConfigValues.privacyPoliticsLinks
                val language = contentManager.language?.id
                val posID = contentManager.storeContent?.id
                // Same query layout as the terms link, built from the privacy-policy base URL and
                // the current language and store ids.
                val builtUrl =
                    "$privacyPoliticsUrl?webView=true&locale=$language&pos=$posID"
                it.openWebDetails(
                    url = builtUrl,
                    title = getString(R.string.privacy_politics_label_submit),
                )
            }
            AnalyticsTracker.trackContentView(
                "privacy-police",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.aboutSupportLayout.libsTextView.setOnClickListener {
            // Opens the Play Services open-source license list, passing the screen title as an
            // extra.
            val intent = Intent(context, OssLicensesMenuActivity::class.java)
            intent.putExtra("title", getString(br.com.drarerio.R.string.open_source_libraries))
            startActivity(intent)

            AnalyticsTracker.trackContentView(
                "license",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.socialSupportLayout.instagramPageTextView.text =
            instagramTitle
        binding.accountItemListLayout.socialSupportLayout.instagramPageTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(instagramUrl)
            startActivity(intent)
            AnalyticsTracker.trackContentView(
                "instagram",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.socialSupportLayout.tiktokPageTextView.text = tiktokTitle
        binding.accountItemListLayout.socialSupportLayout.tiktokPageTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(tiktokURL)
            startActivity(intent)

            AnalyticsTracker.trackContentView(
                "tiktok",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.socialSupportLayout.youtubePageTextView.text = youtubeTitle
        binding.accountItemListLayout.socialSupportLayout.youtubePageTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(youtubeURL)
            startActivity(intent)

            AnalyticsTracker.trackContentView(
                "youtube",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.socialSupportLayout.twitterPageTextView.text = twitterTitle
        binding.accountItemListLayout.socialSupportLayout.twitterPageTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(twitterURL)
            startActivity(intent)

            AnalyticsTracker.trackContentView(
                "twitter",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.socialSupportLayout.linkedinPageTextView.text = linkedinTitle
        binding.accountItemListLayout.socialSupportLayout.linkedinPageTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(linkedinURL)
            startActivity(intent)

            AnalyticsTracker.trackContentView(
                "linkedin",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }

        binding.accountItemListLayout.accountLayout.profileLoginLayout.loginButton.setOnClickListener {
            // The REQUEST_CODE extra travels with the intent only; the result callback tells
            // screens apart by what the returned data contains.
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra("REQUEST_CODE", 130)
            }
            AnalyticsTracker.trackContentView(
                "go-to-login",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            // Uses the shared launcher so the login result flows into the startForResult callback.
            startForResult.launch(intent)
        }
        val lastCartLayoutInfo = prefManager?.lastCartInfo
        val checkoutPayload = lastCartLayoutInfo?.getCheckoutPayload()

        // checkPayLoad reads the saved cart again on its own; the cart is shown only when that
        // check finds a usable payload.
        if (checkPayLoad()) {
            binding.accountUserInfoLayout.lastCartLayout.setGone()
        } else {
            binding.accountUserInfoLayout.lastCartLayout.setVisible()
            // Binds the card only when the payload exists; the click and remove handlers below are
            // installed even if it does not.
            checkoutPayload?.let {
                binding.accountUserInfoLayout.lastCartView.bindPayload(checkoutPayload)
            }
            // On click the checkout event is tracked first, then the handler returns early if the
            // fragment has lost its context.
            binding.accountUserInfoLayout.lastCartView.setOnClickListener(View.OnClickListener {
                AnalyticsTracker.trackCheckoutActivity(checkoutPayload)
                val context = context ?: return@OnClickListener
                // A hotel payload without dates cannot go to checkout, so the hotel detail screen
                // is opened with a search rebuilt from the saved rooms, adults and children; the
                // !! throws if such a payload has no hotel SKU.
                if (checkoutPayload?.isHotelWithNoDate() == true) {
                    val hotelSKU = checkoutPayload.hotelSKU
                    HotelDetailActivity.start(
                        context,
                        hotelSKU!!,
                        UnifiedSearch().apply {
                            rooms = checkoutPayload.rooms
                            adults = checkoutPayload.adults
                            children = checkoutPayload.children
                        },
                        pushLocal = false,
                    )
                } else {
                    // Every other payload, including a null one, is handed to the checkout
                    // navigator.
                    CheckoutNavigator.start(context, checkoutPayload)
                }
            })

            binding.accountUserInfoLayout.btnRemove.setOnClickListener {
                activity?.let {
                    showDialog(
                        context = it,
                        title = getString(R.string.title_remove_order),
                        message = getString(R.string.message_remove_order),
                        positiveText = getString(R.string.remove_label_submit),
                        negativeText = getString(R.string.cancel),
                        callback = object : DialogActions {
                            override fun onClickPositiveButton() {
                                // Clearing lastCartInfo makes checkPayLoad return true from now
                                // on, so onStart and later views keep the card hidden.
                                prefManager?.lastCartInfo = null
                                binding.accountUserInfoLayout.lastCartLayout.hideWithAnimation(
                                    animatedView = binding.accountUserInfoLayout.lastCartLayout,
                                    shouldGone = true,
                                )
                            }

                            override fun onNegativeClick() {
                                // no-op
                            }

                            override fun onNeutralClick() {
                                // no-op
                            }
                        },
                    )
                }
            }
        }

        // Applies the WindowConfigurable window setup to the hosting activity's window using this
        // fragment's root view.
        adjustWindowConfig(this.activity?.window, binding.root, requireContext())
    }

    private fun buildDebugModeButton() {
        // Shown only when the user is authenticated and their email is one of the remote-config
        // allowed users; any() is false for an empty list.
        val showDebugMode = RemoteConfigValues.debugMode.allowed_users.any {
            userManager.isAuthenticate() && it == user?.email
        }
        if (showDebugMode) {
            binding.accountItemListLayout.btDebugMode.run {
                setVisible()
                setOnClickListener {
                    // Opens the debug dialog on the activity's fragment manager; the !! throws if
                    // the fragment is not attached when clicked.
                    DebugModeDialogFragment().show(
                        activity?.supportFragmentManager!!,
                        DebugModeDialogFragment::class.java.name,
                    )
                }
            }
        }
    }

    // True when there is no saved cart that can be shown.
    private fun checkPayLoad(): Boolean {
        // Returns true as soon as one rule says the saved cart cannot be shown: no cart or no
        // payload at all, or a payload without hotel, offer and ticket.
        val lastCartOpened = prefManager?.lastCartInfo
        val checkoutPayload = lastCartOpened?.getCheckoutPayload()

        if (checkoutPayload?.hotelId == null && checkoutPayload?.offer == null && checkoutPayload?.ticket == null) {
            return true
        }

        // Example: a payload whose option has quantityDescriptors with peopleQuantity 0 returns
        // true even though it has a hotel id.
        if (checkoutPayload?.option != null && checkoutPayload.option?.quantityDescriptors != null) {
            if (checkoutPayload.option?.quantityDescriptors?.peopleQuantity == 0) {
                return true
            }
        }

        // A ticket rate present but with a null or blank sku also counts as unusable; only a
        // payload passing all three checks returns false.
        if (checkoutPayload?.ticketOptionRate != null &&
            checkoutPayload.ticketOptionRate?.sku.isNullOrBlank()
        ) {
            return true
        }
        return false
    }

    private fun checkRewardsAvailability() {
        // The rewards entry is shown only for the Brazil store and hidden for every other store.
        if (contentManager.isBrazilStore) {
            binding.accountItemListLayout.accountLayout.tvRewards.setVisible()
        } else {
            binding.accountItemListLayout.accountLayout.tvRewards.setGone()
        }
    }

    private fun buildScreenByFeatureEnabled() {
        val telegramPageTextView =
            binding.accountItemListLayout.socialSupportLayout.telegramPageTextView
        // Each block below shows or hides one entry according to the store's enabled features and
        // installs its click handler only when shown.
        if (contentManager.isFeatureEnabled(SupportedFeature.TELEGRAM)) {
            telegramPageTextView.setVisible()
            telegramPageTextView.text = telegramTitle
            // If the Telegram URL resolved to null the entry is still visible but has no click
            // listener.
            telegram?.let { telegramUrl ->
                telegramPageTextView.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(telegramUrl)
                    startActivity(intent)
                    AnalyticsTracker.trackContentView(
                        "telegram",
                        null,
                        cmp = this.firebaseScreenName,
                        contentType = setOf(providerKey(EcommerceAnalytics)),
                    )
                }
            }
        } else {
            telegramPageTextView.setGone()
        }

        val travelerBlogPageTextView =
            binding.accountItemListLayout.socialSupportLayout.travelerBlogPageTextView
        if (contentManager.isFeatureEnabled(SupportedFeature.BLOG)) {
            travelerBlogPageTextView.setVisible()
            travelerBlogPageTextView.setOnClickListener {
                activity?.let {
                    it.openWebDetails(
                        url = blogUrl,
                        title = blogTitle,
                    )
                }
            }
        } else {
            travelerBlogPageTextView.setGone()
        }

        // The phone entry opens a dialog rather than dialing directly.
        val telephoneTextView = binding.accountItemListLayout.supportServiceLayout.telephoneTextView
        if (contentManager.isFeatureEnabled(SupportedFeature.SUPPORT_PHONE)) {
            telephoneTextView.setVisible()
            telephoneTextView.setOnClickListener {
                activity?.let {
                    TelephoneDialogFragment().show(
                        it.supportFragmentManager,
                        "PhoneDialog",
                    )
                }
            }
        } else {
            telephoneTextView.setGone()
        }

        val complaintBookTextView =
            binding.accountItemListLayout.aboutSupportLayout.complaintBookTextView
        if (contentManager.isFeatureEnabled(SupportedFeature.COMPLAINT_BOOK)) {
            complaintBookTextView.setVisible()
            complaintBookTextView.setOnClickListener {
                activity?.let {
                    it.openWebDetails(
                        url = complaintBookUrl,
                        title = getString(R.string.complaint_book_title),
                    )
                }
            }
        } else {
            complaintBookTextView.setGone()
        }

        val whatsappTextView = binding.accountItemListLayout.supportServiceLayout.whatsappTextView
        if (contentManager.isFeatureEnabled(SupportedFeature.WHATSAPP)) {
            whatsappTextView.setVisible()
            whatsappTextView.text = whatsappTitle
            whatsappTextView.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(whatsappURL)
                }
                startActivity(intent)
            }
        } else {
            whatsappTextView.setGone()
        }

        val chatTextView = binding.accountItemListLayout.supportServiceLayout.chatTextView
        // The chat entry tracks two analytics events, then routes to either the Ada chatbot or the
        // default chat depending on a remote-config flag.
        if (contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_CHAT)) {
            chatTextView.setVisible()
            chatTextView.setOnClickListener {
                trackStringProperty(
                    value = "Profile",
                    param = AnalyticsParam.CLICK_CHAT_CONTEXT,
                    event = AnalyticsEvent.CLICK_CHAT,
                )
                AnalyticsTracker.trackContentView(
                    "chat",
                    null,
                    cmp = this.firebaseScreenName,
                    contentType = setOf(providerKey(EcommerceAnalytics)),
                )
                if (RemoteConfigValues.isChatbotAdaAndroid()) {
                    openAdaChat(
                        chatTextView.context,
                        userManager,
                        contentManager,
                    )
                } else {
                    // When the badge was on, opening the chat restores the plain chat icon, clears
                    // the stored badge flag and unregisters this view from the bus.
                    if (enableBadgeChatSupport) {
                        binding.accountItemListLayout.supportServiceLayout.chatTextView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_chat,
                            0,
                            0,
                            0,
                        )
                        preferencesManager?.enableBadgeChatSupport = false
                        RxBus.unregister(chatTextView)
                    }
                    // openChatOrFallback receives the activity, and only runs while the fragment
                    // is attached.
                    activity?.let {
                        openChatOrFallback(it)
                    }
                }
            }
        } else {
            chatTextView.setGone()
        }

        if (contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_FAQ)) {
            binding.accountItemListLayout.supportServiceLayout.tvFaq.run {
                setVisible()
                setOnClickListener {
                    activity?.let { openHelpCenter(it) }
                    // Inside run the receiver is the TextView, so the screen name has to be
                    // qualified with this@AccountFragment.
                    AnalyticsTracker.trackContentView(
                        "faq",
                        null,
                        cmp = this@AccountFragment.firebaseScreenName,
                        contentType = setOf(providerKey(EcommerceAnalytics)),
                    )
                }
            }
        } else {
            binding.accountItemListLayout.supportServiceLayout.tvFaq.setGone()
        }

        // The contact form is wired on every store, with no feature check.
        binding.accountItemListLayout.supportServiceLayout.contactFormTextView.setOnClickListener {
            activity?.let {
                it.openWebDetails(
                    url = contactFormUrl.url,
                    title = getString(R.string.contact_form_label_submit),
                )
            }
            AnalyticsTracker.trackContentView(
                "service-form",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
        }
    }

    private fun buildSettingsView() {
        // The settings button is made visible and wired only when remote config enables
        // preferences; otherwise it keeps its layout default.
        if (RemoteConfigValues.isPreferencesEnabled) {
            binding.accountItemListLayout.contentSupportLayout.root.setVisible()
            binding.accountItemListLayout.contentSupportLayout.configButton.setOnClickListener {
                val intent = Intent(activity, AppConfigActivity::class.java).apply {
                    // The same extra value 19 is what the result callback looks for in the
                    // returned data to recognise the settings screen.
                    putExtra("REQUEST_CODE", 19)
                }
                startForResult.launch(intent)
                AnalyticsTracker.trackContentView(
                    "pos",
                    null,
                    cmp = this.firebaseScreenName,
                    contentType = setOf(providerKey(EcommerceAnalytics)),
                )
            }
        }
    }

    private fun buildUserLogin() {
        // Guest state: hides logout and the user header and shows the login prompt; onResume does
        // the reverse for signed-in users.
        binding.accountItemListLayout.tvAccountLogout.setGone()
        binding.accountItemListLayout.accountLayout.profileLoginLayout.root.setVisible()
        binding.accountUserInfoLayout.root.setGone()
    }

    /**
     * Registered in a property initializer, so it is set up when the fragment is constructed,
     * before it is started, as the Activity Result API requires; only RESULT_OK results are
     * handled.
     */
    val startForResult = registerForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // Returning from the settings screen.
                if (result.data?.extras?.getInt("REQUEST_CODE") == 19) {
                    result.data?.extras?.let {
                        it.getBoolean("NEED_RELOAD_ACTIVITY")
                        (activity as? KotlinMainActivity)?.recreateWithTab(
                            contentManager.getBarItemByFeature(SupportedFeature.PROFILE)?.index,
                            true,
                        )
                    }
                    result.data?.extras?.let {
                        it.getBoolean("CURRENCY_UPDATED")
                        (activity as? KotlinMainActivity)?.updateHomeItems = true
                    }
                }
                val extras = result.data?.extras
                // True only when the login screen returned the success flag set to true; a missing
                // flag counts as false.
                val isLoginSuccess =
                    extras?.getBoolean(EXTRA_LOGIN_SUCCESS) == true
                // After a successful login the main activity is recreated on the profile tab
                // behind a transparent progress overlay.
                if (isLoginSuccess) {
                    showProgress(android.R.color.transparent)
                    (activity as? KotlinMainActivity)?.recreateWithTab(
                        contentManager.getBarItemByFeature(
                            SupportedFeature.PROFILE,
                        )?.index,
                    )
                }
                // Signs in with the credentials returned by the login screen.
                result.data?.extras?.getString(
                    EXTRA_LOGIN_SUCCESS_EMAIL,
                )?.run {
                    // The nested run blocks make the sign-in happen only when both the email and
                    // the password extras are present; the values are then read again from the
                    // extras for the call.
                    result.data?.extras?.getString(EXTRA_LOGIN_SUCCESS_PASSWORD)
                        ?.run {
                            activity?.let {
                                authenticationViewModel.loginWithActivity(
                                    it,
                                    result.data?.extras?.getString(
                                        EXTRA_LOGIN_SUCCESS_EMAIL,
                                    ),
                                    result.data?.extras?.getString(
                                        EXTRA_LOGIN_SUCCESS_PASSWORD,
                                    ),
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Chooses how to open the Facebook page: an installed Facebook app at or above the checked
     * version code gets the facewebmodal link wrapping the web URL, an older one gets the page-id
     * link, and a missing app (NameNotFoundException) falls back to the web URL.
     */
    private fun getFacebookPageURL(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val versionCode = PackageInfoCompat.getLongVersionCode(
                packageManager.getPackageInfo("com.facebook.katana", 0),
            )
            if (versionCode >= 3002850) {
                "fb://facewebmodal/f?href=$facebookUrl"
            } else {
                "fb://page/$facebookPageIdText"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            facebookUrl
        }
    }

    private fun fillHeaderView(user: User?) {
        // The username resource is formatted with the first name and then parsed as HTML in legacy
        // mode, so markup in the resource is rendered.
        binding.accountUserInfoLayout.nameTextView.text = HtmlCompat.fromHtml(
            getString(R.string.txt_profile_username, user?.firstName),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
        handleUserProfileThumb()
    }

    private fun handleUserProfileThumb() {
        try {
            // Loads the profile picture only when the stored URL is non-blank; any exception
            // during loading is turned into a toast instead of crashing.
            userManager.getUserData()?.picture?.takeIf {
                it.isNotBlank()
            }?.let {
                binding.accountUserInfoLayout.imgViewProfile.loadWithPlaceholder(it)
            }
        } catch (ex: Exception) {
            activity?.let {
                showLongToast(it, R.string.error_photo_profile)
            }
        }
    }

    private fun startClickListeners() {
        binding.accountItemListLayout.accountLayout.tvAccountTrips.setOnClickListener {
            // Orders are preloaded only for an authenticated user, but the orders screen opens in
            // either case.
            if (userManager.isAuthenticate()) {
                profileViewModel.loadOrders(OrderStatusGroup.OPEN.value)
            }
            sendEventToFirebaseWithParam("Order_Section")
            AnalyticsTracker.trackContentView(
                "orders",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            context?.let { ProfileActivity.start(it, AccountMenuOption.ORDERS) }
        }

        // Each account entry below follows the same order: a logged-user section event, a
        // content-view event, then the navigation.
        binding.accountItemListLayout.accountLayout.tvAccountCredits.setOnClickListener {
            sendEventToFirebaseWithParam("Credits_Section")
            AnalyticsTracker.trackContentView(
                "hurb-credits",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            // Credits and rewards open in a web view with an empty title, while requests uses a
            // string-resource title.
            activity?.let {
                it.openWebView(
                    url = creditsUrl.url,
                    title = "",
                )
            }
        }

        binding.accountItemListLayout.accountLayout.tvAccountRequests.setOnClickListener {
            sendEventToFirebaseWithParam("Requests_Section")
            AnalyticsTracker.trackContentView(
                "requests",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            activity?.let {
                it.openWebView(
                    url = RemoteConfigValues.userRequestsUrl.url,
                    title = getString(R.string.tx_requests),
                )
            }
        }

        binding.accountItemListLayout.accountLayout.tvRewards.setOnClickListener {
            sendEventToFirebaseWithParam("Rewards_Section")
            AnalyticsTracker.trackContentView(
                "rewards",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            activity?.let {
                it.openWebView(
                    url = rewardsUrl.url,
                    title = "",
                )
            }
        }

        binding.accountItemListLayout.accountLayout.tvAccountFavorites.setOnClickListener {
            sendEventToFirebaseWithParam("Favorites_Section")
            AnalyticsTracker.trackContentView(
                "favorites",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            context?.let { ProfileActivity.start(it, AccountMenuOption.FAVORITES) }
        }

        binding.accountItemListLayout.accountLayout.tvAccountLastViewed.setOnClickListener {
            sendEventToFirebaseWithParam("Last_Seen_Section")
            AnalyticsTracker.trackContentView(
                "last-seen",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            context?.let { ProfileActivity.start(it, AccountMenuOption.LAST_VIEWED) }
        }

        binding.accountItemListLayout.accountLayout.tvAccountInfo.setOnClickListener {
            sendEventToFirebaseWithParam("Personal_Info_Section")
            AnalyticsTracker.trackContentView(
                "personal-info",
                null,
                cmp = this.firebaseScreenName,
                contentType = setOf(providerKey(EcommerceAnalytics)),
            )
            context?.let { ProfileActivity.start(it, AccountMenuOption.EDIT_USER_DATA) }
        }

        binding.accountItemListLayout.tvAccountLogout.setOnClickListener {
            activity?.let {
                showDialog(
                    context = it,
                    title = getString(R.string.label_message_title_confirm_logout),
                    message = getString(R.string.label_message_desc_confirm_logout),
                    positiveText = getString(R.string.OK),
                    negativeText = getString(R.string.cancel),
                    callback = object : DialogActions {
                        // After confirmation the screen view is tracked and the LOGOUT option is
                        // handed to ProfileActivity; the negative and neutral buttons just close
                        // the dialog.
                        override fun onClickPositiveButton() {
                            AnalyticsTracker.trackScreenView(firebaseScreenName)
                            context?.let { ProfileActivity.start(it, AccountMenuOption.LOGOUT) }
                        }

                        override fun onNegativeClick() {
                            // no-op
                        }

                        override fun onNeutralClick() {
                            // no-op
                        }
                    },
                )
            }
        }
    }

    private fun logTagEvent() {
        // Fires a fixed tag-manager view event each time onStart runs.
        AnalyticsTracker.trackGtmEvent("minhaconta", "minhaconta", "view")
    }

    private fun getAppVersion() {
        val pInfo = try {
            // A missing package only prints the stack trace; pInfo becomes null and the version
            // shown is empty.
            activity?.packageManager?.getPackageInfo(requireActivity().packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
        val version = pInfo?.versionName.orEmpty()
        // The current calendar year and the version name fill the two placeholders of the version
        // label, in that order.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.accountItemListLayout.versionTextView.text =
            String.format(getString(R.string.version_name_label), year, version)
    }

    private fun returnValidateUserToken(returnValidate: Boolean?) {
        // A null value is ignored; true only hides the progress, false switches the screen to the
        // guest layout without clearing the header.
        returnValidate?.let { isLogged ->
            if (isLogged) {
                hideProgress()
            } else {
                buildUserLogin()
            }
        }
    }

    private fun sendEventToFirebaseWithParam(sectionName: String) {
        // Sends the logged-user event with a single parameter naming the section that was opened.
        val params = mutableMapOf<String, String?>()
        params[AnalyticsParam.LOGGED_USER_SECTION.value] = sectionName
        AnalyticsTracker.logEventWithParams(AnalyticsEvent.LOGGED_USER.value, params)
    }

    private fun showChatBell() {
        // With the badge on, the notification icon is placed at the end of the chat text and the
        // start icon is removed; otherwise the plain chat icon sits at the start. A 0 resource id
        // means no drawable on that side.
        if (enableBadgeChatSupport) {
            binding.accountItemListLayout.supportServiceLayout.chatTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_notification,
                0,
            )
        } else {
            binding.accountItemListLayout.supportServiceLayout.chatTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_chat,
                0,
                0,
                0,
            )
        }
    }
}
