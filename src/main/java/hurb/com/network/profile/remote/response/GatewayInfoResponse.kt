/*
 * Carries the nullable bill number, bill expiration and two URLs from a gateway response and
 * copies them unchanged into the domain GatewayInfo model.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.GatewayInfo

class GatewayInfoResponse (
    var billNumber: String? = null,
    var billExpiration: String? = null,
    var billPanelUrl: String? = null,
    var billUrl: String? = null,
){
    fun toGatewayInfo(): GatewayInfo {
        return GatewayInfo(
            billNumber,
            billExpiration,
            billPanelUrl,
            billUrl
        )
    }
}
