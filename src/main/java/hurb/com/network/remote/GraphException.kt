/*
 * Exception that carries an optional error code beside its message.
 */
package hurb.com.network.remote

class GraphException(
        message: String?, val code: String? = null
) : Exception(message)
