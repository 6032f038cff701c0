/*
 * Wraps an optional Card in a Serializable holder; the card defaults to null.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class Hotels(
        var card: Card? = null
) : Serializable
