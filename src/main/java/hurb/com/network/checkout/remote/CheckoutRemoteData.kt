/*
 * Builds checkout request payloads, sends them through the injected ICheckoutApiClient, and maps
 * each reply to a domain model. Every call builds the same meta block from CommonConfigs
 * (platform, app version, locale) plus any promotion and campaign. It then adds a cart or payment
 * block built from its own arguments. Each mapper first stores the error body text in the
 * inherited errorBody property, then converts the body or, when the body is null, throws
 * HurbException with the message parsed from that text. Because errorBody is a single shared
 * property, each reply overwrites whatever the previous one left there.
 */
package hurb.com.network.checkout.remote

import hurb.com.domain.App
import hurb.com.domain.CommonConfigs
import hurb.com.domain.authentication.model.User
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.BasicCartItem
import hurb.com.domain.checkout.model.Cart
import hurb.com.domain.checkout.model.CartId
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CheckoutCartPayload
import hurb.com.domain.checkout.model.CheckoutMeta
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.Discounts
import hurb.com.domain.checkout.model.Payments
import hurb.com.domain.checkout.model.Ref
import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.checkout.model.SavedCreditCards
import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.profile.model.Order
import hurb.com.network.authentication.remote.response.AuthenticationResponse
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.checkout.remote.api.ICheckoutApiClient
import hurb.com.network.checkout.remote.response.CheckoutCartResponse
import hurb.com.network.checkout.remote.response.SavedCreditCardsResponse
import hurb.com.network.model.HurbException
import hurb.com.network.profile.remote.response.OrderResponse
import io.reactivex.rxjava3.core.Single

/**
 * Holds only the api client and the inherited errorBody; the companion's BILL_TYPE and PIX_TYPE
 * pick the payment branch in payCart.
 */
