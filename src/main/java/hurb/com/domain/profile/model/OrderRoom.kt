/*
 * A plain, immutable record of one room's details, with no parceling.
 */
package hurb.com.domain.profile.model

data class OrderRoom(
    val roomName: String,
    val roomResponsibleName: String,
    val roomFeedingName: String,
    val roomAdults: String,
    val roomChildren: String,
    val roomChildrenAge: List<Int>,
)
