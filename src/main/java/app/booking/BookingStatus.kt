/*
 * Maps booking status strings to enum constants.
 */
package app.booking

enum class BookingStatus(val value: String) {

    AVAILABLE("AVAILABLE"),
    UNAVAILABLE("UNAVAILABLE"),
    WAITING_PAYMENT("WAITING_PAYMENT"),
    EXPIRED("EXPIRED");

    companion object {
        fun fromValue(value: String): BookingStatus {
            BookingStatus.values().forEach { status ->
                if (status.value == value) return status
            }
            // Any string that matches no constant yields UNAVAILABLE instead of throwing.
            return UNAVAILABLE
        }
    }
}
