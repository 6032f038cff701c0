/*
 * A city with an optional filter string defaulting to null.
 */
package hurb.com.domain.search.model

class Departure constructor(
    val city: String,
    val filter: String? = null
)
