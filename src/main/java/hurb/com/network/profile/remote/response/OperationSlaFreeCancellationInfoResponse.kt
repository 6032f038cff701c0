/*
 * Maps a network response about free cancellation into the domain model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.OperationSlaFreeCancellationInfo

class OperationSlaFreeCancellationInfoResponse(
    val operationSlaFreeCancellation: Boolean? = null,
    val operationSlaFreeCancellationText: String? = null
) {
    /**
     * Passes the flag and text positionally, so each stays null when the response leaves it out.
     */
    fun toOperationSlaFreeCancellation(): OperationSlaFreeCancellationInfo =
        OperationSlaFreeCancellationInfo(
            operationSlaFreeCancellation,
            operationSlaFreeCancellationText
        )
}
