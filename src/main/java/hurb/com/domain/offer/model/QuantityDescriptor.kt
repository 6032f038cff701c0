/*
 * Serializable counts of people, duration and peopleQuantity, each defaulting to zero.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class QuantityDescriptor(
      var people: Int = 0,
      var duration: Int = 0,
      var peopleQuantity: Int = 0

) : Serializable
