/*
 * Serializable holder of five nullable text labels: duration, people, installments, discount and
 * special date, each null by default.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class Labels (

        var duration: String? = null,
        var people: String? = null,
        var installments: String? = null,

        var discount: String? = null,
        var specialDate: String? = null

): Serializable
