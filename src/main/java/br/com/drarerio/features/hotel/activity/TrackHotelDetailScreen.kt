/*
 * Singleton function that records a "hotel-detail" screen view with the analytics tracker.
 */
package br.com.drarerio.features.hotel.activity

import app.helpers.AnalyticsTracker

internal object TrackHotelDetailScreen : Function0<Unit> {
    override fun invoke() {
        AnalyticsTracker.trackScreenView("hotel-detail")
    }
}