class CheckoutRemoteData(private val apiClient: ICheckoutApiClient) : BaseRemoteData(),
        ICheckoutRemoteData {

    /**
     * Creates a new cart from the given items; unlike the other mappers here, it also passes the
     * response code to parseJsonKrakenError.
     */
    override fun createCart(promotion: String?, campaign: String?, userId: String?, items: Map<String, BasicCartItem>?, email: String?, currencyId: String?) = apiClient.createCart(
            CheckoutCartPayload(CheckoutMeta(App(CommonConfigs.platform, CommonConfigs.appVersion), CommonConfigs.krakenLocale, promotion = promotion, campaign = campaign),
                    Cart(clientPlatform = CommonConfigs.platform, userId = userId, items = items, currencyId = currencyId, userEmail = email))
    ).map {
        // The error text is read before the body is checked so that it is available for the
        // exception message when the body is null.
        errorBody = it.errorBody()?.string()
        (it.body() as CheckoutCartResponse?)
                ?.toCheckoutCart() ?: throw HurbException(parseJsonKrakenError(errorBody, it.code())?.error?.message)
    }

    /**
     * Refreshes a cart by id and sign. Without a card, the payload carries extraField but no
     * payments or rewards. With a card, it carries one credit-card payment plus rewards but no
     * extraField, and foreign travels inside the payment reference.
     */
    override fun getCart(cartId: String, sign: String, promotion: String?, campaign: String?,
                         userId: String?, creditCard: CreditCard?, discounts: Discounts?,
                         items: Map<String, BasicCartItem>?, foreign: String?,
                         extraField: List<ExtraField>?, email: String?, currencyId: String?,
                         rewards: List<Rewards>?) = apiClient.getCart(cartId, CheckoutCartPayload(
            CheckoutMeta(App(CommonConfigs.platform, CommonConfigs.appVersion), CommonConfigs.krakenLocale, promotion = promotion, campaign = campaign),
            if (creditCard == null) CartId(cartId, sign, CommonConfigs.platform, discounts = discounts, items = items, userId = userId, extraFields = extraField, userEmail = email, currencyId = currencyId)
            else {
                // Whitespace characters are dropped from
                // the number. A null number is sent as an empty string, never as null.
                val number = creditCard.number?.filterNot { it.isWhitespace() }?.toString() ?: ""
                // A provider of "hurbpay" is sent as an empty string, and so is a null provider;
                // any other value passes through unchanged.
                val provider = when (creditCard.provider) {
                    "hurbpay" -> ""
                    else -> creditCard.provider ?: ""
                }
                // A null brand is likewise sent as an empty string rather than null.
                val cardBrand = creditCard.cardBrand ?: ""
                CartId(cartId, sign, CommonConfigs.platform, discounts = discounts, items = items, userId = userId, currencyId = currencyId,
                        payments = arrayOf(Payments("credit-card", Ref(number, "", foreign, provider, cardBrand))), userEmail = email,
                        rewards = rewards?.toTypedArray())
            }
    )).map {
        errorBody = it.errorBody()?.string()
        (it.body() as CheckoutCartResponse?)
                ?.toCheckoutCart() ?: throw HurbException(parseJsonKrakenError(errorBody)?.error?.message)
    }

    override fun getSavedCreditCards() = apiClient.fetchSavedCreditCards().map {
        errorBody = it.errorBody()?.string()
        (it.body() as SavedCreditCardsResponse?)
                ?.toSavedCreditCards() ?: throw HurbException(parseJsonKrakenError(errorBody)?.error?.message)
    }

    /**
     * Pays the cart, choosing the payments array in a fixed order: bill type, then pix, then free
     * purchase or missing card (empty array), and otherwise credit card. Because the type checks
     * come first, a free purchase with paymentType 2 or 3 still sends a bill or pix payment.
     */
    override fun payCart(cartId: String, sign: String, promotion: String?, campaign: String?,
                         trv_reference: String?, country_code: String?,
                         partner_sku: String?, google_click_id: String?, google_click_source: String?,
                         userId: String?, installmentId: Int, isFreePurchase: Boolean,
                         creditCard: CreditCard?, accountable: Accountable,
                         geoLocation: CheckoutPaymentPayload.GeoLocation?, paymentType: Int,
                         extraFields: List<ExtraField>?, email: String?, antiFraudReference: String?, currencyId: String?,
                         checkoutThirdPartyCse: Boolean, adyenPublicKey: String?
    ) = apiClient.payCart(cartId, CheckoutPaymentPayload(
            CheckoutPaymentPayload.Meta(App(CommonConfigs.platform, CommonConfigs.appVersion),
                    CommonConfigs.krakenLocale, promotion = promotion, campaign = campaign,
                    trv_reference = trv_reference, country_code = country_code,
                    partner_sku = partner_sku, google_click_id = google_click_id,
                    google_click_source = google_click_source, geoLocation = geoLocation, antiFraudReference = antiFraudReference
            ),
            CheckoutPaymentPayload.Cart(sign, cartId, CommonConfigs.platform, if (paymentType == BILL_TYPE) {
                val ref = CheckoutPaymentPayload.Ref(accountable.billFullName, accountable.cpf, installmentId, accountable.phone)
                // installmentId 0 or 1 gives "bill"; any other value, such as 3, gives
                // "installment-bill".
                val paymentName = if (installmentId == 0 || installmentId == 1) {
                    "bill"
                } else {
                    "installment-bill"
                }
                arrayOf(CheckoutPaymentPayload.Payments(ref, paymentName))
            } else if (paymentType == PIX_TYPE){
                // Pix sends billFullName, cpf, birthDate, ddd and phone from accountable, with no
                // installment.
                val ref = CheckoutPaymentPayload.Ref(accountable.billFullName, accountable.cpf, accountable.birthDate, accountable.ddd , accountable.phone)
                arrayOf(CheckoutPaymentPayload.Payments(ref,"pix"))
            } else if (isFreePurchase || creditCard == null) {
                // No payment entry is sent at all in this case.
                emptyArray<CheckoutPaymentPayload.Payments>()
            } else {

                // These start as the plain card values and are vars so that the encrypted branch
                // can overwrite them.
                var number = creditCard.number
                var cvv = creditCard.cvv
                var expirationMonth = creditCard.expirationMonth
                var expirationYear = creditCard.expirationYear
                val cardBrand: String? = creditCard.cardBrand
                // Card fields are encrypted with adyenPublicKey only when checkoutThirdPartyCse is
                // true and isPayWithGoogleOrSamsung() is false.
                val ref = if (checkoutThirdPartyCse && !creditCard.isPayWithGoogleOrSamsung()) {
                    val encryptedCard = creditCard.getEncryptedCard(adyenPublicKey)
                    // If getEncryptedCard returns null, the plain number, cvv and expiry values
                    // read above are sent unchanged.
                    encryptedCard?.let {
                        number = creditCard.getCardNumberForAdyenPay(adyenPublicKey)
                        cvv = it.encryptedSecurityCode
                        expirationMonth = it.encryptedExpiryMonth
                        expirationYear = it.encryptedExpiryYear
                    }

                    // This reference passes "0" where the other branch passes accountable.cpf, and
                    // sends no birth date, ddd, phone or foreign. It names the provider
                    // "adyenpay", and a null cardBrand becomes an empty string.
                    CheckoutPaymentPayload.Ref(number, expirationMonth, expirationYear, cvv, creditCard.isAllowToSaveToInt(), creditCard.holder, "0", installmentId, cardBrand
                            ?: "", "adyenpay" )
                } else {
                    // The plain reference adds accountable's cpf, birthDate, ddd, phone and
                    // foreign, and sends oneClickBuy as false when it is null.
                    val cardRef = CheckoutPaymentPayload.Ref(number, expirationMonth, expirationYear, cvv, creditCard.isAllowToSaveToInt(), creditCard.holder, accountable.cpf, accountable.birthDate, accountable.ddd, accountable.phone, accountable.foreign, installmentId, cardBrand,
                            creditCard.oneClickBuy ?: false)

                    // Only samsung-pay cards get provider and card_brand set on the reference
                    // after it is built.
                    if (creditCard.provider == "samsung-pay") {
                        cardRef.provider = creditCard.provider
                        cardRef.card_brand = creditCard.cardBrand
                    }
                    cardRef
                }

                arrayOf(CheckoutPaymentPayload.Payments(ref, "credit-card"))
            },
                userId, currency = currencyId, extraFields = extraFields, email = email)
    )).map {
        // A present body becomes the Order; a null one becomes HurbException carrying the parsed
        // server message.
        errorBody = it.errorBody()?.string()
        (it.body() as OrderResponse?)
                ?.toOrder() ?: throw HurbException(parseJsonKrakenError(errorBody)?.error?.message)
    }

    /**
     * Sends the email and WhatsApp opt-in choices in a request built by
     * AuthenticationResponse.requestFromUpdateOptInUser, and maps the reply body to a User.
     */
    override fun updateOptInUser(optInEmail: Boolean?, optInWhatsapp: Boolean?) = apiClient.patchOptInTypeUser(AuthenticationResponse.requestFromUpdateOptInUser(optInEmail, optInWhatsapp)).map {
        errorBody = it.errorBody()?.string()
        (it.body() as AuthenticationResponse?)
                ?.toUser() ?: throw HurbException(parseJsonKrakenError(errorBody)?.error?.message)
    }

    companion object {
        /**
         * paymentType codes checked by payCart; any other value falls through to the free-purchase
         * or credit-card branches.
         */
        const val BILL_TYPE = 2
        const val PIX_TYPE = 3
    }

}
