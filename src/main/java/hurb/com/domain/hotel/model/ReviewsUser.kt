/*
 * Describes a review's author by name and a nested ReviewsLocation; both are nullable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class ReviewsUser(

	var name: String? = null,
	var location: ReviewsLocation? = null

) : Serializable
