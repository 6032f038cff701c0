/*
 * Wraps the remote checkout calls so that each failure they report reaches the domain only after
 * passing through parseRemoteError and BaseThrowable.parseError, re-emitted as a Single error.
 * Cart creation, cart lookup and saved-card lookup hand their arguments straight to remoteData.
 * Payment also consults localData after a successful order to decide whether the user's opt-in
 * choices are sent to the server and copied into local storage. Both data sources are injected,
 * and the repository keeps no state of its own.
 */
package hurb.com.network.checkout

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.checkout.ICheckoutRepository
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
import hurb.com.network.base.parseRemoteError
import hurb.com.network.checkout.local.ICheckoutLocalData
import hurb.com.network.checkout.remote.ICheckoutRemoteData
import io.reactivex.rxjava3.core.Single

/**
 * Default implementation from [ICheckoutRepository]
 *
 * This will be the class responsible to access remote and local data sources and normalizing
 * the errors that will be handed to the domain
 *
 * @see [ICheckoutRepository] for details
 */
class CheckoutRepository(
        private val remoteData: ICheckoutRemoteData,
        private val localData: ICheckoutLocalData): ICheckoutRepository {

    /**
     * Emits the cart built by remoteData. Any error it raises is replaced by the normalized domain
     * error, so callers get the parsed error rather than the raw one.
     */
    override fun createCart(promotion: String?,
                            campaign: String?,
                            userId: String?,
                            items: Map<String, BasicCartItem>?,
                            email: String?,
                            currencyId: String?
    ): Single<CheckoutCart> {

        return remoteData.createCart(promotion,
                campaign,
                userId,
                items,
                email,
                currencyId)
                .onErrorResumeNext { throwable -> BaseThrowable.parseError(throwable.parseRemoteError()).toSingleError() }

    }

    /**
     * Fetches the cart identified by cartId and sign. Every optional argument, null included, is
     * forwarded unchanged in the same order, so interpreting nulls is left to remoteData.
     */
    override fun getCart(cartId: String,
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
                         rewards: List<Rewards>?
    ): Single<CheckoutCart> {

        return remoteData.getCart(cartId,
                sign,
                promotion,
                campaign,
                userId,
                creditCard,
                discounts,
                items,
                foreign,
                extraField,
                email,
                currencyId,
                rewards)
                .onErrorResumeNext { throwable -> BaseThrowable.parseError(throwable.parseRemoteError()).toSingleError() }

    }

    /**
     * Has no arguments and no local step: the saved cards come from remoteData, and errors are
     * normalized like the other calls.
     */
    override fun getSavedCreditCards(): Single<SavedCreditCards> {

        return remoteData.getSavedCreditCards()
                .onErrorResumeNext { throwable -> BaseThrowable.parseError(throwable.parseRemoteError()).toSingleError() }
    }

    /**
     * optIn and optInPartner are not sent with the payment request. They are used only after the
     * order succeeds, and only when localData reports an authenticated user.
     */
    override fun payCart(cartId: String,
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
                         optIn: Boolean?,
                         optInPartner: Boolean?
    ): Single<Order> {

        // The final onErrorResumeNext covers both the payment call and the flatMap after it. The
        // opt-in branch recovers on its own, so a failed opt-in update or local write still yields
        // the paid order instead of an error.
        return remoteData.payCart(cartId,
                sign,
                promotion,
                campaign,
                trv_reference,
                country_code,
                partner_sku,
                google_click_id,
                google_click_source,
                userId,
                installmentId,
                isFreePurchase,
                creditCard,
                accountable,
                geoLocation,
                paymentType,
                extraFields,
                email,
                antiFraudReference,
                currencyId,
                checkoutThirdPartyCse,
                adyenPublicKey)
                .flatMap { order ->
                    // Authenticated users also get their opt-in choices sent and stored locally
                    when (localData.isAuthenticate()) {
                        // Example: payment returns order O and the stored user has a non-blank
                        // token. If the opt-in update fails, onErrorReturnItem emits O. If it
                        // succeeds, the returned user's optIn is written locally, and toSingle
                        // then emits O.
                        true -> remoteData.updateOptInUser(optIn, optInPartner)
                                .flatMap { user -> localData.insertOrUpdateUserOptIn(user).toSingle { order } }
                                .onErrorReturnItem(order)
                        // Users without a usable token skip the opt-in update entirely, and the
                        // order is emitted as is.
                        false -> Single.just(order)
                    }
                }.onErrorResumeNext { throwable -> BaseThrowable.parseError(throwable.parseRemoteError()).toSingleError() }
    }
}
