package br.com.drarerio.model.checkout

import java.io.Serializable
import payment2.PaymentResponse

/**
 * Serializable so it can travel in an Intent or Bundle; both fields may be null.
 */
data class SamsungPayResponse(val response: PaymentResponse?, val paymentCredential: String?) : Serializable
