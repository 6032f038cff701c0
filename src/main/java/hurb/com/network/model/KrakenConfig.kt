/*
 * Pairs a status string with a timestamp that may be null.
 */
package hurb.com.network.model

data class KrakenConfig (
    val status: String,
    val timestamp: Long?
)
