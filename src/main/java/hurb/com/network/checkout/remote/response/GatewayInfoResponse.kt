/*
 * Copies the bill number, expiration and both bill links from the gateway response into the domain
 * GatewayInfo field for field, nulls included.
 */
package hurb.com.network.checkout.remote.response

import hurb.com.domain.checkout.model.GatewayInfo

data class GatewayInfoResponse(
    var billNumber: String?,
    var billExpiration: String?,
    var billPanelUrl: String?,
    var billUrl: String?
) {
    fun toGatewayInfo(): GatewayInfo = GatewayInfo(
        billNumber = billNumber,
        billExpiration = billExpiration,
        billPanelUrl = billPanelUrl,
        billUrl = billUrl
    )
}
