/*
 * Builds a Bank from value and label, turning each null into an empty string.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Bank

data class BankResponse(val value: String?, val label: String?) {
    fun toBank(): Bank = Bank(value.orEmpty(), label.orEmpty())
}
