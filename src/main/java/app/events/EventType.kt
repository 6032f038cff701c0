/*
 * Maps event name strings to an enum: "CUSTOM_APP_EVENTS" becomes CUSTOM, and null or unknown
 * names become OTHER.
 */
package app.events

enum class EventType {
    MOBILE_APP_INSTALL, CUSTOM, OTHER;

    companion object {
        fun fromName(name: String?): EventType {
            return when (name) {
                "MOBILE_APP_INSTALL" -> MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" -> CUSTOM
                else -> OTHER
            }
        }
    }
}
