/*
 * Gson model of the setup response, mapped into the domain AppConfig with the nested lists and the
 * suggested store content converted by their own mappers.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.AppConfig
import com.google.gson.annotations.SerializedName

data class AppConfigResponse(
    val skip: Boolean? = false,
    @SerializedName("posList")
    val storeResponses: List<StoreResponse>?,
    @SerializedName("suggestedPOS")
    var storeContentConfigResponse: StoreContentConfigResponse?,
    val languages: List<LanguageResponse>?,
    val currencies: List<CurrencyResponse>?,
) {
    /**
     * skip!! throws NullPointerException when skip is null; null lists stay null rather than
     * becoming empty.
     */
    fun toAppConfig() = AppConfig(
        skip = skip!!,
        stores = storeResponses?.map { it.toStore() },
        storeContentConfig = storeContentConfigResponse?.toStoreContent(),
        languages = languages?.map { it.toLanguage() },
        currencies = currencies?.map { it.toCurrency() }
    )
}
