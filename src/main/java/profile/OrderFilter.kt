package profile

/** Filters of the orders list request. */
object OrderFilter {
    /** The payment status group the orders list is asked for. */
    enum class OrderStatus(val value: String) {
        OPEN("open")
    }
}
