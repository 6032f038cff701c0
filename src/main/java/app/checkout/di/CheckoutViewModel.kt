/*
 * Runs the checkout steps of creating a cart, refreshing a cart, paying it and loading saved
 * credit cards, and hands each result to the screen through LiveData. Every step subscribes to its
 * use case on the background scheduler, observes on the main thread and adds the subscription to
 * the composite disposable from BaseViewModel. Each State that arrives is routed into a data
 * LiveData or an error LiveData. Cart, payment and cart-creation errors are also sent to
 * ErrorReporter with a request-type tag. A nested CountDownTimer, started by startCountdown, posts
 * the remaining minutes and seconds into a separate countdown LiveData once per second.
 */
package app.checkout.di

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import app.util.DateHelper.getIsoPatternWithMillis
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.BasicCartItem
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.Discounts
import hurb.com.domain.checkout.model.MinutesAndSeconds
import hurb.com.domain.checkout.model.SavedCreditCards
import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.checkout.usecase.CreateCartUseCase
import hurb.com.domain.checkout.usecase.GetCartUseCase
import hurb.com.domain.checkout.usecase.GetSavedCreditCardsUseCase
import hurb.com.domain.checkout.usecase.PayCartUseCase
import hurb.com.domain.profile.model.Order
import hurb.com.domain.util.ISchedulerProvider
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.kotlin.addTo
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The schedulers argument goes only to BaseViewModel and is read back through
 * getSchedulerProvider() in every use-case call.
 */
