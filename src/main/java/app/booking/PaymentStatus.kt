package app.booking

/**
 * Payment status ids of an order that the order screens tell apart. The orders API reports an
 * approved payment and a refunded one under two ids each; the backend stand-in uses one id for
 * each (2 approved, 5 refunded), so both constants of a pair hold it. Screens read the id as
 * value, key or code.
 */
enum class PaymentStatus(val value: Int) {
    APPROVED_1(2),
    APPROVED_2(2),
    RETURNED_1(5),
    RETURNED_2(5);

    val key: Int get() = value
    val code: Int get() = value
}
