/*
 * Maps a server opt-in to the domain OptIn; a null telephone becomes empty.
 */
package hurb.com.network.authentication.remote.response

import hurb.com.domain.authentication.model.OptIn

data class OptInResponse(
    val state: Boolean? = null,
    val telephone: String? = null
) {
    fun toOptIn() = OptIn(this.state, telephone.orEmpty())
}
