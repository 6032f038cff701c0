/*
 * Turns a language entry from the network into the domain Language, passing null fields through.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.Language

data class LanguageResponse(
    val id: String?,
    val name: String?
) {
    fun toLanguage() = Language(id, name)
}
