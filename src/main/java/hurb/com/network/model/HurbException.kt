package hurb.com.network.model

/**
 * A request the server rejected, carrying the message parsed from its error body (may be null).
 */
class HurbException(message: String?) : Exception(message)
