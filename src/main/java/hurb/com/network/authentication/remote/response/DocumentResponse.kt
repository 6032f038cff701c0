/*
 * Maps a server document to the domain model; a null type becomes empty.
 */
package hurb.com.network.authentication.remote.response

import hurb.com.domain.authentication.model.Document

data class DocumentResponse(
    val type: String? = null,
    val value: String? = null
) {
    fun toDocument() = Document(type.orEmpty(), this.value)
}
