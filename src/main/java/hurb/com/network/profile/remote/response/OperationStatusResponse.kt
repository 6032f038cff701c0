/*
 * Converts a status response into the domain OperationStatus, passing id, name, color and
 * instruction through unchanged, nulls included.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.OperationStatus

data class OperationStatusResponse(
    val id: Int?,
    val name: String?,
    val color: String?,
    val instruction: String?
) {
    fun toOperationStatus(): OperationStatus =
        OperationStatus(this.id, this.name, this.color, this.instruction)
}