class CheckoutViewModel(
        schedulers: ISchedulerProvider,
        private val contentManager: IContentManager,
        private val createCartUseCase: CreateCartUseCase,
        private val getCartUseCase: GetCartUseCase,
        private val payCartUseCase: PayCartUseCase,
        private val getSavedCreditCardsUseCase: GetSavedCreditCardsUseCase
) : BaseViewModel(schedulers) {

    /**
     * Written by both createCart and getCart, so it always holds whichever cart response arrived
     * last.
     */
    private val cartData = MutableLiveData<CheckoutCart>()
    private val orderData = MutableLiveData<Order>()
    /**
     * Fed with State.Error values by createCart and getCart, including errors thrown into
     * getCart's stream.
     */
    private val cartError: MutableLiveData<State<out Any>> = MutableLiveData()
    private val orderError: MutableLiveData<State<out Any>> = MutableLiveData()
    private val loadingState = MutableLiveData<Boolean>()
    private val savedCardsData: MutableLiveData<SavedCreditCards> = MutableLiveData()
    private val savedCardsError: MutableLiveData<State<out Any>> = MutableLiveData()
    /**
     * Written only by CountdownTimer through postValue and read through getCountdown().
     */
    private val countdown: MutableLiveData<MinutesAndSeconds> = MutableLiveData()

    fun getCountdown(): LiveData<MinutesAndSeconds> = countdown

    fun fetchSavedCreditCards() {
        // Only Data and Error states are handled here; other states are ignored and the shared
        // loading flag is not touched. Errors go to savedCardsError without being sent to
        // ErrorReporter.
        getSavedCreditCardsUseCase.execute().subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe {
                if (it is State.Data) savedCardsData.value = it.data
                else if (it is State.Error) savedCardsError.value = it
            }.let { it.addTo(getCompositeDisposable()) }
    }

    fun getSavedCardsError(): LiveData<State<out Any>> = savedCardsError
    fun getSavedCardsData(): LiveData<SavedCreditCards> = savedCardsData

    fun submitPayment(
        cartId: String,
        sign: String,
        promotion: String,
        campaign: String,
        trvReference: String,
        countryCode: String,
        partnerSku: String,
        googleClickId: String,
        googleClickSource: String,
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
        optInEmail: Boolean?,
        optInWhatsapp: Boolean?
    ) {
        // A missing currency id is sent as an empty string.
        val currencyId = contentManager.currency?.id.orEmpty()
        // Read at call time, so the current feature configuration decides the flag sent with each
        // payment.
        val cse = contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_THIRD_PARTY_CSE)
        payCartUseCase.execute(cartId, sign, promotion, campaign, trvReference, countryCode,
                partnerSku, googleClickId, googleClickSource, userId, installmentId, isFreePurchase, creditCard, accountable,
                geoLocation, paymentType, extraFields, email, antiFraudReference, currencyId, cse, "10001|C76CEE735758BFAAAC2DAFEB05A9F9F2D4ADC8353E540B260D30A2F24225E7E327CDC2624A4F995F2BFFBD44E9267B12D9897E6EC3BB5FC4B58E3B8CA655BF065E93CE318AB433DC21E2C41938568600999F67A00DB5BB92E2A85E42DB4475C80BE049EA49ADC49CF7B0D18614E3CEEC37BC1C25B5EB62F25118ED5D75ED0ACE06F0EF1CA00C349B3CB49AE307C86AE8FA65086BE7C3E7F40077082278A8164B1FAAF680BECA78BB71E267A5A26DB121EB85E31947B300276871C347BED9EB45ACCA3C4270FE83E96C9553FEE226B0D983F6954D27491F12C7D3D2DAC74F861ECDB78C1CB60DA4EB8FE3186C411DB1188F5BC803F35B8111A18EF810EA1543E5", optInEmail, optInWhatsapp)
            .subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe {
                // Set from every emitted state before branching, so the flag tracks each step of
                // the payment stream, errors included.
                loadingState.value = it.isLoading()
                if (it is State.Data) orderData.value = it.data
                else if (it is State.Error) {
                    val params = HashMap<String, String>()
                    // Takes the message from the cause's cause and stores an empty string when
                    // either level or the message is null.
                    params[BundleKey.ERROR_MESSAGE.value] = it.cause?.cause?.localizedMessage ?: ""
                    // Payment failures are tagged with the payment request type.
                    ErrorReporter.report(params, ApiRequestType.SCREEN_PAYMENT_CART_REQUEST.value)
                    orderError.value = it
                }
            }.let { it.addTo(getCompositeDisposable()) }
    }

    /**
     * A nested class that reaches the view model's private countdown through the viewModel
     * reference. minuteMillis and secondMillis are the divisors that split the remaining
     * milliseconds into whole minutes and leftover seconds.
     */
    class CountdownTimer(millisInFuture: Long, private val minuteMillis: Int, private val secondMillis: Int, private val viewModel: CheckoutViewModel, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Posts 0:00 so observers get a final zeroed value when the timer ends.
         */
        override fun onFinish() {
            viewModel.countdown.postValue(MinutesAndSeconds(0, 0))
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops partial minutes. For example, 125000 ms with a 60000 divisor
            // gives 2.
            val minutes = (millisUntilFinished / minuteMillis)
            // The remainder after whole minutes is turned into whole seconds. For 125000 ms this
            // is 125000 % 60000 = 5000, and 5000 / 1000 = 5, so the posted value is 2:05.
            val seconds = (millisUntilFinished % minuteMillis / secondMillis)
            viewModel.countdown.postValue(MinutesAndSeconds(minutes.toInt(), seconds.toInt()))
        }
    }
    fun startCountdown(expiration: String?) {
        // The default is 20 × 60 × 1000 = 1,200,000 ms and is kept only when no expiration is
        // given.
        var millisDiff: Long = 20L.times(60) * 1000 // hard coded default of 20 minutes
        if (expiration != null) {
            // The expiration string must match the pattern from getIsoPatternWithMillis. Joda's
            // parseDateTime throws IllegalArgumentException on text that does not match.
            val isoFormatter = DateTimeFormat.forPattern(getIsoPatternWithMillis())
            val dateTime = isoFormatter.parseDateTime(expiration)
            // Moving the value into the default zone keeps the same instant, so millis below does
            // not depend on the device zone.
            val expirationDiff = DateTime(dateTime, DateTimeZone.getDefault())
            // The remaining time is the expiration instant minus the current wall-clock time. An
            // expiration five minutes away gives about 300000 ms.
            val millis = expirationDiff.millis - System.currentTimeMillis()
            millisDiff = millis
        }

        // Ticks every 1000 ms, using 60000 ms per minute and 1000 ms per second as the divisors
        // for the displayed values.
        CountdownTimer(millisDiff, 60 * 1000, 1000, this, 1000).start()
    }

    fun createCart(promotion: String,
                   campaign: String,
                   userId: String,
                   items: Map<String, BasicCartItem>,
                   email: String
    ) {
        val currencyId = contentManager.currency?.id.orEmpty()
        createCartUseCase.execute(promotion, campaign, userId,
                items, email, currencyId)
            .subscribeOn(getSchedulerProvider().backgroundThread())
            .observeOn(getSchedulerProvider().mainThread())
            .subscribe {
                // The same loading flag is shared with getCart and submitPayment.
                loadingState.value = it.isLoading()
                if (it is State.Data) cartData.value = it.data
                else if (it is State.Error) {
                    val params = HashMap<String, String>()
                    params[BundleKey.ERROR_MESSAGE.value] = it.cause?.cause?.localizedMessage ?: ""
                    // Cart-creation failures are tagged with the summary request type. getCart
                    // uses the payment request type instead.
                    ErrorReporter.report(params, ApiRequestType.SCREEN_SUMMARY_CART_REQUEST.value)
                    cartError.value = it
                }
            }.let { it.addTo(getCompositeDisposable()) }
    }

    fun getCart(cartId: String,
                sign: String,
                promotion: String,
                campaign: String,
                userId: String,
                creditCard: CreditCard,
                discounts: Discounts,
                items: Map<String, BasicCartItem>,
                foreign: String,
                extraField: List<ExtraField>,
                email: String,
                rewards: List<Rewards>
    ) {
        val currencyId = contentManager.currency?.id.orEmpty()
        getCartUseCase.execute(cartId, sign, promotion, campaign, userId, creditCard, discounts,
                items, foreign, extraField, email, currencyId, rewards)
                .subscribeOn(getSchedulerProvider().backgroundThread())
                .observeOn(getSchedulerProvider().mainThread())
                .subscribe(
                        {
                            loadingState.value = it.isLoading()
                            if (it is State.Data) cartData.value = it.data
                            else if (it is State.Error) {
                                val params = HashMap<String, String>()
                                params[BundleKey.ERROR_MESSAGE.value] = it.cause?.cause?.localizedMessage ?: ""
                                // A failed cart refresh is reported under the payment request
                                // type, the same tag used by submitPayment.
                                ErrorReporter.report(params, ApiRequestType.SCREEN_PAYMENT_CART_REQUEST.value)
                                cartError.value = it
                            }
                        },
                        {
                            e -> cartError.value = State.Error(cause = e)
                            e.printStackTrace()
                        }
                ).let { it.addTo(getCompositeDisposable()) }
    }

    /**
     * Both cart calls share these two LiveData objects, so an observer cannot tell whether a value
     * came from createCart or getCart.
     */
    fun getCartData(): LiveData<CheckoutCart> = cartData
    fun getCartError(): LiveData<State<out Any>> = cartError
    fun getOrderData(): LiveData<Order> = orderData
    fun getOrderError(): LiveData<State<out Any>> = orderError
}
