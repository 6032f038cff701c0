/*
 * Holds a nullable image and integer value, passed positionally into a domain ReviewsRating.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.ReviewsRating

data class ReviewsRatingResponse(
    var image: String? = null,
    var value: Int? = null,
) {
    fun toReviewsRating() = ReviewsRating(image, value)
}
