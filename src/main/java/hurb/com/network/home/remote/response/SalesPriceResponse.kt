/*
 * Maps a price-by-SKU response into the domain SalesPrice by converting the nested price and the
 * optional labels.
 */
package hurb.com.network.home.remote.response

import hurb.com.domain.home.model.SalesPrice
import hurb.com.network.profile.remote.response.LabelResponse
import hurb.com.network.profile.remote.response.PriceResponse

data class SalesPriceResponse(
    val sku: String,
    val price: PriceResponse,
    var labels: LabelResponse? = null
) {

    /**
     * Labels stay null when the response carries none.
     */
    fun toSalesPrice() = SalesPrice(
        sku = sku,
        price = price.toPrice(),
        labels = labels?.toLabel()
    )

}
