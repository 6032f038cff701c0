/*
 * Runs the launch screen: it starts session-recording and analytics SDKs, refreshes push tokens,
 * validates the user session and fetches the app configuration, then decides where to go. Control
 * moves through LiveData observers. A finished token validation or SalesForce lookup calls
 * fetchAppConfig with the device language, and the result lands in handleAppConfig or, on failure,
 * in handleStateError. From there the activity either opens AppConfigActivity or turns an incoming
 * link into a new Intent that replaces its own through setIntent, which goToHome then starts
 * before finishing. The shared contentManager cache decides each branch: without stored store
 * content the user is sent to configuration or shown a retry view.
 */
package br.com.drarerio.features.splash.activity

import app.analytics.EcommerceAnalytics
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.facebook.applinks.AppLinkData as DeferredAppLink
import auth.AuthViewModel
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.common.activity.AppLinksActivity
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.databinding.ActivitySplashBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.contentManager.activity.AppConfigActivity
import com.google.firebase.installations.FirebaseInstallations
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import app.ui.components.GenericErrorView2
import appconfig.StoreContentViewModel as CatalogViewModel
import appconfig.StoreSelectionViewModel
import app.constants.ApiRequestType
import app.constants.BundleKey
import device.DeviceCheck
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.util.MarketingCloudHelper
import app.util.ObjectUtils.invokeIfAllNonNull
import extensions.toMessageId
import extensions.toUriOrNull
import app.fcm.FcmTokenViewModel
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.appconfig.AppConfigError
import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.base.State
import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.network.remote.ISalesForceManager
import java.util.Calendar
import java.util.HashMap
import app.prefs.LocaleHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.review2.RateViewModel
import app.salesforce.SalesForceViewModel
import com.facebook.FacebookSdk as SdkSetup
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter as ExceptionTracker
import app.helpers.LoadingTracker
import zendesk.chat.Chat

class SplashActivity : BaseActivity() {
    /**
     * Retry view laid over the layout. It is non-null while attached, which stops showErrorView
     * from adding a second one.
     */
    private var errorView: GenericErrorView2? = null

    val configViewModel: StoreSelectionViewModel by viewModel()
    private val catalogViewModel: CatalogViewModel by viewModel()
    private val appViewModel: FcmTokenViewModel by viewModel()
    val sessionViewModel: AuthViewModel by viewModel()
    val analyticsViewModel: SalesForceViewModel by viewModel()
    private val rateViewModel: RateViewModel by viewModel()

    private val salesForceManager: ISalesForceManager by inject()

    /**
     * Store id suggested by the latest config when it differs from the cached store; it stays
     * empty until handleAppConfig sets it.
     */
    private var pendingStoreId: String = ""

    /**
     * Inflated on first access in onCreate. LazyThreadSafetyMode.NONE skips locking, and this
     * class reads it only from main-thread callbacks.
     */
    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    companion object

    /**
     * Método responsável por inicializar o SDK UXCam.
     */
    private fun configureUXCam() {
        val config = UXConfig.Builder("YOUR_UXCAM_APP_KEY")
            .enableAutomaticScreenNameTagging(true)
            .enableImprovedScreenCapture(true)
            .build()
        UXCam.startWithConfiguration(config)
    }

