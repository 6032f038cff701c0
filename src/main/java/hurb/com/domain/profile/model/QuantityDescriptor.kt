package hurb.com.domain.profile.model

import java.io.Serializable

/**
 * How many people and days a product is for; packages may offer several durations (listDuration)
 * and tickets carry their operating days (ticketSchedule) or a duration text (ticketDuration).
 */
data class QuantityDescriptor(
    var people: Int = 0,
    var duration: Int = 0,
    var listDuration: List<Int>? = null,
    var ticketSchedule: List<String>? = null,
    var ticketDuration: String? = null
) : Serializable
