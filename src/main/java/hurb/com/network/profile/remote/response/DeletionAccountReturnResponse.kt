package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.DeletionAccountReturn

class DeletionAccountReturnResponse(
    val code: Int?,
    val message: String?
) {
    /**
     * A missing code keeps the model's default of 200.
     */
    fun toDeletionAccountReturn(): DeletionAccountReturn =
        code?.let { DeletionAccountReturn(it, message) } ?: DeletionAccountReturn(message = message)
}
