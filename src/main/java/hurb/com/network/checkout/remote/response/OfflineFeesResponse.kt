/*
 * Holds an offline fee parsed from a network response, with every field nullable, and copies it
 * unchanged into the domain OfflineFees model.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.profile.model.OfflineFees

data class OfflineFeesResponse(
    var amount: Double?,
    var currency: String?,
    var originalAmount: Double?,
    var originalCurrency: String?,
    var originalCurrencySymbol: String?,
    var name: String?,
    var description: String?,
    var isOfflinePayment: Boolean?
) {
    fun toOfflineFees(): OfflineFees {
        // Arguments are positional, so they bind to OfflineFees parameters by order; reordering
        // either side would silently swap same-typed values such as the two currency strings.
        return OfflineFees(
            amount,
            currency,
            originalAmount,
            originalCurrency,
            originalCurrencySymbol,
            name,
            description,
            isOfflinePayment
        )
    }
}
