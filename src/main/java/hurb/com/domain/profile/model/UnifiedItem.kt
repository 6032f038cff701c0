/*
 * UnifiedItem is a mutable, Serializable record for one product of any kind, with every field
 * defaulted so it can be built empty and filled in later. A secondary constructor takes the search
 * results' parameter names and maps them onto the primary fields: destination to description,
 * schedule to quantityDescriptors, images to image, allImages to gallery and productType to type.
 * The Type companion names three product type strings.
 */
package hurb.com.domain.profile.model

import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.hotel.model.TripAdvisorGraphql
import java.io.Serializable

/**
 * quantityDescriptors and price default to new instances, so they are never null; stars defaults
 * to 0 and the other fields to null.
 */
data class UnifiedItem(
    var sku: String? = null,
    var description: String? = null,
    var type: String? = null,
    var quantityDescriptors: QuantityDescriptor = QuantityDescriptor(),
    var labels: Label? = null,
    var image: String? = null,
    var gallery: List<String>? = null,
    var id: String? = null,
    var name: String? = null,
    var stars: Int = 0,
    var price: Price = Price(),
    var address: Address? = null,
    var url: String? = null,
    var tags: List<ProductTag>? = null,
    var amenities: List<Amenity>? = null,
    var freeCancellation: Boolean? = null,
    var dailyPriceFrom: String? = null,
    var tripadvisor: TripAdvisorGraphql? = null
) : Serializable {

    // The search results' form, under the names the search remote data gives them
    constructor(sku: String?, destination: String?, schedule: QuantityDescriptor, images: String?, allImages: List<String>?, id: String? = null, name: String?, stars: Int = 0,
                price: Price, productType: String?, address: Address?, url: String?, tags: List<ProductTag>? = null, amenities: List<Amenity>?, freeCancellation: Boolean? = null, dailyPriceFrom: String?) :
            this(sku = sku, description = destination, type = productType, quantityDescriptors = schedule, image = images, gallery = allImages, id = id, name = name, stars = stars,
                price = price, address = address, url = url, tags = tags, amenities = amenities, freeCancellation = freeCancellation, dailyPriceFrom = dailyPriceFrom)

    /**
     * Because the companion is named Type, these read as UnifiedItem.HOTEL or
     * UnifiedItem.Type.HOTEL.
     */
    companion object Type {
        const val HOTEL: String = "hotel"
        const val TICKET: String = "ticket"
        const val OFFER: String = "offer"
    }
}
