/*
 * Runs a two-step ticket checkout: a summary step that checks the guest email and extra fields,
 * then a payment step that submits the order. onCreate copies the ticket, option and rate from
 * intent extras into the shared paymentViewModel and its cart items, binds the header and adds the
 * summary fragment. The main button drives the flow: on SUMMARY it validates and calls
 * startPaymentFlow, which swaps in the payment fragment; on PAYMENT it calls loadCheckout, which
 * submits through checkoutCreditCardViewModel. currentStep, currentFragment, selectedOption and
 * checkoutStep are state shared with the base class, and processOrderPayment finishes the activity
 * once an order arrives.
 */
package br.com.drarerio.features.checkout.activity

import android.os.Bundle
import android.view.View
import app.constants.ProductType2 as CheckoutProductType
import app.constants.CheckoutStep
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import app.helpers.RemoteConfigValues
import location.GeoPosition
import app.util.CurrencyFormatter
import app.util.TicketUtils
import extensions.setToolbarTitle
import app.util.UiUtils
import extensions.disableButton as disable
import app.util.ImageLoader.loadUrl
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutTicketActivityBinding
import br.com.drarerio.features.checkout.fragment.CheckoutPaymentFragment
import br.com.drarerio.features.checkout.fragment.CheckoutSummaryFragment
import br.com.drarerio.service.BilletNotificationScheduler
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CreditCard

import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.BilletReminder
import hurb.com.domain.profile.model.Order
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.domain.ticket.model.TicketOptions
import org.joda.time.format.DateTimeFormat

class CheckoutTicketActivity : CheckoutBaseActivity() {

    /**
     * Read lazily from the intent extras and cast to a non-null type, so a missing extra throws on
     * first access; that first access happens inside the try block in onCreate, which turns it
     * into the error dialog.
     */
    val ticket: Ticket by lazy {
        intent.extras?.get("br.com.drarerio.OFFER") as Ticket
    }

    val ticketOptions: TicketOptions by lazy {
        intent.extras?.get("br.com.drarerio.OPTION") as TicketOptions
    }

    val optionSession: String by lazy {
        intent.extras?.get("br.com.drarerio.OPTION_SESSION") as String
    }

    /**
     * The rate SKU is the option SKU on the view model, the fallback SKU for extra fields in
     * loadCheckout and the SKU passed to the order voucher.
     */
    private val optionRate: TicketOptionRate by lazy {
        intent.extras?.get("br.com.drarerio.OPTION_RATE") as TicketOptionRate
    }

