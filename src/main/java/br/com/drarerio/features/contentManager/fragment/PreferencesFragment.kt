/*
 * Lets the user pick a store, a language and a currency, then applies that choice through
 * StoreContentViewModel. The pending choice lives in the three temp fields. onCreate seeds them
 * either from an accepted suggested point of sale or from the saved content. The activity-scoped
 * StoreSelectionViewModel LiveData later updates them, and each update re-renders the pickers in
 * store, language, currency order. The main button is enabled only when all three are set. On
 * success, cached user data is cleared and the host either opens the main screen or finishes with
 * result flags. On failure, a retry overlay is shown.
 */
package br.com.drarerio.features.contentManager.fragment

import appconfig.StoreContentViewModel
import appconfig.StoreSelectionViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.navigation.fragment.findNavController
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import app.prefs.LocaleHelper
import app.prefs.PreferenceStore
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.profile.di.ProfileViewModel
import app.ui.components.GenericErrorView2
import app.util.Placement.Left
import app.util.TextViewUtils.loadImageInto
import app.util.UiUtils.navigateIfCurrent
import app.util.TextViewUtils.setTintedDrawableAt
import app.util.SupportHelper.getStoreFlagRes as storeFlagRes
import auth.AuthViewModel
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.common.activity.AppLinksActivity
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.databinding.FragmentPreferencesBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.contentManager.activity.AppConfigActivity
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.Store
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.base.State
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import suggestion.di.SuggestionRepository2
import extras.ExtrasStore

class PreferencesFragment : BaseFragment() {

    /**
     * The pending selection. It is not applied until the main button or the error retry sends
     * these ids to loadStoreContent.
     */
    private var tempCurrency: Currency? = null
    private var tempLanguage: Language? = null
    private var tempStore: Store? = null
    /**
     * Non-null while the error overlay is shown. It stops showGenericError from stacking a second
     * overlay, and it is cleared when retry is tapped.
     */
    private var errorHandlerView: GenericErrorView2? = null
    private var _binding: FragmentPreferencesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val authenticationViewModel: AuthViewModel by viewModel()

    /**
     * Activity-scoped, so every fragment of the host activity shares the same instance.
     */
    private val storeContentviewModel: StoreContentViewModel by activityViewModel()

    private val profileViewModel: ProfileViewModel by viewModel()

    val viewModel: StoreSelectionViewModel by activityViewModel()

    private val suggestionViewModel: SuggestionRepository2 by viewModel()

    /**
     * Computed on first access. If the fragment has no activity at that moment, the lazy caches
     * null and every later use of prefManager is skipped.
     */
    private val prefManager: PreferenceStore? by lazy {
        activity?.let { PreferenceStore(it) }
    }

    /**
     * Records the currency and shows its name, or a placeholder. The picker stays dimmed at 0.7
     * alpha and gets no click listener until both a store and a language are set. Button
     * enablement is re-evaluated only when the currency is non-null.
     */
    private fun buildCurrencyView(currency: Currency?) {
        val currencyView = binding.currencyTextView
        tempCurrency = currency

        currencyView.text = currency?.name ?: getString(R.string.currency_options)
        currencyView.alpha = 0.7f

        currency?.let {
            enabledMainButton()
            currencyView.setTintedDrawableAt(R.drawable.ic_currency, null, placement = Left)
        }

        if (tempStore != null && tempLanguage != null) {
            currencyView.setOnClickListener {
                // The currency list offered is the store's own list, passed to the destination as
                // an array.
                val action = ContentManagerFragmentDirections.toCurrencyList(
                    contentManager.getCurrencyListByStoreId(tempStore?.id).toTypedArray()
                )
                findNavController().navigate(action)
            }
            currencyView.alpha = 1.0f
        }
    }

