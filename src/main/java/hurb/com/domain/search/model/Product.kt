/*
 * Closed set of product kinds with a two-way mapping to lowercase strings, also used by toString.
 */
package hurb.com.domain.search.model

import java.io.Serializable

sealed class Product: Serializable {
    object Hotel : Product()
    object Ticket : Product()
    object Offer: Product()

    /**
     * The when is exhaustive over the sealed objects, so adding a subtype forces a new branch
     * here.
     */
    fun asString() = when (this) {
        is Hotel -> "hotel"
        is Ticket -> "ticket"
        is Offer -> "offer"
    }

    override fun toString(): String {
        return asString()
    }

    companion object {

        /**
         * Both "offer" and "package" map to Offer, so "package" never comes back out of asString;
         * null or unknown input gives null.
         */
        fun fromString(category: String?): Product? {
            return when (category) {
                "hotel" -> Hotel
                "offer", "package" -> Offer
                "ticket" -> Ticket
                else -> null
            }
        }
    }
}
