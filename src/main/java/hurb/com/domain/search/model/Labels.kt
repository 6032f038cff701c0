/*
 * Nests an optional Hotels value; Meta creates an empty one by default.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class Labels(var hotel: Hotels? = null): Serializable
