/*
 * Lists booking highlights, each pairing a type string with an icon name and a button key.
 */
package app.booking

enum class BookingHighlight(val type: String, val iconName: String, val buttonKey: String) {
    HAS_OPEN_SOLICITATION("HAS_OPEN_SOLICITATION", "ic_butler_bell_large", "bt_see_my_requests"),
    HAS_CREDIT_AVAILABLE("HAS_CREDIT_AVAILABLE", "ic_credit_large", "bt_see_my_credits"),
    HAS_OPEN_ORDER("HAS_OPEN_ORDER", "ic_travel_large", "bt_see_my_trips");

    companion object {
        /**
         * Matches the constant name and throws IllegalArgumentException for an unknown name.
         */
        fun fromName(value: String) = valueOf(value)
    }
}
