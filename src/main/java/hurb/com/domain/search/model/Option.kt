/*
 * Describes one filter choice, either as a term, filter, count and type or as a price range, with
 * every field mutable and nullable except count.
 */
package hurb.com.domain.search.model

import java.io.Serializable
import java.math.BigDecimal

data class Option(
        var term: String? = null,
        var filter: String? = null,
        var count: Int = 0,
        var type: String? = null,
        var priceMin: BigDecimal? = null,
        var priceMax: BigDecimal? = null
): Serializable
{
    // Positional form for text options; both prices stay null.
    constructor(label: String?, filter: String?, count: Int, type: String?) : this(label, filter, count, type, null, null)
    // Price-range form; term, filter and type stay null and count is 0.
    constructor(min: BigDecimal?, max: BigDecimal?) : this(priceMin = min, priceMax = max)
}
