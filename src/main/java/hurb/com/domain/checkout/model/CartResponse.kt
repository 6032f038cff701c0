/*
 * Holds a checkout cart's totals, items, discounts, billing data and payment choices as one
 * Java-serializable value; every property is a nullable var that defaults to null, so an instance
 * can start empty.
 */
package hurb.com.domain.checkout.model

import hurb.com.domain.profile.model.OfflineFees
import java.io.Serializable
import java.math.BigDecimal

/**
 * Money is kept as BigDecimal for exact decimals; serializing an instance fails unless every
 * non-null nested value is itself serializable.
 */
data class CartResponse (
    var total: BigDecimal? = null,
    var sign: String? = null,
    var id: String? = null,
    var items: MutableList<CartItem>? = null,
    var discounts: CartDiscounts? = null,
    var subtotal: BigDecimal? = null,
    var billing: Billing? = null,
    var discount: BigDecimal? = null,
    var taxesFees: BigDecimal? = null,
    var currency: String? = null,
    var payments: MutableList<CartPayments>? = null,
    var paymentOptions: MutableList<String>? = null,
    var gatewayInfo: MutableList<GatewayInfo>? = null,
    var billInstallments: List<CartInstallments>? = null,
    var offlineFees: MutableList<OfflineFees>? = null,
    var pixInstallments: List<CartInstallments>? = null,
    var extraFields: MutableList<ExtraFieldPayload>? = null
): Serializable
