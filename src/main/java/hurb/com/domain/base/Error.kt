/*
 * Enumerates failure categories: generic and network errors, graph, login, cancellation and cart
 * failures.
 */
package hurb.com.domain.base

enum class Error {
    GENERIC_ERROR,

    UNKNOWN_HOST,
    SSL_HANDSHAKE,

    // GRAPH
    GRAPH_ERROR,

    // LOGIN
    INVALID_LOGIN,
    INACTIVE_ACCOUNT,

    // CANCELLATION
    POST_CANCELLATION_INTERNAL_ERROR,

    INVALID_CART,
    USER_NOT_FOUND,

}
