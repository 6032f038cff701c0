/*
 * Maps the cancellation result response to the domain CancellationReturn.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.CancellationReturn

data class CancellationReturnResponse(
    val waiting: Boolean?,
    val heading: String?,
    val statement: String?,
    val ticketId: Int?,
    val showHelpdeskButton: Boolean?
) {
    fun toCancellationReturn(): CancellationReturn {
        // Heading and statement default to empty and the helpdesk flag to false, but waiting and
        // ticketId stay nullable for callers to check.
        return CancellationReturn(
            waiting = waiting,
            heading = heading ?: "",
            statement = statement ?: "",
            ticketId = ticketId,
            showHelpdeskButton = showHelpdeskButton ?: false
        )
    }
}
