/*
 * Gson model of a currency, copied unchanged into the domain Currency.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.Currency

data class CurrencyResponse(
    val id: String?,
    val symbol: String?,
    val name: String?
) {
    fun toCurrency() = Currency(
        id, symbol, name
    )
}
