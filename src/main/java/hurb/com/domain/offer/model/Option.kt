package hurb.com.domain.offer.model

import java.io.Serializable

/**
 * quantityDescriptors is the only field without a default, so every construction must supply it;
 * all the others may be null.
 */
data class Option(
        var sku: String? = null,

        var title: String? = null,

        var description: String? = null,

        var price: Price? = null,
        var featured: Boolean = false,

        var quantityDescriptors: QuantityDescriptor,

        var cities: List<City>? = null,

        var labels: Labels? = null,

        var active: Boolean? = null

) : Serializable {
    /** The form the offer remote data builds, under the GraphQL answer's names (code is the sku, destinations the departure cities). */
    constructor(
        code: String?, title: String?, description: String?, price: Price?, quantityDescriptor: QuantityDescriptor,
        destinations: List<City>?, active: Boolean?
    ) : this(
        sku = code, title = title, description = description, price = price, quantityDescriptors = quantityDescriptor,
        cities = destinations, active = active
    )
}
