/*
 * Maps a nullable installment payload into the domain Installment, filling each missing field with
 * an empty string, zero or false, so the domain model gets no nulls.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Installment

data class InstallmentResponse(
    val barCode: String? = null,
    val updateDate: String? = null,
    val expirationDate: String? = null,
    val installmentNumber: Int? = null,
    val status: String? = null,
    val type: String? = null,
    val url: String? = null,
    val value: String? = null,
    val canRegenerate: Boolean? = null,
    val canPayPix: Boolean? = null
) {

    /**
     * Arguments are positional, so their order must match the Installment constructor; value stays
     * a string and is not parsed.
     */
    fun toInstallment() =
        Installment(
            barCode ?: "",
            updateDate ?: "",
            expirationDate ?: "",
            installmentNumber ?: 0,
            status ?: "",
            type ?: "",
            url ?: "",
            value ?: "",
            canRegenerate ?: false,
            canPayPix ?: false,
        )
}
