/*
 * Serializable pair of language tag and optional currency code.
 */
package hurb.com.domain

import java.io.Serializable

data class Locale(
    val lang: String,
    val currency: String?
) : Serializable
