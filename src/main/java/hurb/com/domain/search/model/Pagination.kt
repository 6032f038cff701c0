/*
 * Immutable paging state of a search result.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class Pagination(
    val count: Int,
    val current: Int,
    val hasNext: Boolean,
    val hasPrevious: Boolean
) : Serializable
{
    // Accepts count and current as any Number, so 3.0 or 3L both give 3 and 2.9 truncates to 2; a
    // non-Number argument throws ClassCastException.
    constructor(count: Any, current: Any, hasNext: Boolean, hasPrevious: Boolean) : this((count as Number).toInt(), (current as Number).toInt(), hasNext, hasPrevious)
}
