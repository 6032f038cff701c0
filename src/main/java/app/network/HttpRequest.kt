package app.network

import java.io.Serializable

/**
 * The payment provider's request a checkout keeps (CheckoutManager.paymentProvider). Nothing in
 * the app sets or reads it, so it carries no fields.
 */
class HttpRequest : Serializable