    /**
     * Picks the next screen from the launch intent, checking in order a URI in data, a "deeplink"
     * extra, and then a Firebase dynamic link or a deferred Facebook app link. Each match builds
     * an Intent and makes it the activity's intent through setIntent, so that goToHome starts it.
     * With no link, KotlinMainActivity becomes the target.
     */
    private fun handleIntentDeepLink() {
        when {
            intent?.data != null -> {
                val activityClass = if (URLUtil.isValidUrl(intent?.data.toString())) {
                    AppLinksActivity::class.java
                } else {
                    DeepLinkActivity::class.java
                }
                // Inside apply, intent still refers to the original launch intent, because
                // setIntent runs only after the referrer and data are copied from it.
                Intent(this@SplashActivity, activityClass).apply {
                    val referrer = intent?.extras?.get("android.intent.extra.REFERRER")
                    // When there is no referrer extra, toString on null stores the text "null".
                    putExtra("referrerURL", referrer.toString())
                    data = intent?.data
                    setIntent(this)
                }
                goToHome()
            }
            intent.hasExtra("deeplink") -> {
                Intent(this@SplashActivity, DeepLinkActivity::class.java).apply {
                    // Accepts the extra either as a string parsed to a Uri or as a Uri object. An
                    // extra of any other type makes the cast throw, which startDeepLinkFlow
                    // catches and reports.
                    data = intent?.getStringExtra("deeplink")?.toUriOrNull() ?: intent?.extras?.get("deeplink") as Uri?
                    setIntent(this)
                }
                goToHome()
            }
            else -> {
                // Resolves a Firebase dynamic link from the intent. A null result means there is
                // none, so the main screen becomes the target; failures are ignored.
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(this) { pendingDynamicLinkData ->
                        pendingDynamicLinkData?.let {
                            Intent(this@SplashActivity, AppLinksActivity::class.java).apply {
                                data = pendingDynamicLinkData.link
                                setIntent(this)
                            }
                        } ?: openMainActivity()
                        goToHome()
                    }
                    .addOnFailureListener(this) { _ -> }

                // Initializes the Facebook SDK at this point so that its deferred app link can be
                // queried below.
                SdkSetup.setAutoInitEnabled(true)
                SdkSetup.fullyInitialize()

                // Without an app id the SDK is not set up and has no deferred link to ask for.
                if (SdkSetup.isInitialized()) DeferredAppLink.fetchDeferredAppLinkData(this) { appLink ->
                    appLink?.let {
                        Intent(this@SplashActivity, DeepLinkActivity::class.java).apply {
                            data = it.targetUri
                            setIntent(this)
                        }
                    } ?: openMainActivity()
                    goToHome()
                }
            }
        }
    }

    /**
     * Makes KotlinMainActivity the target that goToHome starts when no link applies.
     */
    private fun openMainActivity() {
        setIntent(Intent(this, KotlinMainActivity::class.java))
    }

    private fun initClarity() {
        // Set up Microsoft Clarity configuration
        val config = ClarityConfig(projectId = "YOUR_CLARITY_PROJECT_ID")

        Clarity.initialize(applicationContext, config)
    }

    /**
     * Opens AppConfigActivity, forwarding the launch URI and a flag that says whether a store
     * change is being suggested, then finishes the splash. Without loaded appConfigData, the retry
     * view is shown instead, posted through runOnUiThread so that this method can be called from
     * any thread.
     */
    private fun navigateToAppConfig(suggestedPos: Boolean = false) {
        if (contentManager.appConfigData != null) {
            Intent(this, AppConfigActivity::class.java).apply {
                data = intent.data
                putExtra("PREFERENCES_SCREEN_VIEW", "SPLASH_SCREEN_VIEW")
                putExtra("SUGGESTED_POS", suggestedPos)
                startActivity(this)
                finish()
            }
        } else {
            runOnUiThread {
                showErrorView()
            }
        }
    }

    /**
     * Método responsável por gerar e salvar o token FCM (Firebase Cloud Message). Que é uma
     * chave única para cada dispositivo, usado no SalesForce.
     */
    private fun registerFcmToken() {
        // Runs only while no SalesForce contact id is stored; once one exists, token registration
        // is skipped.
        if (salesForceManager.getSalesForceData()?.contactId == null) {
            try {
                var installationId = ""
                val installations = FirebaseInstallations.getInstance()
                installations.id.addOnSuccessListener {
                    installationId = it
                }
                // Forces a fresh token. On success the token is saved to userManager and sent,
                // with the installation id, user id and store id, to load SalesForce data, whose
                // observer then fetches the app config.
                installations.getToken(true).addOnSuccessListener {
                    userManager.deviceFcm = it.token
                    analyticsViewModel.loadSalesForceInfo(
                        installationId,
                        it.token,
                        userManager.getUserData()?.id,
                        contentManager.storeContent?.id
                    )
                }
                // If a token request is cancelled, the app config is fetched directly so that the
                // splash still moves on.
                installations.getToken(true).addOnCanceledListener {
                    updateLanguageOnUi()
                }
            } catch (ie: RuntimeException) {
                val params: MutableMap<String, String> = HashMap()
                params[BundleKey.ERROR_MESSAGE.value] = ie.localizedMessage ?: ""
                ExceptionTracker.instance.report(params, ApiRequestType.RUNTIME_EXCEPTION.value)
            }
        }
    }

    /**
     * Fetches the app config for the device's primary locale as a language tag, e.g. "pt-BR".
     * Resources.getSystem reads the system configuration rather than the app's own locale, and an
     * empty locale list sends an empty tag.
     */
    private fun updateLanguageOnUi() {
        val language = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            ?.toLanguageTag()
            ?: ""

        configViewModel.fetchAppConfig(language)
    }

