/*
 * Serializable pair of optional Samsung Pay custom-sheet payment info and its credential string.
 */
package br.com.drarerio.model.checkout

import java.io.Serializable
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo

data class SamsungPayResponse(val response: CustomSheetPaymentInfo?, val paymentCredential: String?) : Serializable
