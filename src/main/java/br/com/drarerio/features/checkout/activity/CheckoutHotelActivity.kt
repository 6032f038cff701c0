/*
 * Runs the hotel checkout screen. onCreate copies booking data from the base class payload into
 * paymentViewModel, fills the hotel header and opens the summary step. The main button advances
 * from summary to payment once the email and every room's responsible name pass their checks. At
 * the payment step it builds room extra fields and an optional geolocation and submits everything
 * through checkoutCreditCardViewModel. The step state is held in currentStep, currentFragment,
 * responsibleItems and selectedOption, which are shared with the base class, and setup errors are
 * logged rather than thrown.
 */
package br.com.drarerio.features.checkout.activity

import android.os.Bundle
import androidx.core.text.HtmlCompat
import app.constants.CheckoutStep
import app.constants.ProductType2
import app.helpers.AnalyticsTracker
import app.helpers.AppConfig2 as AppConfig
import app.helpers.ParseUtils
import location.GeoPosition
import logging.Logger
import app.util.ButtonStyler
import app.util.DateHelper
import app.util.ImageLoader.loadWithPlaceholder
import app.util.TextViewUtils
import app.util.UiUtils
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutHotelActivityBinding
import br.com.drarerio.features.checkout.fragment.CheckoutPaymentFragment
import br.com.drarerio.features.checkout.fragment.CheckoutSummaryFragment
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CreditCard

