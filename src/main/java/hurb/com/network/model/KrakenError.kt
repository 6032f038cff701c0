/*
 * Wraps a single Error, carrying its code and optional message.
 */
package hurb.com.network.model

data class KrakenError (
    val error: Error
)
