/*
 * Read-only duration: a numeric value and its unit, both null by default.
 */
package hurb.com.domain.ticket.model

import java.io.Serializable

data class ProductDuration(
        val value: Double? = null,
        val unit: String? = null
) : Serializable {

}
