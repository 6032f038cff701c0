/*
 * Serves the app's remote configuration and per-store settings from Hawk storage, reading them
 * again on every access with no in-memory copy. The whole app config sits under one key. The
 * active store content comes from its own key when present, otherwise from the config's embedded
 * store content, and every store, feature, navigation and locale query goes through that resolved
 * content. Setting the currency writes the resolved content back under the store key, so later
 * reads prefer that copy. Privacy acceptance, location onboarding and the last accepted store id
 * are kept under separate Hawk keys.
 */
package hurb.com.network.remote

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.BarItem
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Feature
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.Store
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.appconfig.model.SupportedLanguages
import com.orhanobut.hawk.Hawk
import java.util.Locale

class ContentManager : IContentManager {

    companion object {
        /**
         * Hawk keys; renaming one means values already saved under the old name are no longer
         * read.
         */
        private const val STORE_CONTENT_KEY = "STORE_CONTENT_KEY"
        private const val LAST_POS_ACCEPTED = "LAST_POS_ACCEPTED"
        private const val CONTENT_MANAGER_KEY = "CONTENT_MANAGER_KEY"
        private const val LOCATION_ON_BOARDING = "LOCATION_ON_BOARDING"
        private const val PRIVACY_ACCEPTED_BR = "PRIVACY_ACCEPTED_BR"
        private const val PRIVACY_ACCEPTED_ZZ = "PRIVACY_ACCEPTED_ZZ"
    }

    /**
     * Read from Hawk on every access; null until a config has been saved under
     * CONTENT_MANAGER_KEY.
     */
    private val appConfig: AppConfig?
        get() = Hawk.get(CONTENT_MANAGER_KEY) as AppConfig?

    private val storeContentConfig: StoreContentConfig?
        get() {
            // The store key wins, so once a currency has been set, later changes to the app
            // config's embedded store content are no longer seen here.
            return (Hawk.get(STORE_CONTENT_KEY) as StoreContentConfig?) ?: appConfig?.storeContentConfig
        }

    /**
     * @property appConfigData
     * Retorna os dados de configuração do app
     */
    override val appConfigData: AppConfig? get() = appConfig

    override val storeContent: StoreContentConfig? get() = storeContentConfig

    override val isBrazilStore: Boolean get() = storeContent?.id == "br"

    /**
     * Also true when there is no store content, since null differs from "br"; so for one stored
     * value exactly one of the two flags holds.
     */
    override val isInternationalStore: Boolean get() = storeContent?.id != "br"

    /**
     * Verifica se a Store remota é diferente da Store local e da última Store aceita
     */
    override fun needUpdateStore(localStoreId: String?, remoteStoreId: String?): Boolean {
        // Nothing stored yet reads as an empty string, which no real remote id equals.
        val lastPosAccepted: String = Hawk.get(LAST_POS_ACCEPTED) as String? ?: ""
        // Example: local "br" and remote "zz" give true, unless "zz" was the last accepted id, in
        // which case the result is false.
        return localStoreId != remoteStoreId && remoteStoreId != lastPosAccepted
    }

    override fun setLastPosAccepted(lastPosAccepted: String?) {
        // Stores the id that needUpdateStore compares the remote id against.
        Hawk.put(LAST_POS_ACCEPTED, lastPosAccepted)
    }

    /**
     * Retorna os dados da store pelo storeId
     */
    override fun getStoreInfoByStoreId(storeId: String?): Store? {
        // Null when there is no config, no store list or no id match; a null storeId matches only
        // a store whose id is also null.
        return appConfigData?.stores?.firstOrNull { it.id == storeId }
    }

    /**
     * Retorna a lista de moedas permitidas pela store
     */
    override fun getCurrencyListByStoreId(storeId: String?): List<Currency> {
        // An unknown store gives an empty allowed list, so the result is then empty.
        val allowedCurrencies = getStoreInfoByStoreId(storeId)?.allowedCurrencies ?: listOf()
        val appConfigCurrencies = mutableListOf<Currency>()
        appConfigData?.currencies?.let {
            // Keeps the app config's currency order, not the store's order; allowed ids missing
            // from the config are dropped.
            val filteredCurrencySupported = it.filter { currency ->
                allowedCurrencies.contains(currency.id)
            }
            appConfigCurrencies.addAll(filteredCurrencySupported)
        }
        return appConfigCurrencies
    }

    /**
     * Retorna a moeda default da store pelo storeId
     */
    override fun getDefaultCurrencyByStoreId(storeId: String?): Currency? {
        val defaultCurrency = getStoreInfoByStoreId(storeId)?.defaultCurrency
        // Null when the store, its default currency id or a matching config currency is missing.
        return appConfigData?.currencies?.firstOrNull { it.id == defaultCurrency }
    }

    /**
     * Retorna a lista de idiomas permitidos pela store
     */
    override fun getLanguageListByStoreId(storeId: String?): List<Language> {
        val allowedLanguages = getStoreInfoByStoreId(storeId)?.allowedLanguages ?: listOf()
        val appConfigLanguages = mutableListOf<Language>()
        appConfigData?.languages?.let {
            // Same filtering as the currency list: config order is kept and allowed ids absent
            // from the config are dropped.
            val filteredLanguageSupported = it.filter { language ->
                allowedLanguages.contains(language.id)
            }
            appConfigLanguages.addAll(filteredLanguageSupported)
        }
        return appConfigLanguages
    }

