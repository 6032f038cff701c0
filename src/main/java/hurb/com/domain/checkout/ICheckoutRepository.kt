/*
 * Declares checkout data operations as RxJava Single calls, each emitting one result or an error.
 * Carts come back as CheckoutCart, while payment emits an Order. getCart and payCart address an
 * existing cart by a non-null cartId and sign.
 */
package hurb.com.domain.checkout

import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.BasicCartItem
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.Discounts
import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.checkout.model.SavedCreditCards
import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Single

interface ICheckoutRepository {

    /**
     * Every parameter is nullable, so a cart can be requested with no items, user or email; items
     * are keyed by string.
     */
    fun createCart(
        promotion: String?,
        campaign: String?,
        userId: String?,
        items: Map<String, BasicCartItem>?,
        email: String?,
        currencyId: String?
    ): Single<CheckoutCart>

    /**
     * Takes no arguments, so which user's cards are returned depends on the implementation.
     */
    fun getSavedCreditCards(): Single<SavedCreditCards>

    /**
     * Only cartId and sign are required; credit card, discounts, items, extra fields and rewards
     * may each be passed as null.
     */
    fun getCart(
        cartId: String,
        sign: String,
        promotion: String?,
        campaign: String?,
        userId: String?,
        creditCard: CreditCard?,
        discounts: Discounts?,
        items: Map<String, BasicCartItem>?,
        foreign: String?,
        extraField: List<ExtraField>?,
        email: String?,
        currencyId: String?,
        rewards: List<Rewards>?,
    ): Single<CheckoutCart>

    /**
     * Unlike getCart, the credit card, accountable payer data, geolocation, installment and
     * payment type are required. paymentType is a plain Int. The opt-in flags are nullable
     * Booleans, so null differs from false.
     */
    fun payCart(
        cartId: String,
        sign: String,
        promotion: String?,
        campaign: String?,
        trv_reference: String?,
        country_code: String?,
        partner_sku: String?,
        google_click_id: String?,
        google_click_source: String?,
        userId: String?,
        installmentId: Int,
        isFreePurchase: Boolean,
        creditCard: CreditCard,
        accountable: Accountable,
        geoLocation: CheckoutPaymentPayload.GeoLocation,
        paymentType: Int,
        extraFields: List<ExtraField>?,
        email: String?,
        antiFraudReference: String?,
        currencyId: String?,
        checkoutThirdPartyCse: Boolean,
        adyenPublicKey: String?,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): Single<Order>

}
