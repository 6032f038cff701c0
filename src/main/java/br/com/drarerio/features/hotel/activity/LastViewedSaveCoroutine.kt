/*
 * Builds a last-viewed record from the activity's hotel and unified search, then hands it to the
 * profile view model to save.
 */
package br.com.drarerio.features.hotel.activity

import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import app.util.DateHelper.getCurrentTimeMillis

private class LastViewedSaveCoroutine(
    private val activity: HotelDetailActivity,
    private val hotelId: String,
) {
    internal fun invokeCoroutine() {
        // Count is the stored count for this id plus one, so no stored count gives 1. Price is the
        // first room's nett price, or null with no rooms, and image is the first image, or null.
        activity.profileViewModel.saveLastViewed(
            LastViewed(
                hotelId = hotelId,
                name = activity.hotel?.name,
                city = activity.hotel?.address?.city,
                image = activity.hotel?.images?.getOrNull(0),
                price = activity.hotel?.rooms?.takeIf { it.isNotEmpty() }
                    ?.get(0)
                    ?.hotelPrice
                    ?.nett
                    ?.toDouble(),
                stars = activity.hotel?.stars,
                productType = Product.Hotel.toString(),
                time = getCurrentTimeMillis(),
                count =
                    (
                        HotelDetailActivity.getDatabase(activity).lastViewedDao()
                            .getLastViewedCountBySku(hotelId) ?: 0
                    ) + 1,
                checkin = activity.hotel?.meta?.checkin,
                checkout = activity.hotel?.meta?.checkout,
                adults = activity.getUnifiedSearch().adults,
                childrenCount = activity.getUnifiedSearch().children,
                childrenAge = activity.getUnifiedSearch().childrenAge,
            ),
        )
    }
}
