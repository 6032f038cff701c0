/*
 * Holds a hotel as received from the remote service and converts it into the domain Hotel. Every
 * property is nullable and defaults to null, so missing values stay null. toHotel copies plain
 * values across and hands each nested object to that object's own converter.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.Hotel

data class HotelResponse(
    var tags: List<String>? = null,
    var amenities: List<String>? = null,
    var geoLocation: HotelGeoLocationResponse? = null,
    var url: String? = null,
    var taxesFeesDescription: String? = null,
    var cancellationPolicy: String? = null,
    var id: String? = null,
    var sku: String? = null,
    var address: HotelAddressResponse? = null,
    var stars: String? = null,
    var description: String? = null,
    var name: String? = null,
    var service: String? = null,
    var images: ArrayList<String>? = null,
    var rooms: List<HotelRoomsResponse>? = null,
    var quantityDescriptors: HotelQuantityDescriptorResponse? = null,
    var schedule: HotelScheduleResponse? = null,
    var meta: HotelMetaResponse? = null,
    var freeCancellation: Boolean? = null,
    var cancellationPolicyPerRoom: Boolean? = null,
    var published: Boolean? = null
) {
    /**
     * Meta comes from the meta argument, not from this object's own meta property. Nested objects
     * are converted only when non-null, and rooms are converted element by element. The two
     * defaults differ: a null hasOneRealOffer becomes false, while a null published becomes true,
     * so a hotel with no published flag counts as published.
     */
    fun toHotel(
        meta: HotelMetaResponse?,
        hasOneRealOffer: Boolean?,
    ): Hotel = Hotel(
        address = this.address?.toHotelAddress(),
        amenities = this.amenities,
        cancellationPolicy = this.cancellationPolicy,
        cancellationPolicyPerRoom = this.cancellationPolicyPerRoom,
        description = this.description,
        freeCancellation = this.freeCancellation,
        geoLocation = this.geoLocation?.toHotelGeoLocation(),
        id = this.id,
        images = this.images,
        meta = meta?.toHotelMeta(),
        quantityDescriptors = this.quantityDescriptors?.toHotelQuantityDescriptor(),
        schedule = this.schedule?.toHotelSchedule(),
        service = this.service,
        name = this.name,
        sku = this.sku,
        stars = this.stars,
        url = this.url,
        taxesFeesDescription = this.taxesFeesDescription,
        rooms = this.rooms?.map { it -> it.toHotelRooms() },
        hasOneRealOffer = hasOneRealOffer ?: false,
        published = this.published ?: true
    )
}
