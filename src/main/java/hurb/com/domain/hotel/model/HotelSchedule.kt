/*
 * Holds check-in and check-out as unparsed, nullable strings.
 */
package hurb.com.domain.hotel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotelSchedule(
    var checkin: String? = null,
    var checkout: String? = null
) : Parcelable
