/*
 * Defines booking timeline steps, each with a numeric code, a display key, a tracking key and an
 * icon, and resolves a step from its code.
 */
package app.booking

import androidx.annotation.DrawableRes
import br.com.drarerio.R

enum class BookingTimelineStatus(val code: Int, val key: String, val trackingKey: String, @DrawableRes val iconRes: Int) {

    WAITING_CONFIRMATION(1, "booking_waiting_confirmation", "booking_waiting_confirmation", R.drawable.ic_timeline_status_default),
    CONFIRMED(2, "booking_confirmed", "booking_confirmed", R.drawable.ic_check),
    CANCELED(3, "booking_canceled", "booking_canceled", R.drawable.ic_close),
    SOLICITATION(4, "booking_solicitation", "booking_solicitation", R.drawable.ic_close),
    MANUAL_APPROVAL(5, "booking_manual_approval", "booking_manual_approval", R.drawable.ic_close),
    AUTOMATIC_APPROVAL(6, "booking_automatic_approval", "booking_automatic_approval", R.drawable.ic_close);

    companion object {
        /**
         * Searches the constants in declaration order. A null or unmatched code such as 7 returns
         * null, while 2 returns CONFIRMED.
         */
        fun fromCode(code: Int?): BookingTimelineStatus? {
            return values().find { status -> status.code == code }
        }
    }
}
