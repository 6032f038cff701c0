/*
 * Serializable pair of optional daily price text and tax text.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class Card(
    var dailyPriceFrom: String? = null,
    var tax: String? = null
) : Serializable
