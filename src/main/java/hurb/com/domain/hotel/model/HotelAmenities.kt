package hurb.com.domain.hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An amenity of a room; featured ones are shown first.
 */
@Parcelize
data class HotelAmenities(
    var id: Int = 0,
    var featured: Boolean = false,
    var label: String? = null
) : Parcelable
