/*
 * Exposes Firebase Remote Config parameters to the app as typed values, each read again from the
 * active config at call time rather than cached. The single FirebaseRemoteConfig handle is built
 * lazily on the first read through fetchRemoteConfig. That call installs bundled XML defaults and
 * starts a fetch, and the fetched values are activated only once it succeeds. Strings, booleans
 * and longs are returned as Remote Config gives them. JSON-valued keys are parsed with Gson on
 * every call, using private TypeToken subclasses for generic types, and many fall back to an empty
 * collection or a fixed default when the stored value is empty.
 */
package app.helpers

import br.com.drarerio.R
import br.com.drarerio.model.BlackFridayOffer
import br.com.drarerio.model.DebugMode
import br.com.drarerio.model.PushPhrase
import br.com.drarerio.model.UpdateAppModel
import br.com.drarerio.model.WorkerIntervalModel
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import hurb.com.domain.profile.model.CancellationAlertConfig
import hurb.com.domain.remoteConfig.GeneralLinks
import hurb.com.domain.remoteConfig.UserRequestUrl
import hurb.com.network.stories.model.StoryResponse

object RemoteConfigValues {
    val instance get() = this

    /**
     * The first access to remoteConfig runs fetchRemoteConfig once, and later reads reuse that
     * handle. Kotlin's default lazy mode synchronizes this initialization, so concurrent first
     * reads do not start a second fetch.
     */
    private val remoteConfigLazy = lazy { fetchRemoteConfig() }
    private val remoteConfig: FirebaseRemoteConfig by remoteConfigLazy

    fun getTitleForeign(): String = remoteConfig.getString("title_foreign")
    fun getInitialTab(): String = remoteConfig.getString("initial_tab")
    val userRequestsUrl: UserRequestUrl get() =
        Gson().fromJson(remoteConfig.getString("user_requests_url"), UserRequestUrl::class.java)
    fun getGrowthPriceTag(): String = remoteConfig.getString("growth_price_tag")
    /**
     * The caller picks the key, whose value must be a JSON array of PushPhrase objects. Gson
     * returns null for an empty string, so an unset key gives an empty list instead of null.
     */
    fun getListByKey(key: String): List<PushPhrase> = GsonBuilder().setLenient().create().fromJson<List<PushPhrase>>(remoteConfig.getString(key), PushPhrasesToken().type) ?: emptyList()
    /**
     * toInt throws NumberFormatException when the stored string is empty or not a decimal integer.
     * The same applies to the other String.toInt reads below that have no takeIf guard.
     */
    val maxAdultsHotel: Int get() = remoteConfig.getString("max_adults_hotel").toInt()
    fun getMaxAdultsTicket(): Int = remoteConfig.getString("max_adults_ticket").toInt()
    val maxChildren: Int get() = remoteConfig.getString("max_children").toInt()
    fun getMaxChildrenTicket(): Int = remoteConfig.getString("max_children_ticket").toInt()
    val maxRoomsHotel: Int get() = remoteConfig.getString("max_rooms_hotel").toInt()
    /**
     * Expects a flat JSON object of string values, for example {"a":"b"}. An empty value gives an
     * empty map.
     */
    fun getMetaSearch(): Map<String, String> = GsonBuilder().setLenient().create().fromJson<Map<String, String>>(remoteConfig.getString("meta_search"), MetaSearchToken().type) ?: emptyMap()
    fun getPaymentWithCreditsWarning(): String = remoteConfig.getString("payment_with_credits_warning")
    val privacyPoliticsLinks: String get() = remoteConfig.getString("privacy_politics_links")
    fun getPrm(): String = remoteConfig.getString("prm")
    val hurbRewardsLink: UserRequestUrl get() =
        Gson().fromJson(remoteConfig.getString("hurb_rewards_link"), UserRequestUrl::class.java)
    /**
     * Parses the JSON array of StoryResponse and converts each element with toStory. An empty
     * value gives an empty list.
     */
    val storiesInspire get() = GsonBuilder().setLenient().create().fromJson<List<StoryResponse>>(remoteConfig.getString("stories_inspire"), StoriesToken().type)
        ?.map { it.toStory() } ?: emptyList()
    val termsOfUseLinks: String get() = remoteConfig.getString("terms_of_use_links")
    /**
     * Returns null when the stored map lacks mapKey or when the key's value is empty.
     */
    fun getStringMapEntry(key: String, mapKey: String) = getStringMap(key)[mapKey]
    /**
     * getLong yields a Long, and toInt keeps only its low 32 bits, so a value outside the Int
     * range wraps. The same holds for the other getLong().toInt() reads.
     */
    val versionOpenSourceLibs: Int get() = remoteConfig.getLong("version_open_source_libs").toInt()
    val versionPrivacyPolitics: Int get() = remoteConfig.getLong("version_privacy_politics").toInt()
    val versionTermsOfUser: Int get() = remoteConfig.getLong("version_terms_of_user").toInt()
    val hasToShowPrice: Boolean get() = remoteConfig.getBoolean("has_to_show_price")
    val installmentsProduct: String get() = remoteConfig.getString("installments_product")
    fun isGooglePayAntiFraudDisabled(): Boolean = remoteConfig.getBoolean("google_pay_anti_fraud_disabled")
    fun isSecureScreenEnabled(): Boolean = remoteConfig.getBoolean("checkout_secure_screen_enabled")
    fun useGooglePayAccountable(): Boolean = remoteConfig.getBoolean("google_pay_accountable_enabled")
    fun isEnableHotelWeather(): Boolean = remoteConfig.getBoolean("enable_hotel_weather")

