/*
 * Converts a store response into the domain Store, copying the id, name, flag and default language
 * and currency unchanged.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.Store

data class StoreResponse(
    val id: String?,
    val name: String?,
    val flag: String?,
    val defaultLanguage: String?,
    val allowedLanguages: List<String>? = emptyList(),
    val defaultCurrency: String?,
    val allowedCurrencies: List<String>? = emptyList()
) {
    /**
     * The elvis fallbacks turn an explicit null in either allowed list into an empty list, which
     * the constructor defaults do not cover because they apply only when the argument is omitted.
     */
    fun toStore() =
        Store(
            id = id,
            name = name,
            flag = flag,
            defaultLanguage = defaultLanguage,
            allowedLanguages = allowedLanguages ?: emptyList(),
            defaultCurrency = defaultCurrency,
            allowedCurrencies = allowedCurrencies ?: emptyList()
        )
}