    /**
     * Not synchronized; the binding is first built when onCreate passes binding.root to
     * setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        CheckoutTicketActivityBinding.inflate(layoutInflater)
    }


    /**
     * Falls back to an empty string when the ticket has no name; used for cart room names and
     * analytics labels.
     */
    private val ticketName get() = ticket.name.orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)

        // Any exception during setup, including a missing intent extra or a checkin date that does
        // not parse, lands in the catch and shows the deal error dialog.
        try {
            paymentViewModel.productSku = ticket.sku
            paymentViewModel.optionSku = optionRate.sku
            paymentViewModel.productType = ProductType.Ticket.name
            // Quantity comes from the first cart item, and is 1 when cartItems is null or empty.
            paymentViewModel.quantity = paymentViewModel.cartItems?.firstOrNull()
                ?.quantity ?: 1
            // Only the first cart item gets the parsed SKU as its variant and the option price,
            // converted to BigDecimal, as its unit value.
            paymentViewModel.cartItems?.firstOrNull()
                ?.apply { itemVariant = ticket.sku?.let { ParseUtils.parseOrderId(it) } }
            paymentViewModel.cartItems?.firstOrNull()
                ?.apply { unitValue = ticketOptions.price?.let { CurrencyFormatter.toBigDecimal(it.amount) } }

            paymentViewModel.sellableWithoutPassenger = ticket.isSellableWithoutPassenger

            // optionName is kept when already set; otherwise it is taken from the ticket option at
            // the same index, and stays null when index 2 is asked of a list with two options.
            paymentViewModel.cartItems?.forEachIndexed { index, item ->
                item.apply {
                    roomName = ticketName
                    itemCategory2 = ProductType.Ticket.name.lowercase()
                    if (optionName == null)
                        optionName = ticket.options?.getOrNull(index)?.name
                }
            }

            bindUserIfAuthenticated()
            bindTicketHeader()
            showSummaryStep()
            // The listeners receive the activity explicitly and reach its state through that
            // reference.
            val activity = this
            binding.userGuestGroup.mailEditText
                .setOnFocusChangeListener { view, hasFocus -> onMailFocusChanged(activity, view, hasFocus) }
            binding.checkoutMainButton
                .setOnClickListener { view -> onCheckoutButtonClick(activity, view) }
        } catch (e: Exception) {
            val message = resources.getString(R.string.checkout_error_deal_null)
            showErrorDialog(message)
        }
    }

    /**
     * currentStep must be set to PAYMENT before showPaymentFragment, because that method ends with
     * updateStep(currentStep) to set the toolbar and button text.
     */
    private fun startPaymentFlow() {
        currentStep = CheckoutStep.PAYMENT
        paymentViewModel.userId = currentUser?.id
        showPaymentFragment()
    }

    private fun bindUserIfAuthenticated() {
        if (userManager.isAuthenticate())
            paymentViewModel.userId = currentUser?.id
    }

    private fun showSummaryStep() {
        setToolbarTitle(
            binding.toolbar.toolbar,
            getString(R.string.checkout_actionbar_title_summary)
        )
        currentFragment = CheckoutSummaryFragment.newInstance(
            "ticket",
            false,
            ticket.name
        )
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(R.id.frame_layout, currentFragment as CheckoutSummaryFragment, "CheckoutOfferDetail")
            .addToBackStack("CheckoutOfferDetail")
            .commit()

        updateStep(CheckoutStep.SUMMARY)
    }

    /**
     * The date label is shown only when payload.checkin is present and parses as "yyyy-MM-dd"; it
     * then shows the day of month, the short month name and a trailing period.
     */
    private fun bindTicketHeader() {
        binding.headerCheckoutTicket.tvTitle.text = ticket.name
        binding.headerCheckoutTicket.tvSubTitle.text =
            ticket.destination?.let { TicketUtils.getDestinationDisplayName(it) }
        binding.headerCheckoutTicket.ivTicket.loadUrl(ticket.multimedias?.getOrNull(0)?.url.orEmpty())
        payload.checkin?.let { checkin ->
            DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(checkin)?.let { date ->
                binding.headerCheckoutTicket.tvDateValue.apply {
                    text = String.format(
                        "${date.dayOfMonth().asText} ${date.toString("MMM")}."
                    )
                    setVisible()
                }
            }
        }
    }


    /**
     * Steps other than SUMMARY and PAYMENT change no views but are still stored as currentStep.
     */
    override fun updateStep(step: CheckoutStep) {
        when {
            step == CheckoutStep.SUMMARY -> {
                incentiveTextView?.setGone()
                setToolbarTitle(
                    binding.toolbar.toolbar,
                    getString(R.string.checkout_actionbar_title_summary)
                )
                binding.checkoutMainButton.text =
                    getString(R.string.checkout_go_payment_button_submit)
            }

            step == CheckoutStep.PAYMENT -> {
                // The incentive text appears only while isPaymentShown() is false.
                if (!isPaymentShown()) incentiveTextView?.setVisible()

                setToolbarTitle(
                    binding.toolbar.toolbar,
                    getString(R.string.checkout_actionbar_title_payment)
                )
                binding.checkoutMainButton.text =
                    getString(R.string.checkout_finish_button_submit)
            }
        }

        currentStep = step
    }

    private fun showPaymentFragment() {
        resetScroll()
        AnalyticsTracker.apply {
            trackGtmEvent("pagamento.pacotes", "pagamentopacotes", "view", "pagamento.atividade", "")
            trackCheckoutStep(paymentViewModel, "checkout-summary-ticket")
        }

        // With one back stack entry (the summary), lastIndex is 1, so fragments[0] is removed;
        // with zero entries fragments[0] is used as well.
        val lastIndex = supportFragmentManager.backStackEntryCount
        // The payment step is added after removing the fragment of the current step
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_left_enter,
                R.anim.slide_left_exit,
                R.anim.slide_right_enter,
                R.anim.slide_right_exit
            )
            .remove(supportFragmentManager.fragments[if (lastIndex > 0) lastIndex - 1 else lastIndex])
            .add(
                R.id.frame_layout, CheckoutPaymentFragment.newInstance(CheckoutProductType.TICKET),
                "CheckoutOfferPayment"
            )
            .addToBackStack("CheckoutOfferPayment")
            .commit()

        updateStep(currentStep)
    }

    /**
     * A back stack of one entry or fewer means only the summary is on screen, so the activity
     * closes; otherwise control goes to startPaymentCoroutine.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount <= 1) {
            this@CheckoutTicketActivity.finish()
        } else {
            startPaymentCoroutine()
        }
    }

    override fun processOrderPayment(order: Order) {
        openOrderVoucher(
            this@CheckoutTicketActivity,
            order, optionRate.sku, selectedOption,
            userManager.isAuthenticate()
        )

        // checkoutStep holds the index passed to onAccountableSelected; when it equals 2 and the
        // remote config flag is on, a BilletReminder is saved and a notification scheduled for the
        // order's bill expiration, provided the order has an id.
        if (checkoutStep == 2 && RemoteConfigValues.isBillPushEnabled()) {
            order.id?.let { orderId ->
                profileViewModel.saveBilletReminder(
                    BilletReminder(
                        orderId = orderId,
                        dueDate = order.payment?.gatewayInfo?.billExpiration,
                        place = ticket.destination?.let { TicketUtils.getDestinationDisplayName(it) }
                    )
                )
                BilletNotificationScheduler.scheduleBilletReminder(
                    this, order.payment?.gatewayInfo?.billExpiration
                )
            }
        }

        AnalyticsTracker.apply {
            trackPurchase(
                order,
                ticketName,
                paymentViewModel,
                "checkout-payment-ticket"
            )
            if (isPayWithGooglePay())
                logGooglePayOthers(
                    "ticket",
                    ticketName, paymentViewModel.creditCard?.provider, paymentViewModel.total
                )
        }

        // The activity closes only after the voucher is opened and every tracking call has run.
        finish()
    }

    override fun onAccountableSelected(accountable: Accountable, index: Int) {
        paymentViewModel.accountable = accountable
        // This index is the checkoutStep later sent with the payment and tested in
        // processOrderPayment.
        checkoutStep = index
        sendPaymentInfo(null, false)
    }

    /**
     * The button is disabled before anything else, so it is already disabled when
     * validatePaymentSelection returns true and the method returns early.
     */
    override fun loadCheckout() {
        binding.checkoutMainButton.disable()
        val authenticated = userManager.isAuthenticate()
        // Signed-in users send their user id as the document and no option session; guests send an
        // empty document and selectedOption, which onCheckoutButtonClick filled from the mail
        // field.
        val document = if (authenticated) paymentViewModel.getUserId() else null
        val optionSession = if (authenticated) null else selectedOption

        if (validatePaymentSelection()) return
        val extraFieldsToSend = mutableListOf<ExtraField>()

        // The per-container lists are used when non-empty, flattened with null lists skipped and
        // null values dropped; e.g. [[a(value x), b(value null)], null] yields [a]. If every value
        // is null the result is empty rather than falling back to extraFieldsPayload, which is
        // used only when the multiple list is null or empty.
        val extraFieldPayloads = this@CheckoutTicketActivity.currentFragment?.extraFieldPayloadListMultiple
            ?.takeIf { it.isNotEmpty() }
            ?.flatMap { it.orEmpty() }
            ?.filter { it.value != null }
            ?: this@CheckoutTicketActivity.currentFragment?.extraFieldsPayload
            ?: emptyList()

        for (extraFieldPayload in extraFieldPayloads) {
            extraFieldsToSend.add(
                ExtraField(
                    extraFieldPayload.sku ?: optionRate.sku ?: "",
                    extraFieldPayload.name,
                    extraFieldPayload.value,
                    extraFieldPayload.label
                )
            )
        }

        // This replaces the list that sendExtraFields built on the button click, now including
        // labels and the rate-SKU fallback.
        paymentViewModel.extraFields = extraFieldsToSend

        // Any failure while reading the position gives null, which the submit call turns into a
        // GeoLocation with null coordinates and the store locale.
        val geoLocation = try {
            val geoPosition = GeoPosition.fromContext(this)
            CheckoutPaymentPayload.GeoLocation(
                geoPosition?.latitude,
                geoPosition?.longitude,
                contentManager.localeFromStoreContent
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


        // Missing values get defaults here: installment id 0, an empty CreditCard and an empty
        // Accountable.
        checkoutCreditCardViewModel.submitPayment(
            paymentViewModel.getCartId(),
            paymentViewModel.getCartSign(),
            paymentViewModel.getPromotionId(),
            paymentViewModel.getCampaignId(),
            paymentViewModel.getTrvReference(),
            paymentViewModel.getCountryCode(),
            paymentViewModel.getPartnerSku(),
            paymentViewModel.getGoogleClickId(),
            paymentViewModel.getGoogleClickSource(),
            document.orEmpty(),
            paymentViewModel.installments?.id ?: 0,
            paymentViewModel.isTotalEmpty(),
            paymentViewModel.creditCard ?: CreditCard(),
            paymentViewModel.accountable ?: Accountable(),
            geoLocation ?: CheckoutPaymentPayload.GeoLocation(null, null, contentManager.localeFromStoreContent),
            checkoutStep,
            paymentViewModel.extraFields,
            optionSession.orEmpty(),
            "",
            paymentViewModel.isOptInEmail,
            currentUser?.optInWhatsapp
        )
    }

    private fun onCheckoutButtonClick(activity: CheckoutTicketActivity, view: View) {
        // mailValid is false when there is no current fragment.
        val mailValid = activity.currentFragment?.validMail(
            activity.binding.userGuestGroup.mailInputLayout, activity.binding.userGuestGroup.mailEditText
        ) ?: false

        // Extra fields are rebuilt on every click, before validation and whatever the step.
        activity.sendExtraFields()

        // Tickets sellable without a passenger validate their sub-container fields; others use the
        // plain extra field check. A null result (no fragment) counts as valid because the test
        // below is != false.
        val extraFieldsValid = if (activity.ticket.isSellableWithoutPassenger == true) {
            activity.currentFragment?.validGlobickExtraFields(
                (activity.currentFragment as? CheckoutSummaryFragment)?.getTicketSubContainerList()
            )
        } else {
            activity.currentFragment?.validExtraFields()
        }


        when {
            activity.currentStep == CheckoutStep.SUMMARY &&
                    (activity.userManager.isAuthenticate() || mailValid) &&
                    extraFieldsValid != false -> {
                val mailEditText = activity.binding.userGuestGroup.mailEditText
                activity.selectedOption =
                    mailEditText.text.toString()
                UiUtils.hideKeyboard(activity, mailEditText)

                activity.startPaymentFlow()
            }

            // Any other case, such as a failed summary check, scrolls back to the top only when
            // the email is invalid.
            activity.currentStep == CheckoutStep.PAYMENT -> activity.loadCheckout()
            else -> if (mailValid.not()) activity.resetScroll()
        }
    }

    private fun onMailFocusChanged(
        activity: CheckoutTicketActivity,
        view: View,
        hasFocus: Boolean
    ) {
        // Hiding the keyboard on focus loss keeps it from staying open after the email field is
        // left.
        if (!hasFocus) UiUtils.hideKeyboard(activity, view)
    }

    /**
     * The hard cast needs currentFragment to be a CheckoutSummaryFragment and throws otherwise;
     * SKUs default to an empty string and labels are not copied.
     */
    private fun sendExtraFields() {
        paymentViewModel.extraFields = mutableListOf<ExtraField>().apply {
            (this@CheckoutTicketActivity.currentFragment as CheckoutSummaryFragment).extraFieldPayloadListMultiple.forEach { extraFieldList ->
                extraFieldList?.forEach { extraField ->
                    add(ExtraField(extraField.sku.orEmpty(), extraField.name, extraField.value))
                }
            }
        }
    }
}