    //region Mixpanel
    fun isEnableMixpanel(): Boolean = remoteConfig.getBoolean("enable_mixpanel")
    // endregion

    fun getOfferFaqSectionIds(): List<Long> =
        GsonBuilder().setLenient().create().fromJson<List<Long>>(remoteConfig.getString("offer_faq_section_ids"), OfferFaqSectionIdsToken().type) ?: emptyList()

    fun isBillPushEnabled(): Boolean = remoteConfig.getBoolean("bill_push_enabled")

    val packagesTabBarName: String get() = remoteConfig.getString("packages_tab_bar_name")

    /**
     * Expects a JSON array of BlackFridayOffer objects. An empty value gives an empty list.
     */
    fun getBfOferta1Real(): List<BlackFridayOffer> = GsonBuilder().setLenient().create().fromJson<List<BlackFridayOffer>>(remoteConfig.getString("bf_oferta_1real"),
        BlackFridayOffersToken().type) ?: emptyList()

    /**
     * Parses a JSON array of integers such as [3,5] and returns an empty list when the key is
     * empty. The list is parsed again on every isPeriodTypeBlocked call.
     */
    private fun getPeriodTypeBlockedList() = GsonBuilder().setLenient().create()
        .fromJson<List<Int>>(remoteConfig.getString("period_type_blocked_list"), PeriodTypeListToken().type)
        ?: emptyList()

    /**
     * This is the exact negation of isPeriodTypeBlocked. With a list of [3,5], passing 5 gives
     * false and passing 4 gives true.
     */
    fun isPeriodTypeAllowed(periodType: Int?): Boolean = !isPeriodTypeBlocked(periodType)

    /**
     * A null periodType matches only a JSON null entry in the list. With an empty list, every
     * input gives false.
     */
    fun isPeriodTypeBlocked(periodType: Int?) =
        getPeriodTypeBlockedList().any { periodType == it }

    val breakFridaySkuList: List<String> get() = GsonBuilder().setLenient().create().fromJson<List<String>>(remoteConfig.getString("break_friday_sku_list"), BreakFridaySkuListToken().type) ?: emptyList()

    fun isChatbotAdaAndroid(): Boolean = remoteConfig.getBoolean("chatbot_ada_android")

    val checkoutPaymentOffer: String get() = remoteConfig.getString("checkout_payment_offer")

    /**
     * When the key is empty, falls back to intervals 30 and 15 with the time unit "days".
     */
    val periodicWorkRequestStoreContent get() = GsonBuilder().setLenient().create().fromJson<WorkerIntervalModel>(remoteConfig.getString("periodic_work_request_store_content"), WorkerIntervalToken().type)
        ?: WorkerIntervalModel(intervals = listOf(30, 15), intervalTimeUnit = "days")

    val inCashText: String get() = remoteConfig.getString("in_cash_text")

    val inCashSummaryText: String get() = remoteConfig.getString("in_cash_summary_text")

    fun isShowForeign(): Boolean = remoteConfig.getBoolean("show_foreign")

    fun getCheckoutScreenshotBlockedConfigEnabled(): Boolean =
        remoteConfig.getBoolean("checkout_screenshot_blocked")

    val isPreferencesEnabled: Boolean get() = remoteConfig.getBoolean("preferences_enabled")

    fun getDiscountTagColor(): String = remoteConfig.getString("discount_tag_color")

    /**
     * Any exception thrown while reading the flag is swallowed and read as disabled.
     */
    fun isPushCheckoutEnabled(): Boolean = try {
        remoteConfig.getBoolean("push_checkout_enabled")
    } catch (exception: Exception) {
        false
    }

    fun isZendeskChatEnabled(): Boolean = remoteConfig.getBoolean("zendesk_chat_enabled")

    fun isRecentlyViewedEnabled(): Boolean = remoteConfig.getBoolean("recently_viewed_enabled")

    fun getLastRescheduleText(): String = remoteConfig.getString("last_reschedule_text")

