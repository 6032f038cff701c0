/*
 * Groups a list of Reviews with Rating and Ranking objects; every field is nullable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class Tripadvisor(

	var reviews: List<Reviews>? = null,
	var rating: Rating? = null,
	var ranking: Ranking? = null

) : Serializable
