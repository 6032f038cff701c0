/*
 * Holds the query and tracking parameters of a search API resource in mutable, nullable fields,
 * and turns them into the domain ApiParameters model.
 */
package hurb.com.network.search.remote.response

import hurb.com.domain.search.model.ApiParameters

/**
 * Every property defaults to null, so an instance can be built with none of them given, and any
 * value that is absent stays null instead of causing a failure.
 */
data class ApiParametersResponse(
    var platform: String? = null,
    var app_version: String? = null,
    var checkin: String? = null,
    var checkout: String? = null,
    var rooms: Int? = null,
    var adults: Int? = null,
    var children: Int? = null,
    var childrenAges: String? = null,
    var q: String? = null,
    var page: Int? = null,
    var filters: String? = null,
    var type: String? = null,
    var sku: String? = null,
    var prm: String? = null,
    var cmp: String? = null,
    var trv_reference: String? = null,
    var country_code: String? = null,
    var partner_sku: String? = null,
    var google_click_id: String? = null,
    var google_click_source: String? = null,
    var referrerUrl: String? = null,
    var id: Long? = null,
    var url: String? = null,
    var webView: Boolean? = null
) {

    /**
     * Passes each of the 24 properties to the ApiParameters argument of the same name, one to one;
     * nulls carry through unchanged, and this step adds no defaults or checks.
     */
    fun toApiParameters(): ApiParameters = ApiParameters(
        platform = platform,
        app_version = app_version,
        checkin = checkin,
        checkout = checkout,
        rooms = rooms,
        adults = adults,
        children = children,
        childrenAges = childrenAges,
        q = q,
        page = page,
        filters = filters,
        type = type,
        sku = sku,
        prm = prm,
        cmp = cmp,
        trv_reference = trv_reference,
        country_code = country_code,
        partner_sku = partner_sku,
        google_click_id = google_click_id,
        google_click_source = google_click_source,
        referrerUrl = referrerUrl,
        id = id,
        url = url,
        webView = webView
    )
}
