/*
 * Wraps a list of error strings as one data value.
 */
package hurb.com.network.model

data class ErrorApi(
    val errors: List<String>
)