    /**
     * Método responsável por identificar o usuário logado no SDK de Tracking (Analytics) caso haja
     * algum usuário logado ou destruir a instância caso não haja um usuário logado.
     */
    private fun syncUserTracking() {
        // A logged-in user is identified in EcommerceAnalytics; otherwise its instance is
        // destroyed.
        if (userManager.isAuthenticate()) {
            userManager.getUserData()?.let { user ->
                EcommerceAnalytics(this).identifyUser(user)
            }
        } else {
            EcommerceAnalytics.destroy()
        }
    }

    private fun handleStateError(error: State.Error?) {
        if (error == null) return

        // Prefers a non-blank message from the underlying cause, else the mapped string resource.
        // For example, a cause whose message is " " falls back to getString(error.toMessageId()).
        val errorMessage: String =
            error.cause
                ?.message
                ?.takeIf { it.isNotBlank() }
                ?: getString(error.toMessageId())

        // For invalid parameters, the cached currency is cleared and configuration reopens;
        // without app config data, the retry view is shown instead.
        if (error.type == AppConfigError.INVALID_PARAMETERS) {
            var contentManagerResetSuccess = false
            if (contentManager.appConfigData != null) {
                contentManager.currency = null
                navigateToAppConfig()
                contentManagerResetSuccess = true
            }

            if (!contentManagerResetSuccess) {
                showErrorView()
            }
        } else {
            // SSL handshake failures are reported with the message and shown as a long toast, then
            // handled like any other error below.
            if (error.type == hurb.com.domain.base.Error.SSL_HANDSHAKE) {
                val params: MutableMap<String, String> = HashMap()
                params[BundleKey.ERROR_STACK_TRACE.value] = errorMessage
                ExceptionTracker.instance.report(params, ApiRequestType.SSL_HANDSHAKE_EXCEPTION.value)
                Toast.makeText(
                    this@SplashActivity,
                    getString(error.toMessageId()),
                    Toast.LENGTH_LONG
                ).show()
            }
            // Other errors still proceed when store content is cached; only a launch without any
            // stored store shows the retry view.
            if (contentManager.hasStoreContent()) {
                startDeepLinkFlow()
            } else {
                showErrorView()
            }
        }
    }

    /**
     * Runs link resolution. If it throws, the URI and message are reported and the flow falls back
     * to opening KotlinMainActivity.
     */
    private fun startDeepLinkFlow() {
        try {
            handleIntentDeepLink()
        } catch (e: Exception) {
            val params: MutableMap<String, String> = HashMap()
            params[BundleKey.DEEP_LINK.value] = intent?.data.toString()
            params[BundleKey.ERROR_MESSAGE.value] = e.localizedMessage ?: ""
            ExceptionTracker.instance.report(params, ApiRequestType.DEEP_LINK.value)
            setIntent(Intent(this, KotlinMainActivity::class.java))
            goToHome()
        }
    }

    private fun updateSalesForceData(it: SalesForceData?) {
        it?.run {
            // Registers the contact key with Marketing Cloud, using contactId with firebaseId as
            // the fallback; when both are null, nothing is registered.
            val contactId = contactId ?: firebaseId
            contactId?.let { MarketingCloudHelper.registerContactKey(it) }
        }
        // Then fetches the app config for the device language, the same request that
        // refreshLanguage makes.
        val language = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            ?.toLanguageTag()
            ?: ""

        configViewModel.fetchAppConfig(language)
    }

    /**
     * Fetches the app config when session validation finishes or when retry is tapped.
     */
    private fun refreshLanguage() {
        val language = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            ?.toLanguageTag()
            ?: ""

        configViewModel.fetchAppConfig(language)
    }

