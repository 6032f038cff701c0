/*
 * A data class carrying an order item's non-null voucherId.
 */
package hurb.com.domain.profile.model

data class VoucherOrderItem (
    val voucherId: String
)
