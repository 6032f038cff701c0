/*
 * Converts a notification setting payload into NotificationInfo.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.NotificationInfo
import hurb.com.domain.profile.model.NotificationType

data class NotificationInfoResponse(
    val enabled: Boolean = false,
    val type: String?,
    val message: String?
) {

    /**
     * The raw, possibly null type string goes to NotificationType.findByValue; enabled defaults to
     * false when omitted.
     */
    fun toNotificationInfo() =
        NotificationInfo(
            enabled,
            NotificationType.findByValue(type),
            message
        )
}