    /**
     * Retorna o idioma default da store pelo storeId
     */
    override fun getDefaultLanguageByStoreId(storeId: String?): Language? {
        val defaultLanguage = getStoreInfoByStoreId(storeId)?.defaultLanguage
        return appConfigData?.languages?.firstOrNull { it.id == defaultLanguage }
    }

    override fun getFeatureNameBySupportedFeature(supportedFeature: SupportedFeature): String? {
        // The name comes from a Feature built only from the enum value, without looking at any
        // store.
        return Feature(supportedFeature.value).name
    }

    override fun isFeatureEnabled(supportedFeature: SupportedFeature): Boolean {
        // The client-side flag is checked first; the store's feature list is consulted only when
        // it passes.
        val featureVisibleByClient = Feature(supportedFeature.value).enabled
        if (!featureVisibleByClient) return false
        // Relies on Feature equality with the store's entries; false when there is no store
        // content or no feature list.
        return storeContent?.availableFeatures?.contains(Feature(supportedFeature.value)) ?: false
    }

    override fun getBarItemByFeature(supportedFeature: SupportedFeature): BarItem? {
        // Searches the filtered bottom tabs, so a hotels tab removed there is not found; with a
        // non-null list and no match, first throws NoSuchElementException.
        return bottomNavigation?.first { it.featureName == supportedFeature.value }
    }

    override val bottomNavigation: MutableList<BarItem>?
        get() {
            // indexOfFirst gives -1 when the tab is absent, so the > 0 check skips both a missing
            // hotels tab and one in first position.
            val indexHotel = storeContent?.navigation?.tabBar?.indexOfFirst { it.featureName == SupportedFeature.HOTELS.value }
            val listBarItem = storeContent?.navigation?.tabBar?.toMutableList()
            if (listBarItem != null && indexHotel != null && indexHotel > 0) {
                listBarItem.removeAt(indexHotel)
                // Rebuilds each remaining item with its new position as the first argument.
                // Example: home, search, hotels, trips drops hotels at 2 and renumbers to home 0,
                // search 1, trips 2.
                listBarItem.forEachIndexed { index, barItem ->
                    listBarItem[index] = BarItem(index, barItem.title, barItem.featureName)
                }
            }
            return listBarItem
        }

    override val topNavigation: List<BarItem>?
        get() = storeContent?.navigation?.topBar

    /**
     * Retorna a moeda selecionada para ser utilizada na store
     */
    override var currency: Currency?
        get() = storeContent?.currency
        set(value) {
            // Mutates the resolved content, which may be the app config's embedded copy, then
            // persists it under the store key so the new currency is kept for later reads.
            val config = storeContent
            config?.currency = value
            Hawk.put(STORE_CONTENT_KEY, config)
        }

    override val language: Language?
        get() = storeContent?.language

    /**
     * Retorna a lista de features visiveis para o client separadas por vírgula
     */
    override val featuresToApiByClient: String
        get() = SupportedFeature.values().map { it.value }.joinToString(separator = ",")

    /**
     * Retorna a lista de linguagens visiveis para o client separadas por vírgula
     */
    override val languageToApiByClient: String
        get() = SupportedLanguages.values().map { it.value }.joinToString(separator = ",")

    override fun hasStoreContent(): Boolean = (storeContent != null)

    override fun needOpenPrivacyDialog(): Boolean {
        // Brazil stores check the BR acceptance flag and all other stores the ZZ flag; in both
        // cases the dialog is needed only while the mandatory privacy policy feature is enabled
        // for the current store.
        return (!privacyAcceptedBR && isBrazilStore && isFeatureEnabled(SupportedFeature.MANDATORY_PRIVACY_POLICY)) ||
                (!privacyAcceptedZZ && isInternationalStore && isFeatureEnabled(SupportedFeature.MANDATORY_PRIVACY_POLICY))
    }

    override var locationOnBoarding: Boolean
        get() = Hawk.get(LOCATION_ON_BOARDING, false) as Boolean
        set(value) { Hawk.put(LOCATION_ON_BOARDING, value) }

    override var privacyAcceptedBR: Boolean
        get() = Hawk.get(PRIVACY_ACCEPTED_BR, false) as Boolean
        set(value) { Hawk.put(PRIVACY_ACCEPTED_BR, value) }

    override var privacyAcceptedZZ: Boolean
        get() = Hawk.get(PRIVACY_ACCEPTED_ZZ, false) as Boolean
        set(value) { Hawk.put(PRIVACY_ACCEPTED_ZZ, value) }

    override val localeFromStoreContent: Locale
        get() {
            // Only the first two hyphen-separated parts are used: "pt-BR" gives Locale("pt",
            // "BR"), "en" gives Locale("en", ""), and no store content gives a Locale with both
            // parts empty.
            val array = storeContent?.locale?.split("-")
            val language = array?.get(0) ?: ""
            val country = array?.getOrNull(1) ?: ""
            return Locale(language, country)
        }
}
