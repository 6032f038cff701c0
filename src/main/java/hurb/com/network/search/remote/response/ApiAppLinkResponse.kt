/*
 * Holds the optional resource of an app-link response and converts it to the domain ApiAppLink.
 */
package hurb.com.network.search.remote.response

import hurb.com.domain.search.model.ApiAppLink
import hurb.com.domain.search.model.ApiResource

data class ApiAppLinkResponse(
    var resource: ApiResourceResponse? = null,
) {
    fun toApiAppLink(): ApiAppLink {
        // A missing resource becomes a default ApiResource, so the argument passed is never null.
        return ApiAppLink(resource = this.resource?.toApiResource() ?: ApiResource())
    }
}
