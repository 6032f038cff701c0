/*
 * Converts this entry into a Ddi, turning each missing id, name or code into an empty string.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Ddi

data class DdiResponse(
    var id: String? = null,
    var name: String? = null,
    var code: String? = null,
) {
    fun toDdi(): Ddi {
        return Ddi(id = id ?: "", name = name?: "", code =  code ?: "" )
    }
}
