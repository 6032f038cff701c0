/*
 * Maps a named search resource and its optional parameters into the domain ApiResource model.
 */
package hurb.com.network.search.remote.response

import hurb.com.domain.search.model.ApiResource

data class ApiResourceResponse(
    var name: String? = null,
    var pos: String? = null,
    var parameters: ApiParametersResponse? = null
) {

    fun toApiResource(): ApiResource = ApiResource(
        name = name,
        pos = pos,
        parameters =
        parameters?.toApiParameters()
    )
}
