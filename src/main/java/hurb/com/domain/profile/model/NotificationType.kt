/*
 * Maps wire strings to notification kinds, and findByValue matches case-sensitively, so null,
 * "Error" or any unknown string yields WARNING.
 */
package hurb.com.domain.profile.model

enum class NotificationType(val value: String) {
    SUCCESS("success"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info");

    companion object {
        fun findByValue(value: String?): NotificationType {
            return NotificationType.values().find { it.value.equals(value) }?:WARNING
        }
    }
}
