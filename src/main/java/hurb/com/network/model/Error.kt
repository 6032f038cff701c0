/*
 * Holds an error code, which defaults to empty, and a message that may be null.
 */
package hurb.com.network.model

data class Error (
    var code: String = "",
    val message: String?
)