    /**
     * Same pattern as the currency picker, but language depends only on a store being chosen.
     */
    private fun buildLanguageView(language: Language?) {
        val languageView = binding.languageTextView
        tempLanguage = language

        languageView.text = language?.name ?: getString(R.string.language_options)
        languageView.alpha = 0.7f

        language?.let {
            languageView.setTintedDrawableAt(R.drawable.ic_language, null, placement = Left)
        }

        if (tempStore != null) {
            languageView.setOnClickListener {
                val action = ContentManagerFragmentDirections.toLanguageList(
                    contentManager.getLanguageListByStoreId(tempStore?.id).toTypedArray()
                )
                findNavController().navigate(action)
            }
            languageView.alpha = 1.0f
        }
    }

    /**
     * The store picker is always clickable. Its icon is a remote flag drawn at 48x48 for the
     * screen density, else a local flag resource looked up by store id, else a generic flag when
     * no store is set.
     */
    private fun buildStoreView(store: Store?) {
        val storeView = binding.storeTextView
        tempStore = store

        storeView.text = store?.name ?: getString(R.string.country_region_options)
        store?.let {
            it.flag?.let { flag ->
                val densityDpi = storeView.resources.displayMetrics.densityDpi
                loadImageInto(
                    flag,
                    storeView.context,
                    storeView,
                    Left,
                    R.drawable.ic_placeholder_store,
                    48,
                    48,
                    densityDpi
                )
            } ?: storeView.setTintedDrawableAt(storeFlagRes(it.id!!), null, placement = Left)
        } ?: storeView.setTintedDrawableAt(R.drawable.ic_flag, null, placement = Left)

        storeView.setOnClickListener {
            val action = ContentManagerFragmentDirections.toStoreList()
            navigateIfCurrent(this, R.id.preferencesFragment, action)
        }
    }

    /**
     * When all three selections are present, the click shows progress and requests the content.
     * The result arrives through storeContentLiveData or errorLiveData, both observed in onCreate.
     * Otherwise the button is disabled.
     */
    private fun enabledMainButton() {
        if (tempStore != null && tempLanguage != null && tempCurrency != null) {
            binding.actionButton.setOnClickListener {
                showProgress()
                storeContentviewModel.loadStoreContent(
                    tempStore?.id,
                    tempLanguage?.id,
                    tempCurrency?.id
                )
            }
            binding.actionButton.isEnabled = true
        } else {
            binding.actionButton.isEnabled = false
        }
    }

    /**
     * True only when the host intent carries the extra with exactly this value; a missing extra
     * gives false.
     */
    private fun isSplashScreenBefore(): Boolean {
        val before = activity?.intent?.getStringExtra(PREFERENCES_SCREEN_VIEW_KEY)
        before?.let {
            return it == "SPLASH_SCREEN_VIEW"
        }
        return false
    }

    /**
     * Runs after a store change. Language is always reset to the new store's default. For example,
     * if the pending currency is in the new store's list, currencyFound is true and the currency
     * is kept while only language is rebuilt. If it is absent, both fall back to store defaults.
     * With no pending currency, the default is taken and currencyFound stays false, so the
     * defaults are fetched again and both views are rebuilt.
     */
    private fun needUpdate() {
        var currencyFound = false

        tempLanguage = contentManager.getDefaultLanguageByStoreId(tempStore?.id)

        if (tempCurrency != null) {
            contentManager.getCurrencyListByStoreId(tempStore?.id).forEach { currency ->
                if (currency.id == tempCurrency?.id) {
                    currencyFound = true
                }
            }
        } else {
            tempCurrency = contentManager.getDefaultCurrencyByStoreId(tempStore?.id)
        }

        // Skipped only when the store has neither a default language nor a default currency.
        if (tempLanguage != null || tempCurrency != null) {
            if (!currencyFound) {
                tempLanguage = contentManager.getDefaultLanguageByStoreId(tempStore?.id)
                tempCurrency = contentManager.getDefaultCurrencyByStoreId(tempStore?.id)
                buildLanguageView(tempLanguage)
                buildCurrencyView(tempCurrency)
            } else {
                tempLanguage = contentManager.getDefaultLanguageByStoreId(tempStore?.id)
                buildLanguageView(tempLanguage)
            }
        }
    }

