/*
 * Copies the current search's check-in and check-out into a hotel's stored last-viewed record,
 * then writes the record back.
 */
package br.com.drarerio.features.hotel.activity

import app.util.DateHelper.formatIsoDate
import app.util.DateHelper.formatIsoDateSafe

private class UpdateLastViewedCoroutine(
    private val activity: HotelDetailActivity,
    private val hotelId: String,
) {
    internal fun invokeCoroutine() {
        val item =
            HotelDetailActivity.getDatabase(activity).lastViewedDao().hasItem(hotelId = hotelId)

        // Only a hasItem result of exactly 1 loads and updates the record; any other value leaves
        // it untouched.
        if (item == 1) {
            val lastViewed =
                HotelDetailActivity.getDatabase(activity).lastViewedDao()
                    .getLastViewed(hotelId = hotelId)

            lastViewed.checkin = activity.getUnifiedSearch().checkin.formatIsoDate()
            lastViewed.checkout = activity.getUnifiedSearch().checkout.formatIsoDateSafe()

            HotelDetailActivity.getDatabase(activity).lastViewedDao()
                .updateLastViewed(lastViewed)
        }
    }
}
