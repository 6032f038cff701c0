/*
 * Declares the remote checkout operations that CheckoutRemoteData implements (cart creation and
 * refresh, saved cards, payment and opt-in update), each returning a Single of a domain model.
 */
package hurb.com.network.checkout.remote

import hurb.com.domain.authentication.model.User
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

/**
 * Remote checkout calls. Each returns an Single that fails with the server error message when
 * the response body is missing.
 */
interface ICheckoutRemoteData {

    /**
     * Starts a new cart; every argument may be null.
     */
    fun createCart(promotion: String?, campaign: String?, userId: String?, items: Map<String, BasicCartItem>?, email: String?, currencyId: String?): Single<CheckoutCart>

    /**
     * cartId and sign identify an existing cart. In CheckoutRemoteData, rewards are sent only when
     * creditCard is non-null, and extraField only when it is null.
     */
    fun getCart(cartId: String, sign: String, promotion: String?, campaign: String?, userId: String?, creditCard: CreditCard?, discounts: Discounts?, items: Map<String, BasicCartItem>?, foreign: String?, extraField: List<ExtraField>?, email: String?, currencyId: String?, rewards: List<Rewards>?): Single<CheckoutCart>

    fun getSavedCreditCards(): Single<SavedCreditCards>

    /**
     * paymentType 2 selects bill and 3 selects pix (CheckoutRemoteData.BILL_TYPE and PIX_TYPE).
     * adyenPublicKey is used only when checkoutThirdPartyCse is true.
     */
    fun payCart(cartId: String, sign: String, promotion: String?, campaign: String?,
                trv_reference: String?, country_code: String?,
                partner_sku: String?, google_click_id: String?, google_click_source: String?,
                userId: String?, installmentId: Int, isFreePurchase: Boolean,
                creditCard: CreditCard?, accountable: Accountable, geoLocation: CheckoutPaymentPayload.GeoLocation?,
                paymentType: Int, extraFields: List<ExtraField>?, email: String?, antiFraudReference: String?, currencyId: String?,
                checkoutThirdPartyCse: Boolean, adyenPublicKey: String?): Single<Order>

    /**
     * Either opt-in flag may be null; the result is the User parsed from the reply.
     */
    fun updateOptInUser(optInEmail: Boolean?, optInWhatsapp: Boolean?): Single<User>
}
