/*
 * Serializable holder of optional display strings: duration, people, installments, discount.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class Label(
  var duration: String? = null,
  var people: String? = null,
  var installments: String? = null,
  var discount: String? = null
) : Serializable
