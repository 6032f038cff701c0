/*
 * Runs a two-step checkout for a package offer: a summary step, then a payment step, using the
 * offer, option and people count read from the launching intent. onCreate loads the payment view
 * model with SKUs, dates, people count and the first cart item's fields, then binds the header,
 * shows the summary fragment and wires the main button. The main button moves from summary to
 * payment once the user is authenticated or the guest mail is valid, and on the payment step it
 * submits the payment through loadCheckout. currentStep and the fragment back stack decide what
 * the button and back press do. processOrderPayment opens the voucher, may store a billet
 * reminder, logs analytics and finishes.
 */
package br.com.drarerio.features.checkout.activity

import android.os.Bundle
import android.view.View
import app.constants.CheckoutStep
import app.constants.ProductType2 as CheckoutType
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import app.helpers.RemoteConfigValues
import app.util.UiUtils.getDaysQuantityText
import app.util.UiUtils.getPeopleQuantityText
import app.util.UiUtils.hideKeyboard
import app.util.ImageLoader.loadWithNullablePlaceholder
import extensions.setToolbarTitle
import extensions.showLoading
import app.util.CurrencyFormatter.toBigDecimal
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutOfferActivityBinding
import br.com.drarerio.features.checkout.fragment.CheckoutPaymentFragment
import br.com.drarerio.features.checkout.fragment.CheckoutSummaryFragment
import br.com.drarerio.service.BilletNotificationScheduler
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CreditCard

import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.home.ProductType
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.Order
import location.GeoPosition
import java.util.Locale

class CheckoutOfferActivity : CheckoutBaseActivity() {


    /**
     * A missing extra, or one of another type, makes the cast throw on first access; in onCreate
     * that lands in the catch and shows the error dialog.
     */
    val offer : Offer by lazy {
        intent.extras?.get("br.com.drarerio.OFFER") as Offer
    }

    val option : Option by lazy {
        intent.extras?.get("br.com.drarerio.OPTION") as Option
    }

    val peopleCountExtra : Int by lazy {
        intent.extras?.get("br.com.drarerio.PEOPLE_COUNT") as Int
    }

    /**
     * Uses the option's own people quantity unless it is zero, then falls back to the intent
     * count: peopleQuantity 0 with extra 3 gives 3, while peopleQuantity 2 gives 2 whatever the
     * extra is.
     */
    private val defaultPeopleCount : Int by lazy {
        if (option.quantityDescriptors.peopleQuantity == 0) {
            peopleCountExtra
        } else {
            option.quantityDescriptors.peopleQuantity
        }
    }

    private val offerTitle : String get() = offer.title ?: ""

