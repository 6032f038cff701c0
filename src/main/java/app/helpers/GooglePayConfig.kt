/*
 * Builds Google Pay request JSON and a production PaymentsClient. A card payment method is
 * assembled from fixed auth methods and card networks plus a tokenization spec whose gateway
 * merchant id depends on the content manager's store type. The two public builders put that method
 * onto one shared base object with API version 2.0, and createPaymentDataRequest also adds a BRL
 * transaction. A JSONException makes either builder return null.
 */
package app.helpers

import android.app.Activity
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import hurb.com.network.remote.IContentManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object GooglePayConfig : KoinComponent {
    /**
     * Injected lazily through Koin, so Koin must be started before buildTokenizationSpec first
     * reads it.
     */
    val contentManager: IContentManager by inject()

    private val GOOGLE_PAY_BASE_CONFIG = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    private val ALLOWED_CARD_NETWORKS = JSONArray(
        listOf(
            "AMEX",
            "VISA",
            "MASTERCARD",
            "ELO"
        )
    )

    private val ALLOWED_AUTH_METHODS = JSONArray(
        listOf(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS"
        )
    )

    private fun buildTokenizationSpec(): JSONObject {
        // The international flag is read on every call, so a store switch changes the next request
        // built.
        val merchantId = if (contentManager.isInternationalStore) {
            "YOUR_INTERNATIONAL_MERCHANT_ID"
        } else {
            "YOUR_MERCHANT_ID"
        }

        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put("parameters", JSONObject(mapOf(
                "gateway" to "adyen",
                "gatewayMerchantId" to merchantId
            )))
        }
    }

    private fun buildCardPaymentMethod(): JSONObject {
        val parameters = JSONObject().apply {
            put("allowedAuthMethods", ALLOWED_AUTH_METHODS)
            put("allowedCardNetworks", ALLOWED_CARD_NETWORKS)
        }
        return JSONObject().apply {
            put("tokenizationSpecification", buildTokenizationSpec())
            put("type", "CARD")
            put("parameters", parameters)
        }
    }

    /**
     * totalPrice goes in unchanged as a string and is marked FINAL.
     */
    private fun buildTransactionInfo(totalPrice: String): JSONObject {
        return JSONObject().apply {
            put("totalPrice", totalPrice)
            put("totalPriceStatus", "FINAL")
            put("countryCode", "BR")
            put("currencyCode", "BRL")
        }
    }

    /**
     * The environment is always production; there is no test-environment branch.
     */
    fun getPaymentsClient(activity: Activity): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun createPaymentDataRequest(totalPrice: String): JSONObject? = try {
        // apply mutates and returns the shared GOOGLE_PAY_BASE_CONFIG, so every caller receives
        // the same object and keys from earlier calls stay on it.
        GOOGLE_PAY_BASE_CONFIG.apply {
            put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod()))
            put("transactionInfo", buildTransactionInfo(totalPrice))
        }
    } catch (e: JSONException) {
        null
    }

    fun createBaseRequest(): JSONObject? = try {
        // Because the base object is shared, a result obtained after createPaymentDataRequest
        // still carries its transactionInfo.
        GOOGLE_PAY_BASE_CONFIG.apply {
            put("allowedPaymentMethods", JSONArray().put(buildCardPaymentMethod()))
        }
    } catch (e: JSONException) {
        null
    }
}
