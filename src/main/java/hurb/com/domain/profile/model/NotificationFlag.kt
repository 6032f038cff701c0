/*
 * Serializable record pairing an integer id with type and date strings.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class NotificationFlag(var id: Int, var type: String, var date: String) : Serializable
