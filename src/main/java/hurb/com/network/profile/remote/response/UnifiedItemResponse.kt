/*
 * Maps an item response, whose fields may each be absent, into the domain UnifiedItem, converting
 * nested responses through their own mappers.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Address
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price
import hurb.com.domain.profile.model.QuantityDescriptor
import hurb.com.domain.profile.model.UnifiedItem

/**
 * Every property defaults to null except stars, which defaults to 0, so a response missing any
 * field still builds.
 */
data class UnifiedItemResponse(
    var sku: String? = null,
    var description: String? = null,
    var type: String? = null,
    var quantityDescriptors: QuantityDescriptorResponse? = null,
    var labels: LabelResponse? = null,
    var image: String? = null,
    var id: String? = null,
    var name: String? = null,
    var stars: Int = 0,
    var price: PriceResponse? = null,
    var address: AddressResponse? = null,
    var url: String? = null,
    var tags: List<String>? = null,
    var amenities: List<AmenityResponse>? = null,
    var freeCancellation: Boolean? = null
) {
    /**
     * Missing quantity descriptors and price become default QuantityDescriptor and Price objects,
     * while missing labels and address stay null; the list argument after image is always empty,
     * and dailyPriceFrom comes from the caller.
     */
    fun toUnifiedItem(dailyPriceFrom: String? = null) = UnifiedItem(
        sku,
        description,
        type,
        quantityDescriptors?.toQuantityDescriptor() ?: QuantityDescriptor(),
        labels?.toLabel(),
        image,
        emptyList(),
        id,
        name,
        stars,
        price?.toPrice() ?: Price(),
        address?.toAddress(),
        url,
        amenities = amenities?.map { it.toAmenity() },
        freeCancellation = freeCancellation,
        dailyPriceFrom = dailyPriceFrom
    )
}
