/*
 * Pairs a minutes count with a seconds count as immutable Ints.
 */
package hurb.com.domain.checkout.model

data class MinutesAndSeconds(
    val minutes: Int,
    val seconds: Int
)