    private fun showErrorView() {
        if (errorView != null) {
            return
        }

        errorView = GenericErrorView2(this).apply {
            // Retry removes the view, clears the field so that a later error can show it again,
            // and requests the app config again.
            setButtonOnClickListener {
                binding.frameLayout.removeView(errorView)
                errorView = null
                refreshLanguage()
            }
        }

        errorView?.let {
            binding.frameLayout.addView(
                it, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Keeps the full-screen error view above the splash content.
            binding.frameLayout.bringChildToFront(it)
        }
    }

    /**
     * Starts whatever intent handleIntentDeepLink or openMainActivity set, as a new task that
     * clears activities above it, and finishes the splash. Without stored store content, it
     * redirects to configuration instead.
     */
    private fun goToHome() {
        if (contentManager.hasStoreContent()) {
            contentManager.storeContent?.let { AnalyticsTracker.instance.setUserProperties(it) }
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else {
            navigateToAppConfig()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Checking for the API level 31 or later
            // installSplashScreen has to run before super.onCreate, and DeviceCheck can skip it.
            if (!DeviceCheck.shouldSkipSplash()) installSplashScreen()
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Draws edge to edge and hides the system bars; the status bar is hidden again below
        // through the API that fits the OS level.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).run {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = 2
        }

        // Paired with LoadingTracker.stop in onDestroy.
        LoadingTracker.start()
        screenName = "splash"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Inicializa o UXCam
        configureUXCam()
        // Inicializa o Microsoft Clarity
        initClarity()
        syncUserTracking()

        // Each new push token is stored and, when Zendesk Chat's push provider is available,
        // registered with it.
        appViewModel.getToken().observe(this) {
            it?.let {
                userManager.deviceFcm = it
                Chat.INSTANCE.providers()?.pushNotificationsProvider()?.registerPushToken(it)
            }
        }
        appViewModel.loadNotificationToken()

        analyticsViewModel.salesForceLiveData.observe(this) {
            updateSalesForceData(it)
        }

        catalogViewModel.storeContentLiveData.observe(this) {
        }

        // App config results and errors drive navigation through handleAppConfig and
        // handleStateError.
        configViewModel.appConfigLiveData.observe(this) {
            handleAppConfig(it)
        }
        configViewModel.errorLiveData.observe(this) {
            handleStateError(it as? State.Error)
        }
        // Any session validation result, success or not, triggers the app config fetch.
        sessionViewModel.validationLiveData.observe(this) {
            refreshLanguage()
        }

        // On a launch without stored store content, a "rate_later" entry stamped with the current
        // time is saved.
        if (!contentManager.hasStoreContent()) {
            rateViewModel.saveRateInfo(
                RateConfigs(
                    Calendar.getInstance().timeInMillis,
                    "rate_later"
                )
            )
        }
        registerFcmToken()

        // Starts the chain: validation result, then refreshLanguage, then fetchAppConfig, then
        // handleAppConfig.
        sessionViewModel.validateUserToken()
    }

    /**
     * With stored store content, a skip config applies the store's locale and the store may be
     * reloaded. It then suggests switching store when needUpdateStore returns true, or else
     * continues to link handling. Without store content, links are resolved directly and goToHome
     * falls back to configuration.
     */
    private fun handleAppConfig(it: AppConfig?) {
        Thread.sleep(1000)
        if (contentManager.hasStoreContent()) {
            if (it?.skip == true) {
                val language = contentManager.localeFromStoreContent
                LocaleHelper.setLocale(this, language)
            }
            loadStoreParams(it)
            val currentStoreConfig = it?.storeContentConfig
            if (currentStoreConfig?.let { newStoreConfig ->
                contentManager.needUpdateStore(
                    contentManager.storeContent?.id,
                    newStoreConfig.id
                )
            } == true) {
                // Remembers the suggested store id, and orEmpty turns a null id into an empty
                // string.
                pendingStoreId = currentStoreConfig.id.orEmpty()
                navigateToAppConfig(suggestedPos = true)
            } else {
                startDeepLinkFlow()
            }
        } else {
            handleIntentDeepLink()
        }
    }

    /**
     * Reloads store content only when the config's store id differs from the cached one, and only
     * if the cached store, language and currency ids are all non-null. The request uses the cached
     * ids in that order, so values[0] is the cached store id, not the config's.
     */
    private fun loadStoreParams(appConfig: AppConfig?) {
        appConfig?.storeContentConfig?.let { storeContentConfig ->
            if (storeContentConfig.id != contentManager.storeContent?.id) {
                invokeIfAllNonNull(
                    contentManager.storeContent?.id,
                    contentManager.language?.id,
                    contentManager.currency?.id
                ) { values: List<String> ->
                    catalogViewModel.loadStoreContent(
                        values[0],
                        values[1],
                        values[2]
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LoadingTracker.stop()
    }

    /**
     * When the user comes back to the splash, link resolution runs again.
     */
    override fun onRestart() {
        super.onRestart()
        startDeepLinkFlow()
    }
}
