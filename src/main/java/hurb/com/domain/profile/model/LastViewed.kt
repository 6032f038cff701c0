/*
 * Serializable record keyed by a required sku, with optional title, pricing, rating, stay dates
 * and guest counts; count defaults to zero and every other optional field defaults to null.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class LastViewed(
  var sku: String, var title: String? = null,
  var place: String? = null, var image: String? = null,
  var amount: Double? = null,
  var updatedAmount: Double? = null,
  var tag: String? = null,
  var stars: String? = null,
  var people: Int? = null,
  var duration: Int? = null,
  var labelDuration: String? = null,
  var productType: String? = null,
  var createdAt: Long? = null,
  var count: Int = 0,
  var checkin: String? = null,
  var checkout: String? = null,
  var adults: Int? = null,
  var children: Int? = null,
  var childrenAge: String? = null

) : Serializable
