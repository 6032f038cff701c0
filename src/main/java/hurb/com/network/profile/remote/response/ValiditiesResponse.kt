/*
 * Copies the nullable start and finish strings unchanged into domain Validities.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Validities

data class ValiditiesResponse(
    val start: String?,
    val finish: String?
) {
    fun toValidities() = Validities(start, finish)
}
