/*
 * Takes remaining Pix expiry times from a flow and updates the voucher fragment for each one: it
 * sets up the copy layout, shows the formatted time, and switches to the expired layout at zero.
 */
package br.com.drarerio.features.profile.fragment

import hurb.com.domain.profile.model.OrderPaymentPixSlip
import kotlinx.coroutines.flow.FlowCollector

internal class PixExpiryTimerCollector(
    private val fragment: VoucherPackageFragment,
    private val slip: OrderPaymentPixSlip
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        fragment.apply {
            setCopyPixLayout(slip)
            // Get remaining for display
            val remainingPixExpiryTimeStringPair = returnRemainingTimeForPixExpiryString(
                    value
            )
            setRemainingPixExpiryTimeText(remainingPixExpiryTimeStringPair)
            // Only an exact zero shows the expired layout; a negative value does not.
            if (value == 0L) setLayoutWhenPixExpires()
        }
    }
}
