package br.com.drarerio.features.profile.fragment

import hurb.com.domain.profile.model.OrderPaymentPixSlip

internal class PixExpiryCoroutine(
    private val slip: OrderPaymentPixSlip,
    private val fragment: VoucherPackageFragment
) {
    suspend fun run() {
        // If the expiration date is known, pass the remaining Pix expiry time to the view model
        slip.expirationDate?.let {

            // The expiration date is converted into remaining milliseconds, and an elapsed date
            // yields zero or less.
            val expirationMillis = fragment.returnRemainingTimeForPixExpiry(it)
            // Only a positive remaining time is passed on
            if (expirationMillis > 0L)
                fragment.profileViewModel.setPixExpiryRemainingTime(expirationMillis)

        }
        // The collector runs even when no positive time was set, so the view shows whatever the
        // view model's flow already emits.
        fragment.profileViewModel.pixExpiryRemainingTime().collect(PixExpiryTimerCollector(fragment, slip))
    }
}
