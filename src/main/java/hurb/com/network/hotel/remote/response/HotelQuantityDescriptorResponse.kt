/*
 * Carries the maximum adults, maximum children and maximum free-children age, each defaulting to
 * 0, and copies them by name into HotelQuantityDescriptor.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.HotelQuantityDescriptor

data class HotelQuantityDescriptorResponse(
    var maxAdults: Int = 0,
    var maxChildren: Int = 0,
    var maxFreeChildrenAge: Int = 0
) {
    fun toHotelQuantityDescriptor() = HotelQuantityDescriptor(
        maxAdults = maxAdults,
        maxChildren = maxChildren,
        maxFreeChildrenAge = maxFreeChildrenAge
    )
}