import hurb.com.domain.checkout.model.payload.CheckoutPaymentPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.Order
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CheckoutHotelActivity : CheckoutBaseActivity() {
    /**
     * Lazy without synchronisation, so it must only be touched from the main thread.
     */
    val layoutBinding: CheckoutHotelActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        CheckoutHotelActivityBinding.inflate(layoutInflater)
    }

    /**
     * Sets the user id only for authenticated users and takes the SKU from the first cart item. An
     * empty or missing item list throws, and the exception is caught and logged, leaving the SKU
     * unset.
     */
    private fun applyUserAndSku() {
        try {
            if (userManager.isAuthenticate()) {
                paymentViewModel.setUserId(currentUser?.id)
            }
            paymentViewModel.setSku(payload.complexCartItems?.get(0)!!.sku)
        } catch (e: Throwable) {
            Logger.tag("Failed to ${CheckoutHotelActivity::class.java}").e(e)
        }
    }

    /**
     * Stores the summary fragment as currentFragment, because the main button later calls
     * validMail on it. Adding it to the back stack makes the entry count 1, which onBackPressed
     * relies on.
     */
    private fun showSummaryStep() {
        layoutBinding.toolbar.toolbar.title = getString(R.string.checkout_actionbar_title_summary)
        setCurrentFragment(CheckoutSummaryFragment.newInstance("hotel", updateDiscount = false, payload.hotelName))
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
            )
            .add(R.id.frame_layout, currentFragment as CheckoutSummaryFragment, "CheckoutOfferDetail")
            .addToBackStack("CheckoutOfferDetail")
            .commit()
        updateStep(CheckoutStep.SUMMARY)
    }

    private fun bindHeader() {
        layoutBinding.headerCheckoutHotel.productImage.loadWithPlaceholder(payload.hotelImageUrl)
        layoutBinding.headerCheckoutHotel.hotelNameTextView.let {
            it.text = payload.hotelName
            it.typeface = TextViewUtils.getRobotoMedium(it)
        }

        // Check-in and check-out arrive as yyyy-MM-dd strings. A parse failure skips the rest of
        // the try block, so both texts stay empty.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var checkinText = ""
        var checkoutText = ""

        try {
            val checkinDate = payload.checkin?.let { sdf.parse(it) }
            val checkoutDate = payload.checkout?.let { sdf.parse(it) }

            checkinText = checkinDate?.let { DateHelper.getShortDateFormat().format(it) } ?: ""
            checkoutText = checkoutDate?.let { DateHelper.getShortDateFormat().format(it) } ?: ""

            val today = Calendar.getInstance()
            today.time = Calendar.getInstance().time
            today.add(Calendar.DATE, 7)

            // Formats both today and check-in as dd/MM/yyyy before comparing them, so the time of
            // day is dropped. A missing check-in gives 0.
            val daysLeft =
                checkinDate
                    ?.let {
                        DateHelper.daysBetween(
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()),
                            DateHelper.formatDate(Calendar.getInstance().time, "dd/MM/yyyy"),
                            DateHelper.formatDate(it, "dd/MM/yyyy"),
                        )
                    } ?: 0L

            val daysAsInt = daysLeft.toInt()

            // Hides the label when check-in is more than 7 days away or the count is exactly 0.
            // For example, 3 days shows the plural "3" text and 10 days hides it.
            if (daysLeft > 7 || daysAsInt == 0) {
                layoutBinding.headerCheckoutHotel.daysLeftToTravelTextView.setGone()
            } else {
                layoutBinding.headerCheckoutHotel.daysLeftToTravelTextView.text =
                    HtmlCompat.fromHtml(
                        resources.getQuantityString(R.plurals.days_text_full, daysAsInt, daysAsInt),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
                layoutBinding.headerCheckoutHotel.daysLeftToTravelTextView.setVisible()
            }
        } catch (e: Throwable) {
            Logger.tag("Failed to ${CheckoutHotelActivity::class.java}").e(e)
        }
        // Sits outside the try block, so the date line is always set, possibly with empty parts.
        layoutBinding.headerCheckoutHotel.hotelCheckinTextView.text = getString(R.string.label_two_dates, checkinText, checkoutText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutBinding.root)

        setSupportActionBar(layoutBinding.toolbar.toolbar)

        try {
            applyUserAndSku()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val checkinDate = payload.checkin?.let { sdf.parse(it) }
            val checkoutDate = payload.checkout?.let { sdf.parse(it) }
            // Falls back to 1 when either date is missing or unparsable.
            val stayDays =
                if (checkinDate != null && checkoutDate != null) {
                    DateHelper.daysBetween(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()), DateHelper.formatDate(checkinDate, "dd/MM/yyyy"), DateHelper.formatDate(checkoutDate, "dd/MM/yyyy"))
                } else {
                    1L
                }
            paymentViewModel.setCheckin(payload.checkin)
            paymentViewModel.setCheckout(payload.checkout)
            paymentViewModel.setProductType(ProductType.Hotel.name)

            paymentViewModel.setHotelSku(payload.hotelSKU)
            // Runs after applyUserAndSku, so the hotel SKU replaces any SKU taken from the first
            // cart item.
            paymentViewModel.setSku(payload.hotelSKU)
            paymentViewModel.setStayDays(stayDays.toInt())

            // Tags each cart item with a variant parsed from its SKU and the category "hotel". A
            // missing quantity counts as 1, so quantities 2 and null total 3.
            var totalQty = 0
            for (item in paymentViewModel.cartItems ?: emptyList()) {
                item.itemVariant = item.sku?.let { ParseUtils.instance.parseOrderId(it) }
                item.itemCategory2 = ProductType.Hotel.name.lowercase(Locale.ROOT)
                totalQty += item.quantity ?: 1
            }
            paymentViewModel.setTotalQuantity(totalQty)
            // The header is bound before the summary step is shown, and showSummaryStep must run
            // before any button tap so that currentFragment is set.
            bindHeader()
            showSummaryStep()

            layoutBinding.userGuestGroup.mailEditText.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    UiUtils.hideKeyboard(this, view)
                }
            }

            layoutBinding.checkoutMainButton.setOnClickListener {
                val fragment = currentFragment

                // Treated as invalid when no current fragment exists.
                val isValidMail =
                    fragment?.validMail(
                        layoutBinding.userGuestGroup.mailInputLayout,
                        layoutBinding.userGuestGroup.mailEditText,
                    ) ?: false

                // validateResponsibles runs only when the step is summary and the user is either
                // logged in or has a valid email, so room errors are flagged only then. Any other
                // failed case just resets the scroll.
                when {
                    currentStep == CheckoutStep.SUMMARY && (userManager.isAuthenticate() || isValidMail) && validateResponsibles() -> {
                        // The typed email becomes selectedOption, which loadCheckout later sends
                        // as the guest reference.
                        setSelectedOption(layoutBinding.userGuestGroup.mailEditText.text.toString())
                        UiUtils.hideKeyboard(this, layoutBinding.userGuestGroup.mailEditText)
                        proceedToPayment()
                    }

                    currentStep == CheckoutStep.PAYMENT -> loadCheckout()

                    else -> resetScroll()
                }
            }
        } catch (e: Throwable) {
            Logger.tag("Failed to ${CheckoutHotelActivity::class.java}").e(e)
        }
    }

    /**
     * The step must change before showPaymentStep, which passes currentStep to updateStep.
     */
    private fun proceedToPayment() {
        currentStep = CheckoutStep.PAYMENT
        paymentViewModel.setUserId(currentUser?.id)
        showPaymentStep()
    }

    /**
     * An empty list shows the error dialog and returns false. Otherwise it checks every room
     * rather than stopping at the first blank name, so each unnamed room is marked as required and
     * each named room is cleared.
     */
    private fun validateResponsibles(): Boolean {
        if (responsibleItems.isEmpty()) {
            showErrorDialog(resources.getString(R.string.checkout_responsible_not_fulfilled_label_error))
            return false
        }
        var valid = true
        responsibleItems.forEach {
            if (it.responsible.getResponsibleName()
                    ?.trim()
                    .isNullOrEmpty()
            ) {
                it.setRequiredResponsibleRoom(true)
                valid = false
            } else {
                it.setRequiredResponsibleRoom(false)
            }
        }
        return valid
    }

    override fun onAccountableSelected(
        accountable: Accountable,
        step: Int,
    ) {
        // The view-model update comes first, then the step is set, then sendPaymentInfo runs.
        paymentViewModel.onAccountableSelected(accountable)
        setCheckoutStep(step)
        sendPaymentInfo(null, false)
    }

    /**
     * The button enters its loading state first. Authenticated users pay under their user id,
     * while guests send selectedOption, and each path passes null for the other field.
     */
    override fun loadCheckout() {
        ButtonStyler.setLoading(layoutBinding.checkoutMainButton)
        Logger.d("Campaign ID: %s", paymentViewModel.getCampaignId())
        Logger.d("Promotion ID: %s", paymentViewModel.getPromotionId())

        val authenticate = userManager.isAuthenticate()
        val paymentIdentifier = if (authenticate) paymentViewModel.getUserId() else null
        val selectedRef = if (authenticate) null else selectedOption
        val hasError = validatePaymentSelection()
        // Returns early when validatePaymentSelection reports an error.
        if (hasError) return
        // The responsible rooms are checked again here; each failing path restores the button
        // label before returning.
        if (responsibleItems.isEmpty()) {
            showErrorDialog(resources.getString(R.string.checkout_responsible_not_fulfilled_label_error))
            ButtonStyler.stopLoading(
                layoutBinding.checkoutMainButton,
                resources.getString(R.string.checkout_finish_button_submit),
            )
            return
        }

        // Builds one "roomIdentificationName" field per room, keyed by the responsible's SKU. The
        // first blank name aborts the whole submission.
        val extraList = ArrayList<ExtraField>()
        for (item in responsibleItems) {
            val label = item.responsible.sku
            val name = item.responsible.getResponsibleName()?.trim()
            if (name.isNullOrEmpty()) {
                showErrorDialog(resources.getString(R.string.checkout_responsible_not_fulfilled_label_error))
                ButtonStyler.stopLoading(
                    layoutBinding.checkoutMainButton,
                    resources.getString(R.string.checkout_finish_button_submit),
                )
                return
            } else {
                extraList.add(ExtraField(label, "roomIdentificationName", name))
            }
        }
        paymentViewModel.setExtraFields(extraList)

        // Geolocation is read only when the package name equals "br.com.drarerio". Any failure is
        // logged and treated as null.
        val packageName1 = AppConfig.INSTANCE.packageName
        val geoLocation =
            try {
                if (packageName1 == "br.com.drarerio") {
                    GeoPosition.fromContext(this).let {
                        CheckoutPaymentPayload.GeoLocation(it?.latitude, it?.longitude, contentManager.localeFromStoreContent)
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                Logger.tag("Failed to ${CheckoutHotelActivity::class.java}").e(e)
                null
            }

        // Null values get defaults here: no installments becomes 0, a missing card or accountable
        // becomes an empty object, and a missing location becomes null coordinates with the store
        // locale.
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
            paymentIdentifier.orEmpty(),
            paymentViewModel.installments?.id ?: 0,
            paymentViewModel.isTotalEmpty(),
            paymentViewModel.creditCard ?: CreditCard(),
            paymentViewModel.accountable ?: Accountable(),
            geoLocation ?: CheckoutPaymentPayload.GeoLocation(null, null, contentManager.localeFromStoreContent),
            checkoutStep,
            paymentViewModel.getExtraFields(),
            selectedRef.orEmpty(),
            "",
            paymentViewModel.isOptInEmail,
            currentUser?.optInWhatsapp,
        )
    }

    /**
     * Removes the first fragment in the manager, expected to be the summary, and throws if there
     * is none. Adding the payment fragment with its own back stack entry raises the count to 2.
     */
    private fun showPaymentStep() {
        resetScroll()
        AnalyticsTracker.instance.trackGtmEvent("pagamento.hoteis", "pagamentohoteis", "view", "pagamento.hotel", "")
        AnalyticsTracker.instance.trackCheckoutStep(paymentViewModel, "checkout-summary-hotel")

        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_left_enter,
                R.anim.slide_left_exit,
                R.anim.slide_right_enter,
                R.anim.slide_right_exit,
            )
            .remove(supportFragmentManager.fragments.first())
            .add(R.id.frame_layout, CheckoutPaymentFragment.newInstance(ProductType2.HOTEL), "CheckoutOfferPayment")
            .addToBackStack("CheckoutOfferPayment")
            .commit()
        updateStep(currentStep)
    }

    override fun processOrderPayment(order: Order) {
        // The voucher opens with the same reference and authentication flag that were used to
        // submit the order, before tracking runs and the activity closes.
        openOrderVoucher(this@CheckoutHotelActivity, order, payload.hotelSKU, selectedOption, userManager.isAuthenticate())
        AnalyticsTracker.instance.trackPurchase(order, hotelNameSafe, paymentViewModel, "checkout-payment-hotel")
        if (isPayWithGooglePay()) AnalyticsTracker.instance.logGooglePayOthers("hotel", hotelNameSafe, paymentViewModel.creditCard?.provider, paymentViewModel.total)
        finish()
    }

    /**
     * More than one back stack entry means the payment step is showing. Otherwise the activity
     * simply closes.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            startPaymentCoroutine()
        } else {
            finish()
        }
    }

    /**
     * An empty string when the payload has no hotel name, since the analytics calls need a
     * non-null value.
     */
    private val hotelNameSafe: String
        get() = payload.hotelName ?: ""
}
