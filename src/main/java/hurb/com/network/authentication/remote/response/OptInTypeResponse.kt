/*
 * Maps a typed opt-in entry to the domain model, passing a null state or type through unchanged.
 */
package hurb.com.network.authentication.remote.response

import hurb.com.domain.authentication.model.OptInType

data class OptInTypeResponse(
    val state: Boolean? = null,
    val type: String? = null
) {
    fun toOptInType() = OptInType(this.state, this.type)
}
