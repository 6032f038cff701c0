package hurb.com.network.remote

import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.appconfig.model.BarItem
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.Store
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.appconfig.model.SupportedFeature
import java.util.Locale

/**
 * Exposes the remote app config and the current store's content, plus a few persisted user flags.
 */
interface IContentManager {
    /**
     * @property appConfigData
     * Retorna os dados de configuração do app
     */
    val appConfigData: AppConfig?

    val storeContent: StoreContentConfig?

    val isBrazilStore: Boolean

    /**
     * Verifica se a Store remota é diferente da Store local e da última Store aceita
     */
    fun needUpdateStore(localStoreId: String?, remoteStoreId: String?): Boolean

    /**
     * The stored id is what needUpdateStore compares the remote store against, so setting it stops
     * repeat prompts for that store.
     */
    fun setLastPosAccepted(lastPosAccepted: String?)

    val isInternationalStore: Boolean

    /**
     * Retorna os dados da store pelo storeId
     */
    fun getStoreInfoByStoreId(storeId: String?): Store?

    /**
     * Retorna a lista de moedas permitidas pela store
     */
    fun getCurrencyListByStoreId(storeId: String?): List<Currency>

    /**
     * Retorna a moeda default da store pelo storeId
     */
    fun getDefaultCurrencyByStoreId(storeId: String?): Currency?

    /**
     * Retorna a lista de idiomas permitidos pela store
     */
    fun getLanguageListByStoreId(storeId: String?): List<Language>

    /**
     * Retorna o idioma default da store pelo storeId
     */
    fun getDefaultLanguageByStoreId(storeId: String?): Language?

    fun getFeatureNameBySupportedFeature(supportedFeature: SupportedFeature): String?

    fun isFeatureEnabled(supportedFeature: SupportedFeature): Boolean

    /**
     * Looks the feature up in the bottom navigation, so a tab hidden there is not found.
     */
    fun getBarItemByFeature(supportedFeature: SupportedFeature): BarItem?

    val bottomNavigation: List<BarItem>?

    val topNavigation: List<BarItem>?

    /**
     * Retorna a moeda selecionada para ser utilizada na store
     */
    var currency: Currency?

    val language: Language?

    /**
     * Retorna a lista de features visiveis para o client separadas por vírgula
     */
    val featuresToApiByClient: String

    /**
     * Retorna a lista de linguagens visiveis para o client separadas por vírgula
     */
    val languageToApiByClient: String

    fun hasStoreContent(): Boolean

    /**
     * True when the mandatory privacy policy feature is on and the current store's region has not
     * accepted yet.
     */
    fun needOpenPrivacyDialog(): Boolean

    var locationOnBoarding: Boolean

    var privacyAcceptedBR: Boolean

    var privacyAcceptedZZ: Boolean

    val localeFromStoreContent: Locale
}
