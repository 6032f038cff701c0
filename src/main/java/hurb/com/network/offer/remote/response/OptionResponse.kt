/*
 * Maps one option of an offer to the domain Option, handing price, quantity, city and label
 * conversion to their own response types.
 */
package hurb.com.network.offer.remote.response

import hurb.com.domain.offer.model.Option

data class OptionResponse(
        var sku: String? = null,
        var title: String? = null,
        var description: String? = null,
        var price: PriceResponse,
        var featured: Boolean = false,
        var quantityDescriptors: QuantityDescriptorResponse,
        var cities: List<CityResponse>? = null,
        var labels: LabelsResponse? = null,
        var active: Int? = null
) {
    /**
     * Active becomes true unless the value is exactly 0, so null or 1 both count as active; null
     * cities or labels stay null.
     */
    fun toOption() =
            Option(sku, title, description, price.toPrice(), featured, quantityDescriptors.toQuantityDescriptor(),
                    cities?.map { it.toCity() }, labels?.toLabels(),
                    active == null || active != 0)
}