    /**
     * Built on first access without synchronization; setContentView in onCreate is its first use.
     */
    val binding: CheckoutOfferActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        CheckoutOfferActivityBinding.inflate(layoutInflater)
    }

    // region Checkout Main Button
    private fun onMailFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            hideKeyboard(this, v)
        }
    }

    private fun onMainButtonClicked(view: View) {
        // With no current fragment, the mail counts as invalid.
        val isValidMail = currentFragment?.validMail(
            binding.userGuestGroup.mailInputLayout,
            binding.userGuestGroup.mailEditText
        ) ?: false

        when {
            // Summary advances only for an authenticated user or a valid guest mail; any other
            // case, including steps other than SUMMARY and PAYMENT, just resets the scroll.
            currentStep == CheckoutStep.SUMMARY &&
                    (userManager.isAuthenticate()|| isValidMail) -> {
                binding.userGuestGroup.mailEditText.let {
                    // The typed mail goes to setSelectedOption; loadCheckout later sends
                    // selectedOption as the token for guests.
                    setSelectedOption(it.text.toString())
                    hideKeyboard(this, it)
                }
                goToPaymentStep()
            }

            currentStep == CheckoutStep.PAYMENT -> loadCheckout()

            else -> resetScroll()
        }
    }

    // endregion

    private fun goToPaymentStep() {
        // The step must be set before showPaymentStep, because that method relabels the toolbar
        // and button from currentStep.
        setCurrentStep(CheckoutStep.PAYMENT)

        // Called for guests too, so the id may be null here.
        paymentViewModel.setUserId(currentUser?.id)

        showPaymentStep()
    }

    private fun setUserIdIfAuthenticated() {
        if (userManager.isAuthenticate()) {
            paymentViewModel.setUserId(currentUser?.id)
        }
    }

    private fun showSummaryStep() {
        setToolbarTitle(binding.toolbar.toolbar, getString(R.string.checkout_actionbar_title_summary))

        setCurrentFragment(
            CheckoutSummaryFragment.newInstance(
                offer.productType,
                false,
                offer.title
            )
        )

        // The summary is added to the back stack as its first entry; onBackPressed finishes the
        // activity when only this entry remains.
        with(supportFragmentManager) {
            beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(R.id.frame_layout, currentFragment as CheckoutSummaryFragment, "CheckoutOfferDetail")
                .addToBackStack("CheckoutOfferDetail")
                .commit()
        }

        updateStep(CheckoutStep.SUMMARY)
    }

    private fun bindOfferHeader() {
        binding.headerCheckoutOffer.textViewOfferName.text = offer.title
        binding.headerCheckoutOffer.productImage.let {
            it.loadWithNullablePlaceholder(
                offer.images?.getOrNull(0)?.url
            )
        }
        binding.headerCheckoutOffer.textViewTitleAndDescription.text = "${option.title} - ${option.description}"

        binding.headerCheckoutOffer.textViewDailyNumCustom.text = getDaysQuantityText(this, option.quantityDescriptors.duration)
        binding.headerCheckoutOffer.textViewPeopleNumCustom.text = getPeopleQuantityText(this, defaultPeopleCount)
    }

    /**
     * Steps other than SUMMARY and PAYMENT keep the current labels but are still recorded as the
     * current step.
     */
    override fun updateStep(step: CheckoutStep) {
        when (step) {
            CheckoutStep.SUMMARY -> {
                setToolbarTitle(binding.toolbar.toolbar, getString(R.string.checkout_actionbar_title_summary))
                binding.checkoutMainButton.text = getString(R.string.checkout_go_payment_button_submit)
            }
            CheckoutStep.PAYMENT -> {
                setToolbarTitle(
                    binding.toolbar.toolbar,
                    getString(R.string.checkout_actionbar_title_payment)
                )
                binding.checkoutMainButton.text = getString(R.string.checkout_finish_button_submit)
            }
            else -> {
            }
        }
        setCurrentStep(step)
    }

    override fun onAccountableSelected(accountable: Accountable, checkoutStep: Int) {
        paymentViewModel.onAccountableSelected(accountable)
        // The accountable is stored before the step and the payment info are sent, so
        // sendPaymentInfo sees the new selection.
        setCheckoutStep(checkoutStep)
        sendPaymentInfo(null, false)
    }

    override fun loadCheckout() {
        val loadingButton = binding.checkoutMainButton
        loadingButton.showLoading()

        // An authenticated user sends its id and an empty token; a guest sends an empty id and
        // selectedOption as the token, through orEmpty below.
        val userId = if (userManager.isAuthenticate()) paymentViewModel.getUserId() else null
        val authToken = if (userManager.isAuthenticate()) null else selectedOption

        // A true result stops submission before location is read or the payment is sent.
        if( this.validatePaymentSelection() ) {
            return
        }

        // A failure reading the location does not block payment; the payload then gets a location
        // with null coordinates and the store locale.
        val geoLocation = try {
            val location = GeoPosition.getLocation(this)
            CheckoutPaymentPayload.GeoLocation(
                location?.latitude,
                location?.longitude,
                contentManager.localeFromStoreContent
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        paymentViewModel.let {
            checkoutCreditCardViewModel.submitPayment(
                it.getCartId(),
                it.getCartSign(),
                it.getPromotionId(),
                it.getCampaignId(),
                it.getTrvReference(),
                it.getCountryCode(),
                it.getPartnerSku(),
                it.getGoogleClickId(),
                it.getGoogleClickSource(),
                userId.orEmpty(),
                it.getInstallment()?.id ?: 0,
                it.isTotalEmpty(),
                it.creditCard ?: CreditCard(),
                it.accountable ?: Accountable(),
                geoLocation ?: CheckoutPaymentPayload.GeoLocation(null, null, contentManager.localeFromStoreContent),
                checkoutStep,
                it.getExtraFields(),
                authToken.orEmpty(),
                "",
                it.isOptInEmail,
                currentUser?.optInWhatsapp
            )
        }
    }

    override fun onBackPressed() {
        // With only the summary entry (or none) the activity closes; deeper in the stack
        // startPaymentCoroutine runs instead of the default back handling.
        if(supportFragmentManager.backStackEntryCount<=1){
            finish()
        } else {
            startPaymentCoroutine()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)

        try {
            with(paymentViewModel) {
                setOfferSku(offer.sku)
                setOptionSku(option.sku)
                // Integer division by the option's people per unit: 4 people with 2 per unit gives
                // 2, and 5 also gives 2. A divisor of 0 throws and ends in the error dialog.
                setPeopleCount(defaultPeopleCount / option.quantityDescriptors.people)
                setFromDate(offer.validPeriod?.from)
                setToDate(offer.validPeriod?.to)
                setProductType(ProductType.Package.name)
                setDuration(option.quantityDescriptors.duration)
                // These cart fields are set only when cartItems has a first element.
                cartItems?.firstOrNull()?.roomName= offer.title
                cartItems?.firstOrNull()?.itemCategory2= ProductType.Package.name.lowercase(Locale.ROOT)
                cartItems?.firstOrNull()?.itemCategory3= offer.periodType?.name
                cartItems?.firstOrNull()?.itemVariant= option.sku?.let {
                    ParseUtils.parseOrderId(
                        it
                    )
                }
                // A missing price is recorded as 0.0.
                cartItems?.firstOrNull()?.unitValue=
                    toBigDecimal(option.price?.amount ?: 0.0)

                // Quantity falls back to 1 when there is no first cart item.
                setQuantity(cartItems?.firstOrNull()?.quantity ?: 1)
            }
            setUserIdIfAuthenticated()

            bindOfferHeader()

            showSummaryStep()
            binding.userGuestGroup.mailEditText.setOnFocusChangeListener { v, hasFocus -> onMailFocusChanged(v, hasFocus) }
            binding.checkoutMainButton.setOnClickListener { this.onMainButtonClicked(it) }
        } catch (e: Exception) {
            // Any exception during setup, including missing extras, ends here, so the listeners
            // below may never be attached.
            showErrorDialog(resources.getString(R.string.checkout_error_deal_null))
        }
    }

    private fun showPaymentStep() {
        resetScroll()

        AnalyticsTracker.trackGtmEvent(
            "pagamento.pacotes",
            "pagamentopacotes",
            "view",
            "pagamento.pacote",
            ""
        )
        AnalyticsTracker.trackCheckoutStep(paymentViewModel, "checkout-summary-package")
        with(supportFragmentManager) {
            // Picks the top fragment: with a back stack count of 1 after the summary, index 0 is
            // the summary fragment; with an empty stack it also uses index 0.
            val index = if(backStackEntryCount > 0) backStackEntryCount - 1 else backStackEntryCount
            val toHide = fragments[index]
            // The summary is hidden rather than replaced, so popping the payment entry shows it
            // again with its state; the four animations cover enter, exit and both pop directions.
            beginTransaction().setCustomAnimations(
                R.anim.slide_left_enter,
                R.anim.slide_left_exit, R.anim.slide_right_enter, R.anim.slide_right_exit
            ).hide(toHide).add(
                R.id.frame_layout,
                CheckoutPaymentFragment.newInstance(CheckoutType.OFFER),
                "CheckoutOfferPayment"
            ).addToBackStack("CheckoutOfferPayment").commit()
        }
        // currentStep is already PAYMENT here, set by goToPaymentStep.
        updateStep(currentStep)
    }

    override fun processOrderPayment(order: Order) {
        openOrderVoucher(this, order, offer.sku, selectedOption, userManager.isAuthenticate())
        // Billet payment: store and schedule the expiration reminder
        if (checkoutStep == 2){
            if (RemoteConfigValues.isBillPushEnabled()){
                order.id?.let { orderId ->
                    profileViewModel.saveBilletReminder(
                        BilletReminder(
                            orderId = orderId,
                            dueDate = order.payment?.gatewayInfo?.billExpiration,
                            place = offer.call
                        )
                    )
                    BilletNotificationScheduler.scheduleBilletReminder(
                        this,
                        order.payment?.gatewayInfo?.billExpiration
                    )
                }

            }
        }
        AnalyticsTracker.trackPurchase(order, offerTitle, paymentViewModel, "checkout-payment-package")
        // A Google Pay purchase is logged a second time, with the card provider and total.
        if( isPayWithGooglePay() ) {
            AnalyticsTracker.logGooglePayOthers(
                offer.productType,
                offerTitle,
                paymentViewModel.getCard()?.provider,
                paymentViewModel.total
            )
        }

        // Closes the checkout after the voucher screen has been opened.
        this.finish()
    }

}
