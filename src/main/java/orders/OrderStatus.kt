package orders

/**
 * Order status names the orders API filters by (its payment_status_group parameter).
 */
object OrderStatus {
    enum class OrderStatusGroup(val value: String) {
        OPEN("open"),
        CANCELED("canceled")
    }
}
