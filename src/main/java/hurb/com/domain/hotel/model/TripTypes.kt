/*
 * Holds a trip type's nullable id, name and count; it is Serializable.
 */
package hurb.com.domain.hotel.model

import java.io.Serializable

data class TripTypes(

	var count: Int? = null,
	var id: String? = null,
	var name: String? = null

) : Serializable
