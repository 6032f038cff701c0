/*
 * Serializable reminder keyed by orderId; dueDate and place are optional.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class BilletReminder(
        val orderId: String,
        val dueDate: String? = null,
        var place: String? = null
) : Serializable
