/*
 * Describes one bookable hotel room with all properties nullable and mutable, including two price
 * fields of different types, amenities, images and cancellation terms.
 */
package hurb.com.domain.hotel.model

import android.os.Parcelable
import hurb.com.domain.profile.model.Price
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the parceling code, so each property type must be one the plugin can write
 * to a Parcel.
 */
@Parcelize
data class HotelRooms(
    var sku: String? = null,
    var hotelPrice: HotelPrice? = null,
    var price: Price? = null,
    var amenities: List<HotelAmenities>? = null,
    var name: String? = null,
    var image: String? = null,
    var images: List<RoomImages>? = null,
    var quantity: String? = null,
    var description: String? = null,
    var cancellationPolicy: String? = null,
    var freeCancellation: Boolean? = null,
    var freeCancellationMaxDate: Date? = null
) : Parcelable
