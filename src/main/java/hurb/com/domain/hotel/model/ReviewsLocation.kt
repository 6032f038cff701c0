/*
 * Wraps the location name nested in ReviewsUser; it is nullable and Serializable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class ReviewsLocation(

	var name: String? = null

) : Serializable
