/*
 * Holds one hotel room as it arrives from the network, with every field nullable and defaulting to
 * null, and turns it into the domain HotelRooms model; nested price, amenity and image entries are
 * converted by their own response types.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelRooms
import hurb.com.network.home.remote.response.SalesPriceResponse
import java.util.Date

/**
 * A null amenities or images list stays null in the domain model, and a present list is mapped
 * item by item in the same order; the domain price field is always null.
 */
data class HotelRoomsResponse(
    var sku: String? = null,
    var price: HotelPriceResponse? = null,
    var salesPrice: SalesPriceResponse? = null,
    var amenities: List<HotelAmenitiesResponse>? = null,
    var name: String? = null,
    var image: String? = null,
    var images: List<RoomImagesResponse>? = null,
    var quantity: String? = null,
    var description: String? = null,
    var cancellationPolicy: String? = null,
    var freeCancellation: Boolean? = null,
    var freeCancellationMaxDate: Date? = null
) {
    // The sales price is not carried over to the domain model.
    fun toHotelRooms(): HotelRooms = HotelRooms(
        sku = sku,
        hotelPrice = price?.toHotelPrice(),
        price = null,
        amenities = amenities?.map { it.toHotelAmenities() },
        name = name,
        image = image,
        images = images?.map { it.toRoomImages() },
        quantity = quantity,
        description = description,
        cancellationPolicy = cancellationPolicy,
        freeCancellation = freeCancellation,
        freeCancellationMaxDate =freeCancellationMaxDate,
    )

}