    fun getListStringItem(): List<String> =
        GsonBuilder().setLenient().create().fromJson<List<String>>(remoteConfig.getString("disney_ticket_categories"), DisneyTicketSkuToken().type)
            ?: emptyList()

    fun getDisneyTicketSku(): List<String> =
        GsonBuilder().setLenient().create().fromJson<List<String>>(remoteConfig.getString("disney_ticket_sku"), DisneyTicketSkuToken().type)
            ?: emptyList()

    val pushCheckoutTime: Long get() = remoteConfig.getLong("push_checkout_time")

    /**
     * Passing null keeps a minimum fetch interval of 3600 seconds, so Firebase may serve a cached
     * fetch newer than one hour instead of contacting the server.
     */
    fun fetchRemoteConfig(minimumFetchIntervalInSeconds: Long? = null): FirebaseRemoteConfig {
        val rc = FirebaseRemoteConfig.getInstance()
        // Applies a default FirebaseRemoteConfigSettings. Both this task and setDefaultsAsync are
        // started without waiting for them to finish.
        rc.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
        // Installs the values from the bundled XML resource. Keys read before any activation
        // return these defaults.
        rc.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener runs after the fetch task finishes, which is usually after this method has
        // returned.
        rc.fetch(minimumFetchIntervalInSeconds ?: 3600L)
            .addOnCompleteListener { task ->
                onFetchComplete(rc, task)
            }
        // Returns the handle at once, so values read right away are the defaults or the previously
        // activated set, not the ones being fetched.
        return rc
    }

    private fun onFetchComplete(remoteConfig: FirebaseRemoteConfig, task: Task<*>) {
        // A failed fetch skips activate, leaving the previously active or default values in
        // effect.
        if (task.isSuccessful) {
            remoteConfig.activate()
            Result.success(Unit)
        }
    }

    /**
     * Expects a JSON array of integers. An empty value gives an empty list.
     */
    fun getShowTicketsSuggestionArray(): List<Int> =
        GsonBuilder().setLenient().create().fromJson<List<Int>>(remoteConfig.getString("show_tickets_suggestion_array"),
            TicketsSuggestionToken().type) ?: emptyList()

    val isPushFrequencyEnabled: Boolean get() = remoteConfig.getBoolean("push_frequency_enabled")

    fun getPushLocalCount(): Int = remoteConfig.getLong("push_local_count").toInt()

    val rescheduleDatesText: String get() = remoteConfig.getString("reschedule_dates_text")

    fun isShowMessagePackagePromotionRule(): Boolean = remoteConfig.getBoolean("show_message_package_promotion_rule")

    /**
     * Expects a JSON array of GeneralLinks objects. An empty value gives an empty list.
     */
    val generalLinks: List<GeneralLinks> get() =
        GsonBuilder().setLenient().create().fromJson<List<GeneralLinks>>(remoteConfig.getString("general_links"),
            GeneralLinksToken().type) ?: emptyList()

    val scheduleDatesText: String get() = remoteConfig.getString("schedule_dates_text")

    fun shouldShowHotelCalendarLinks(): Boolean =
        remoteConfig.getBoolean("should_show_hotel_calendar_links")

    /**
     * Only an empty value falls back. For example, "" gives 300 and "45" gives 45, while a
     * non-numeric value still throws.
     */
    val billetCheckDiluteMinutes: Int get() =
        remoteConfig.getString("billet_check_dilute_minutes").takeIf { it.isNotEmpty() }?.toInt() ?: 300

    /**
     * Compares the second "-"-separated part of [value] with the second part of each entry of "installments_black_list".
     * Returns false when [value] is null or blank, or when an entry with at least two parts has the same second part;
     * otherwise (also for an empty list) returns true.
     */
    fun isInstallmentsBlocked(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        val remoteConfigBlackList =
            remoteConfig.getString("installments_black_list")
        // Parses a JSON array of strings. An empty key yields an empty list, and then none returns
        // true.
        val remoteConfigBlackListValueList = GsonBuilder().setLenient().create()
            .fromJson<List<String>>(remoteConfigBlackList, InstallmentsBlackListToken().type)
            ?: emptyList()
        return remoteConfigBlackListValueList.none {
            val listValue = it.split("-")
            val valueParts = value.split("-")
            // An entry without a "-" has fewer than two parts and never counts as a match.
            if (listValue.size < 2) {
                false
            } else {
                // For example, value "card-12" and entry "x-12" both have "12" as their second
                // part, so none is false and the method returns false.
                listValue[1] == valueParts[1]
            }
        }
    }

    val billetCheckStartHour: Int get() =
        remoteConfig.getString("billet_check_start_hour").takeIf { it.isNotEmpty() }?.toInt() ?: 0

