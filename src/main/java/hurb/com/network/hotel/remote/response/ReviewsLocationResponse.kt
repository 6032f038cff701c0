/*
 * Holds an optional location name and copies it into the domain ReviewsLocation.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.ReviewsLocation

data class ReviewsLocationResponse(
    var name: String? = null,
) {
    fun toReviewsLocation() = ReviewsLocation(name)
}
