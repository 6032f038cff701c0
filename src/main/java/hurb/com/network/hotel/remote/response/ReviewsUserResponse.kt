/*
 * Maps a review user, with its nested location, into the domain ReviewsUser.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.ReviewsUser

data class ReviewsUserResponse(
    var name: String? = null,
    var location: ReviewsLocationResponse? = null
) {
    /**
     * A missing location stays null.
     */
    fun toReviewsUser() = ReviewsUser(name, location?.toReviewsLocation())
}