    /**
     * An empty value falls back to an UpdateAppModel built from an empty string and an empty list.
     */
    val forceUpdateManifest: UpdateAppModel get() {
        val json = remoteConfig.getString("force_update_manifest_android")
        return GsonBuilder().setLenient().create()
            .fromJson<UpdateAppModel>(json, UpdateAppToken().type) ?: UpdateAppModel(
            "",
            listOf()
        )
    }

    val cancellationAlertConfig: CancellationAlertConfig get() =
        Gson().fromJson(
            remoteConfig.getString("cancellation_alert_config").ifEmpty { "{}" },
            CancellationAlertConfig::class.java
        )

    val isEnableCarouselPhotos: Boolean get() = remoteConfig.getBoolean("enable_carousel_photos")

    val hurbContactFormLink: UserRequestUrl get() =
        Gson().fromJson(remoteConfig.getString("hurb_contact_form_link"), UserRequestUrl::class.java)

    fun getCookiesLink(): String = remoteConfig.getString("cookies_link")

    val hurbCreditsLink: UserRequestUrl get() =
        Gson().fromJson(remoteConfig.getString("hurb_credits_link"), UserRequestUrl::class.java)

    fun isSpecialOption(): Boolean = remoteConfig.getBoolean("special_option")

    /**
     * An empty value gives 2 days. A non-empty value that is not numeric throws
     * NumberFormatException.
     */
    val daysForBilletToExpire get() =
        remoteConfig.getString("days_for_billet_to_expire").takeIf { it.isNotEmpty() }?.toInt() ?: 2

    /**
     * A missing key gives a DebugMode with no allowed users.
     */
    val debugMode get() = GsonBuilder().setLenient().create().fromJson<DebugMode>(remoteConfig.getString("debug_mode"), DebugModeToken().type)
        ?: DebugMode(allowed_users = listOf())

    val taxesHotelText get() = remoteConfig.getString("taxes_hotel_text")

    /**
     * Expects a JSON array of wallet names. An empty value gives an empty list.
     */
    val walletMethods get() = GsonBuilder().setLenient().create().fromJson<List<String>>(remoteConfig.getString("enabled_android_wallets"), EnabledWalletsToken().type) ?: emptyList()

    val taxesTicketText get() = remoteConfig.getString("taxes_ticket_text")

    /**
     * Expects a JSON array of payment option names. An empty value gives an empty list.
     */
    val enablePaymentOptions get() = GsonBuilder().setLenient().create().fromJson<List<String>>(remoteConfig.getString("enabled_payment_options"), EnabledPaymentOptionsToken().type) ?: emptyList()

    val taxesOfferText get() = remoteConfig.getString("taxes_offer_text")

    fun getCreditUsageLimitText() = remoteConfig.getString("hurb_credit_usage_limit_text")
    fun getCreditUsageDefaultText() = remoteConfig.getString("hurb_credit_usage_default_text")

    val telCallcenter get() = remoteConfig.getString("tel_callcenter")

    val ticketInstantConfirmation get() = remoteConfig.getString("ticket_instant_confirmation")

    /**
     * Each private TypeToken subclass fixes a generic type argument that erasure would otherwise
     * hide, so Gson can build the matching List, Map or model. A fresh instance is created on
     * every parse.
     */
    private class DisneyTicketSkuToken : TypeToken<List<String>>()

    private class EnabledPaymentOptionsToken : TypeToken<List<String>>()

    private class EnabledWalletsToken : TypeToken<List<String>>()

    private class DebugModeToken : TypeToken<DebugMode>()

    private class TicketsSuggestionToken : TypeToken<List<Int>>()

    private class UpdateAppToken : TypeToken<UpdateAppModel>()

    private class InstallmentsBlackListToken : TypeToken<List<String>>()

    private class WorkerIntervalToken : TypeToken<WorkerIntervalModel>()

    private class BlackFridayOffersToken : TypeToken<List<BlackFridayOffer>>()

    private class BreakFridaySkuListToken : TypeToken<List<String>>()

    private class PushPhrasesToken : TypeToken<List<PushPhrase>>()

    private class MetaSearchToken : TypeToken<Map<String, String>>()

    private class StoriesToken : TypeToken<List<StoryResponse>>()

    private class StringMapToken : TypeToken<Map<String, String>>()

    private class GeneralLinksToken : TypeToken<List<GeneralLinks>>()

    /**
     * Backs getStringMapEntry. It expects a flat JSON object of strings under the given key and
     * gives an empty map when the value is empty.
     */
    private fun getStringMap(key: String) = GsonBuilder().setLenient().create().fromJson<Map<String, String>>(remoteConfig.getString(key), StringMapToken().type) ?: emptyMap()

    private class OfferFaqSectionIdsToken : TypeToken<List<Long>>()

    private class PeriodTypeListToken : TypeToken<List<Int>>()
}
