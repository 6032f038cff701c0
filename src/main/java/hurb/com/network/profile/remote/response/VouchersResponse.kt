/*
 * Copies the nullable p1 and p2 strings unchanged into domain Vouchers.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Vouchers

data class VouchersResponse(
    val p1: String?,
    val p2: String?
) {
    fun toVoucher() = Vouchers(p1, p2)
}