    /**
     * Any non-null error shows the overlay; null is ignored.
     */
    private fun onError(failure: State.Error?) {
        failure?.let {
            showGenericError()
        }
    }

    /**
     * Routes intent data the activity was started with: a valid URL goes to AppLinksActivity,
     * anything else to DeepLinkActivity, and no data at all to KotlinMainActivity. The new task
     * clears the stack above it, and the current activity finishes.
     */
    private fun openMainActivity() {
        val intentUri = activity?.intent?.data
        val intent = if (intentUri != null) {
            if (URLUtil.isValidUrl(intentUri.toString())) {
                Intent(context, AppLinksActivity::class.java)
            } else {
                Intent(context, DeepLinkActivity::class.java)
            }.apply {
                data = intentUri
            }
        } else {
            Intent(context, KotlinMainActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Sets user properties and logs the preference change with the chosen ids. isFirstSetup is
     * true when contentManager reports no store content at the moment of logging. The
     * accessed-from-more flag is true when the host is AppConfigActivity.
     */
    private fun preferencesEventLog(it: StoreContentConfig?) {
        it?.let { config ->
            AnalyticsTracker.setUserProperties(config)
            val isFirstSetup = !contentManager.hasStoreContent()
            val params = mapOf(
                AnalyticsParam.PREFERENCE_DID_CHANGE_STORE.value to config.id,
                AnalyticsParam.PREFERENCE_DID_CHANGE_LANGUAGE.value to config.language?.id,
                AnalyticsParam.PREFERENCE_DID_CHANGE_CURRENCY.value to config.currency?.id,
                AnalyticsParam.PREFERENCE_DID_CHANGE_ACCESSED_FROM_MORE.value to (requireActivity() is AppConfigActivity),
                AnalyticsParam.PREFERENCE_DID_CHANGE_IS_FIRST_SETUP.value to isFirstSetup
            )
            AnalyticsTracker.logEventWithParams(
                AnalyticsEvent.PREFERENCE_DID_CHANGE.value,
                params
            )
        }
    }

    /**
     * Hides progress and places a full-screen overlay above the form. Retry reloads with whatever
     * temp values are current at tap time.
     */
    private fun showGenericError() {
        if (errorHandlerView != null) return

        hideProgress()
        val genericError = context?.let { GenericErrorView2(it) }
        errorHandlerView = genericError

        errorHandlerView?.setButtonOnClickListener {
            showProgress()
            storeContentviewModel.loadStoreContent(
                tempStore?.id,
                tempLanguage?.id,
                tempCurrency?.id
            )
            errorHandlerView = null
        }

        // -1 is MATCH_PARENT for both width and height.
        binding.rootView.addView(genericError, ViewGroup.LayoutParams(-1, -1))
        binding.rootView.bringChildToFront(genericError)
    }

    /**
     * True when the saved store (looked up by the saved content id) or the saved language differs
     * from the pending one.
     */
    private fun storeOrLanguageUpdated(): Boolean {
        return contentManager.getStoreInfoByStoreId(contentManager.storeContent?.id) != tempStore ||
                contentManager.language != tempLanguage
    }

    private fun successGetStoreContentConfig(config: StoreContentConfig?) {
        // Both change flags are taken first, comparing contentManager's values with the pending
        // selection before any of the steps below run.
        val needUpdateWeb = storeOrLanguageUpdated()
        val currencyUpdated = contentManager.currency != tempCurrency

        preferencesEventLog(config)
        context?.let {
            LocaleHelper.setLocale(it, contentManager.localeFromStoreContent)
        }
        // Clears suggestions, extras, last cart info and last-viewed items, and turns off push
        // checkout, so no data from the previous store carries over.
        suggestionViewModel.removeAllSuggestions()
        ExtrasStore.getInstance().clear()
        prefManager?.lastCartInfo = null
        profileViewModel.removeAllLastViewed()
        prefManager?.setPushCheckoutEnabled(false)

        if (userManager.isAuthenticate()) {
            authenticationViewModel.syncUserInfo()
        }

        RemoteConfigValues.fetchRemoteConfig(1L)

        // Unconditional cast: a host other than AppConfigActivity throws ClassCastException here.
        val suggestedPos = (activity as AppConfigActivity).getSuggestedPos()
        suggestedPos?.let { accepted ->
            if (accepted) {
                contentManager.setLastPosAccepted(config?.id)
            }
        }

        AnalyticsTracker.updateStoreLocale(contentManager)

        // Coming from the splash, the app is launched directly. Otherwise the caller receives
        // RESULT_OK, with reload and currency flags present only when set to true.
        if (isSplashScreenBefore()) {
            openMainActivity()
        } else {
            val intent = Intent()
            if (needUpdateWeb) {
                intent.putExtra(NEED_RELOAD_ACTIVITY, true)
            }
            if (currencyUpdated) {
                intent.putExtra(CURRENCY_UPDATED, true)
            }
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    private fun updateTemporaryCurrency(currency: Currency?) {
        buildCurrencyView(currency)
    }

    private fun updateTemporaryLanguage(language: Language?) {
        // The currency view is rebuilt as well, so its click gate sees the new language.
        buildLanguageView(language)
        buildCurrencyView(tempCurrency)
    }

    private fun updateTemporaryStore(store: Store?) {
        // The store view must be built first so that tempStore is set before needUpdate reads it.
        buildStoreView(store)
        needUpdate()
        buildLanguageView(tempLanguage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, not the view lifecycle owner, so emissions can
        // arrive outside the onCreateView–onDestroyView window.
        viewModel.storeLiveData.observe(this) { updateTemporaryStore(it) }
        viewModel.languageLiveData.observe(this) { updateTemporaryLanguage(it) }
        viewModel.currencyLiveData.observe(this) { updateTemporaryCurrency(it) }
        storeContentviewModel.storeContentLiveData.observe(this, ::successGetStoreContentConfig)
        storeContentviewModel.errorLiveData.observe(this) { onError(it as State.Error?) }

        // A suggested point of sale that was accepted takes precedence over the saved content.
        (activity as AppConfigActivity).getSuggestedPos()?.takeIf { it }?.let {
            // If the config id is null, the store lookup gets null, and language and currency fall
            // back to contentManager's saved values.
            appConfig?.storeContentConfig?.id.let { storeId ->
                tempStore = contentManager.getStoreInfoByStoreId(storeId)
                tempLanguage = storeId?.let { id ->
                    contentManager.getDefaultLanguageByStoreId(id)
                } ?: contentManager.language
                tempCurrency = storeId?.let { id ->
                    contentManager.getDefaultCurrencyByStoreId(id)
                } ?: contentManager.currency
            }
        } ?: run {
            // Without an accepted suggestion, the saved store, language and currency seed the
            // form.
            tempStore = contentManager.getStoreInfoByStoreId(
                contentManager.storeContent?.id
            )
            tempLanguage = contentManager.language
            tempCurrency = contentManager.currency
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders store, then language, then currency, so each picker's gate sees the fields
        // before it. The main button is evaluated last.
        showProgress()
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        binding.toolbarLayout.toolbar.title = getString(R.string.preferences_title)
        buildStoreView(tempStore)
        buildLanguageView(tempLanguage)
        buildCurrencyView(tempCurrency)
        enabledMainButton()
        hideProgress()
    }

    override fun onClickPositiveButton() {}

    companion object {
        /**
         * Intent extra key; its value must equal "SPLASH_SCREEN_VIEW" for the launch path to be
         * taken.
         */
        const val PREFERENCES_SCREEN_VIEW_KEY = "PREFERENCES_SCREEN_VIEW"
        /**
         * Result extras, set to true only when the store or language, or the currency, changed.
         */
        const val NEED_RELOAD_ACTIVITY = "NEED_RELOAD_ACTIVITY"
        const val CURRENCY_UPDATED = "CURRENCY_UPDATED"
    }
}
