/*
 * Holds a fee's amount and currency, an original amount, currency and symbol, a name, a
 * description and an offline-payment flag, all nullable and mutable, and Serializable.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class OfflineFees(
    var amount: Double?,
    var currency: String?,
    var originalAmount: Double?,
    var originalCurrency: String?,
    var originalCurrencySymbol: String?,
    var name: String?,
    var description: String?,
    var isOfflinePayment: Boolean?
) : Serializable
