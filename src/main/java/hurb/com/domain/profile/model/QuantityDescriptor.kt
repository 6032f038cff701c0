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
{
    // The search results' form: guests and nights, with either the package day list or the
    // ticket duration text and operation days
    constructor(guestsCapacity: Int, nights: Int, validDaysOnly: List<Int>? = null, duration: String? = null, weekdays: List<String>? = null) :
            this(people = guestsCapacity, duration = nights, listDuration = validDaysOnly, ticketSchedule = weekdays, ticketDuration = duration)
}
