/*
 * Submits payment for a cart through the repository and reports the resulting order as a stream of
 * State values. execute forwards its twenty-four arguments unchanged to payCart. payCart hands
 * them to the repository, maps the returned order to a data state and turns any failure into an
 * error state. The caller first receives a loading state and then the outcome state, so progress
 * and result can be handled in the same onNext handler.
 */
package hurb.com.domain.checkout.usecase

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.BaseUseCase
import hurb.com.domain.base.State
import hurb.com.domain.checkout.ICheckoutRepository
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.profile.model.Order
import io.reactivex.rxjava3.core.Observable

class PayCartUseCase(private val repository: ICheckoutRepository) : BaseUseCase() {

    /**
     * Emits the paid order unchanged as data; since map runs ahead of onErrorReturn, a failure
     * inside it is also reported as an error state.
     */
    private class PayCartStateMapper : (Order) -> State<Order> {
        override fun invoke(order: Order): State<Order> = State.data(order)
    }

    // Uses the error type of a BaseThrowable when available, otherwise wraps the raw throwable
    private class PayCartErrorMapper : (Throwable) -> State<Order> {
        /**
         * A BaseThrowable keeps its own type in the resulting state, while any other Throwable is
         * passed to the single-argument State.error.
         */
        override fun invoke(error: Throwable): State<Order> =
            (error as? BaseThrowable)?.let { State.error(it.type, it) } ?: State.error(error)
    }

    /**
     * No argument is validated or defaulted here: installmentId and paymentType are passed as the
     * raw integers received, and the two nullable opt-in flags stay null when given null.
     */
    private fun payCart(
        cartId: String,
        sign: String,
        promotion: String,
        campaign: String,
        trv_reference: String,
        country_code: String,
        partner_sku: String,
        google_click_id: String,
        google_click_source: String,
        userId: String,
        installmentId: Int,
        isFreePurchase: Boolean,
        creditCard: CreditCard,
        accountable: Accountable,
        geoLocation: CheckoutPaymentPayload.GeoLocation,
        paymentType: Int,
        extraFields: List<ExtraField>,
        email: String,
        antiFraudReference: String,
        currencyId: String,
        checkoutThirdPartyCse: Boolean,
        adyenPublicKey: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): Observable<State<Order>> {
        // The repository method is invoked as soon as payCart runs, which happens inside execute
        // before the returned stream is subscribed; any work the repository defers to subscription
        // starts only after the loading item.
        return repository
            .payCart(
                cartId = cartId,
                sign = sign,
                promotion = promotion,
                campaign = campaign,
                trv_reference = trv_reference,
                country_code = country_code,
                partner_sku = partner_sku,
                google_click_id = google_click_id,
                google_click_source = google_click_source,
                userId = userId,
                installmentId = installmentId,
                isFreePurchase = isFreePurchase,
                creditCard = creditCard,
                accountable = accountable,
                geoLocation = geoLocation,
                paymentType = paymentType,
                extraFields = extraFields,
                email = email,
                antiFraudReference = antiFraudReference,
                currencyId = currencyId,
                checkoutThirdPartyCse = checkoutThirdPartyCse,
                adyenPublicKey = adyenPublicKey,
                optInEmail = optInEmail,
                optInWhatsapp = optInWhatsapp
            )
            .map(PayCartStateMapper())
            .onErrorReturn(PayCartErrorMapper())
            .toObservable()
    }

    /**
     * Its parameter list mirrors payCart one to one, so adding a field means changing both
     * signatures and the repository call.
     */
    fun execute(
        cartId: String,
        sign: String,
        promotion: String,
        campaign: String,
        trv_reference: String,
        country_code: String,
        partner_sku: String,
        google_click_id: String,
        google_click_source: String,
        userId: String,
        installmentId: Int,
        isFreePurchase: Boolean,
        creditCard: CreditCard,
        accountable: Accountable,
        geoLocation: CheckoutPaymentPayload.GeoLocation,
        paymentType: Int,
        extraFields: List<ExtraField>,
        email: String,
        antiFraudReference: String,
        currencyId: String,
        checkoutThirdPartyCse: Boolean,
        adyenPublicKey: String,
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ): Observable<State<Order>> {
        // concat waits for the just(loading) source to complete before subscribing to the payment
        // stream, so loading always precedes the order or error state.
        return Observable.concat(
            Observable.just(State.loading()),
            payCart(
                cartId = cartId,
                sign = sign,
                promotion = promotion,
                campaign = campaign,
                trv_reference = trv_reference,
                country_code = country_code,
                partner_sku = partner_sku,
                google_click_id = google_click_id,
                google_click_source = google_click_source,
                userId = userId,
                installmentId = installmentId,
                isFreePurchase = isFreePurchase,
                creditCard = creditCard,
                accountable = accountable,
                geoLocation = geoLocation,
                paymentType = paymentType,
                extraFields = extraFields,
                email = email,
                antiFraudReference = antiFraudReference,
                currencyId = currencyId,
                checkoutThirdPartyCse = checkoutThirdPartyCse,
                adyenPublicKey = adyenPublicKey,
                optInEmail = optInEmail,
                optInWhatsapp = optInWhatsapp
            )
        )
    }
}
