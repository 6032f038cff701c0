/*
 * Pairs a rating's integer value with an image string; both are nullable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class ReviewsRating(

	var image: String? = null,
	var value: Int? = null

) : Serializable
