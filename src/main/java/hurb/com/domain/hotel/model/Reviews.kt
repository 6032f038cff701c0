/*
 * Holds one review's title, text, publish time, author and rating; every field is nullable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class Reviews(

	var title: String? = null,
	var text: String? = null,
	var publishedAt: String? = null,
	var user: ReviewsUser? = null,
	var rating: ReviewsRating? = null

) : Serializable
