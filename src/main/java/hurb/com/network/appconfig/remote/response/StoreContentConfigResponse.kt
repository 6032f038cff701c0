/*
 * Converts a store content configuration response into the domain StoreContentConfig, copying the
 * plain string fields and converting the nested language, currency, feature and navigation
 * responses.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.StoreContentConfig

data class StoreContentConfigResponse(
    val id: String?,
    val name: String?,
    val locale: String?,
    val flag: String?,
    var language: LanguageResponse?,
    var currency: CurrencyResponse?,
    val availableCurrencies: List<CurrencyResponse>?,
    val availableFeatures: List<FeatureResponse>?,
    val navigation: NavigationResponse?
) {
    /**
     * A null nested object or list stays null in the result instead of getting a default, while a
     * non-null list is mapped element by element in order.
     */
    fun toStoreContent() =
        StoreContentConfig(
            id = id,
            name = name,
            locale = locale,
            flag = flag,
            language = language?.toLanguage(),
            currency = currency?.toCurrency(),
            availableCurrencies = availableCurrencies?.map { it.toCurrency() },
            availableFeatures = availableFeatures?.map { it.toFeature() },
            navigation = navigation?.toNavigation()
        )
}
