/*
 * Holds a payment as it arrives from the network and converts it into the domain Payment. Scalar
 * fields pass through unchanged, nulls included. The nested status, gateway info, pix and
 * installment responses are each converted by their own mapper, and only when they are present, so
 * an absent nested object stays null.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Payment
import java.math.BigDecimal

data class PaymentResponse(
    val installments: Int? = null,
    val perInstallment: BigDecimal? = null,
    val amount: BigDecimal? = null,
    val currency: String? = null,
    val date: String? = null,
    val discount: BigDecimal? = null,
    val status: StatusResponse? = null,
    val visualizationAmount: BigDecimal? = null,
    val visualizationCurrency: String? = null,
    var gatewayInfo: GatewayInfoResponse? = null,
    val typeDescription: String? = null,
    val pix: PixResponse? = null,
    val installmentsDetails: List<InstallmentResponse>?,
) {
    /**
     * typeDescription becomes paymentMethod here. installmentsDetails is the only field with no
     * default, so every caller must supply it, even if only as null; each element is mapped in
     * order.
     */
    fun toPayment() = Payment(
        installments = installments,
        perInstallment = perInstallment,
        amount = amount,
        currency = currency,
        date = date,
        discount = discount,
        status = status?.toStatus(),
        visualizationAmount = visualizationAmount,
        visualizationCurrency = visualizationCurrency,
        gatewayInfo = gatewayInfo?.toGatewayInfo(),
        paymentMethod = typeDescription,
        pix = pix?.toPixInfo(),
        installmentsDetails = installmentsDetails?.map { it.toInstallment() }
    )
}
