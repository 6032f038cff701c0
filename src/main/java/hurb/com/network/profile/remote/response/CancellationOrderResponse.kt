/*
 * Flattens a nullable cancellation-order response into a CancellationOrder with non-null flags and
 * strings. Each null Boolean becomes false and each null String becomes an empty string. The four
 * nested responses go through their own mappers and stay null when absent.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CancellationOrder

/**
 * The first nine properties have no default and must be passed; the last three default to null.
 */
data class CancellationOrderResponse(
    val enabled: Boolean?,
    val immediate: Boolean?,
    val refundMoney: Boolean?,
    val responseBusinessDays: BusinessDaysResponse?,
    val incentiveCredit: IncentiveCreditResponse?,
    val needBankDetails: Boolean?,
    val fines: OrderFinesResponse?,
    val operationSlaFreeCancellationInfo: OperationSlaFreeCancellationInfoResponse?,
    val hasDeadlinePaymentBill: Boolean?,
    var deadlinePaymentBill: String? = null,
    var deadlinePaymentBillMessage: String? = null,
    var url: String? = null,
) {

    fun toCancellationOrder(): CancellationOrder {
        // For example, enabled = null and url = null map to enabled = false and url = "".
        return CancellationOrder(
            enabled = enabled ?: false,
            immediate = immediate ?: false,
            refundMoney = refundMoney ?: false,
            responseBusinessDays = responseBusinessDays?.toBusinessDays(),
            incentiveCredit = incentiveCredit?.toIncentiveCredit(),
            needBankDetails = needBankDetails ?: false,
            fines = fines?.toFines(),
            operationSlaFreeCancellationInfo = operationSlaFreeCancellationInfo?.toOperationSlaFreeCancellation(),
            hasDeadlinePaymentBill = hasDeadlinePaymentBill ?: false,
            deadlinePaymentBill = deadlinePaymentBill ?: "",
            deadlinePaymentBillMessage = deadlinePaymentBillMessage ?: "",
            url = url ?: ""
        )
    }

}
