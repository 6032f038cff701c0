/*
 * Base Activity for the checkout screens. It seeds a `CheckoutManager` with tracking values from
 * preferences and the launch payload, then observes `CheckoutViewModel`: each order goes to the
 * subclass's `processOrderPayment`, and each error becomes a dialog. Fragments share checkout
 * state through its getters and setters: the numeric `checkoutStep`, the `CheckoutStep` enum, the
 * cart, the responsible list and the current fragment. Results from the card picker or Google Pay
 * arrive in `onActivityResult` and go on to the payment fragment through `sendPaymentInfo`.
 * `validatePaymentSelection` checks the choices and marks bad fields, and `openOrderVoucher`
 * clears carts and opens the Pix or voucher screen.
 */
package br.com.drarerio.features.checkout.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.SamsungPayButtomBinding
import br.com.drarerio.features.checkout.fragment.AccountableSheetFragment
import br.com.drarerio.features.checkout.fragment.BaseCheckoutFragment
import br.com.drarerio.features.checkout.fragment.CheckoutPaymentFragment
import br.com.drarerio.features.checkout.fragment.PaymentSelectionListener
import checkout.ticket.CheckoutResponsibleRoomView
import checkout.ticket.TicketItemView
import br.com.drarerio.features.profile.activity.VoucherActivity
import cart.CartViewModel
import app.profile.di.ProfileViewModel

import app.constants.CheckoutStep
import app.helpers.RemoteConfigValues as FeatureFlags
import app.util.ButtonStyler
import extensions.getColorCompat
import extensions.getDrawableCompat
import app.util.setGone as hide
import extensions.toMessageRes as messageRes
import app.util.setVisible as show
import app.util.UiUtils.showShortToast as showToast
import com.google.android.gms.wallet.PaymentData
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CartResponse
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.profile.model.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.checkout.model.CheckoutManager
import connectivity.NetworkUtils as ConnectionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import app.ui.components.SamsungPayController as SamsungPayHelper
import extras.ExtrasStore
import tracking.TrackingParam as CheckoutExtras
import app.checkout.di.CheckoutViewModel

/**
 * Subclasses supply `processOrderPayment`, which turns a created order into the next screen or
 * payment call, and `loadCheckout`, which `reloadCheckout` runs again on the main thread.
 */
abstract class CheckoutBaseActivity : BaseActivity(), PaymentSelectionListener {

    /**
     * `isInstallmentMissing` reads this through `hasBillInstallments`. A null fragment counts as
     * having no bill installments.
     */
    @JvmField protected var currentFragment: BaseCheckoutFragment? = null

    /**
     * While true, `updateStep(PAYMENT)` does not show the incentive text. It never hides the text,
     * though.
     */
    private var paymentShown: Boolean = false

    /**
     * Starts as an empty `CheckoutCart` and is replaced only through `setCheckoutCart`.
     */
    private var checkoutCart: CheckoutCart = CheckoutCart()

    /**
     * 0 - Vai ser mostrado summary
     * 1 - Vai ser mostrado payment form
     * 2 - Vai ser mostrado payment machine
     * 3 - Vai ser mostrado o pix machine
     */
    @JvmField protected var checkoutStep = 0
    /**
     * Kept apart from the numeric `checkoutStep`; nothing here syncs the two. Only `updateStep`
     * and `setCurrentStep` change it.
     */
    @JvmField protected var currentStep: CheckoutStep = CheckoutStep.SUMMARY
    @JvmField protected var selectedOption = ""

    /**
     * Backing list for `responsibleItems`, `getResponsibles` and `getResponsibleList`. The Samsung
     * Pay click refuses a hotel payload while this list is empty.
     */
    private val responsibleList = ArrayList<CheckoutResponsibleRoomView>()
    protected val responsibleItems: List<CheckoutResponsibleRoomView> get() = responsibleList
    protected val currentUser get() = mCurrentUser

    private val itemList = ArrayList<TicketItemView>()
    private var couponCode: String? = null
    private var processing = false

    /**
     * Called from `onOrderReceived` for every non-null order. Any exception it throws is caught
     * there and shown as the generic connection error, with the main button reset.
     */
    protected abstract fun processOrderPayment(order: Order)
    protected abstract fun loadCheckout()

    val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    /**
     * The cast is non-null, so the first access throws if the extra is missing. `onCreate` reads
     * `complexCartItems`, so a launch without the payload fails in `onCreate`.
     */
    val payload: CheckoutActivityPayload by lazy {
        intent.extras?.get("br.com.drarerio.CHECKOUT_PAYLOAD") as CheckoutActivityPayload
    }
    /**
     * A plain object created on first use, not a Koin view model, so each Activity instance gets
     * its own and nothing keeps it across recreation.
     */
    val paymentViewModel: CheckoutManager by lazy { CheckoutManager() }
    val checkoutCreditCardViewModel by viewModel<CheckoutViewModel>()
    val cartViewModel by viewModel<CartViewModel>()
    val profileViewModel by viewModel<ProfileViewModel>()
    /**
     * Nullable because the layout may lack this view; every caller uses safe calls.
     */
    val incentiveTextView: TextView? by lazy { findViewById<TextView>(R.id.incentiveTextView) }
    private val checkoutMainButton by lazy { findViewById<Button>(R.id.checkoutMainButton) }
    private val mainScrollView by lazy { findViewById<ScrollView>(R.id.mainScrollView) }
    val checkoutCartResponse: CartResponse by lazy { CartResponse() }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Country code is lowercased before use, e.g. a locale country of BR is stored as br.
        paymentViewModel.country = contentManager.localeFromStoreContent.country.toString().lowercase()

        // Both observers use the Activity as owner, so delivery stops once it is destroyed.
        checkoutCreditCardViewModel.getOrderData().observe(this, Observer { order ->
            onOrderReceived(order)
        })

        // Values that are not `State.Error` become null here, and `showStateError` then does
        // nothing.
        checkoutCreditCardViewModel.getOrderError().observe(this, Observer { error ->
            showStateError(error as? State.Error)
        })

        // With the remote flag on, FLAG_SECURE blocks screenshots and display on non-secure
        // screens for this window.
        if (shouldSecureScreen(FeatureFlags.isSecureScreenEnabled())) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Tracking values saved earlier in preferences are copied into the manager here, before
        // any payment request is built from it.
        val preferenceStore = PreferenceStore(applicationContext)
        paymentViewModel.setPromotionId(preferenceStore.promotionId)
        paymentViewModel.setCampaignId(preferenceStore.getString(CheckoutExtras.CAMPAIGN_ID.key))
        paymentViewModel.setTrvReference(preferenceStore.getString(CheckoutExtras.TRV_REFERENCE.key))
        paymentViewModel.setCountryCode(preferenceStore.getString(CheckoutExtras.COUNTRY_CODE.key))
        paymentViewModel.setGoogleClickId(preferenceStore.getString(CheckoutExtras.GOOGLE_CLICK_ID.key))
        paymentViewModel.setGoogleClickSource(preferenceStore.getString(CheckoutExtras.GOOGLE_CLICK_SOURCE.key))
        paymentViewModel.setPartnerSKU(preferenceStore.getString(CheckoutExtras.PARTNER_SKU.key))
        // This is the first read of `payload`, which triggers its lazy cast.
        paymentViewModel.setComplexCartItems(payload.complexCartItems)

        paymentViewModel.setMerchantId(contentManager.storeContent?.id)
        paymentViewModel.setCheckoutFlow(1)

        // Non-null cart lists go back into `updateCartItems`; a null emission is skipped.
        cartViewModel.getCartItems().observe(this, Observer { items ->
            if (items != null) {
                cartViewModel.updateCartItems(items)
            }
        })


    }

    /**
     * The toolbar up arrow behaves like the system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The cause's message wins when it is not blank; otherwise the resource from `messageRes` is
     * used. For example, a cause message of "timeout" is shown as is, while "" falls back to the
     * resource. `UNKNOWN_HOST` errors ignore both and always show the connection message.
     */
    private fun showStateError(state: State.Error?) {
        if (state != null) {
            val errorMessage = if (state.cause?.message.isNullOrBlank().not()) {
                state.cause?.message ?: getString(state.messageRes())
            } else {
                getString(state.messageRes())
            }
            if (state.type == hurb.com.domain.base.Error.UNKNOWN_HOST) {

                onErrorPurchase(getString(R.string.checkout_error_payment_conection_dialog_message))
            } else {
                onErrorPurchase(errorMessage)
            }
        }
    }

    /**
     * Restores the main button to the go-to-payment label. If the card is Samsung Pay, it re-shows
     * that button, which the click handler had hidden. The default message serves the null-order
     * case.
     */
    private fun onErrorPurchase(
        message: String = getString(R.string.checkout_error_payment_conection_dialog_message)
    ) {
        ButtonStyler.stopLoading(checkoutMainButton, resources.getString(R.string.checkout_go_payment_button_submit))
        if (isPayWithSamsungPay()) {
            findViewById<View>(R.id.imageButtonSPay)?.show()
        }
        showDialogMessage(message)
    }

    private fun onOrderReceived(order: Order?) {
        if (order != null) {
            try {
                processOrderPayment(order)
            } catch (e: Exception) {
                ButtonStyler.stopLoading(checkoutMainButton,
                    resources.getString(R.string.checkout_go_payment_button_submit)
                )
                showDialogMessage(resources.getString(R.string.checkout_error_payment_conection_dialog_message))
            }
        } else {
            onErrorPurchase()
        }
    }

    private fun shouldSecureScreen(enabled: Boolean): Boolean {
        return enabled
    }

    /**
     * Only RESULT_OK is handled. The card-picker check and the Google Pay check are separate ifs,
     * so one result carrying the CreditCardRequest extra and request code 111 would run both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            if (data != null && data.hasExtra("CreditCardRequest")) {

                // Card and accountable travel under their own extra keys. Step is then set to 1
                // (payment form) and the info is forwarded with no Google Pay data.
                val selectedCreditCard = data.getParcelableExtra<CreditCard>("br.com.drarerio.CHECKOUT_CREDIT_CARD")
                val accountable = data.getSerializableExtra("br.com.drarerio.CHECKOUT_ACCOUNTABLE") as Accountable?
                paymentViewModel.onCardSelected(selectedCreditCard)
                paymentViewModel.onAccountableSelected(accountable)
                checkoutStep = 1

                sendPaymentInfo(null, false)
            }

            //---Pay with Google Pay---//
            if (requestCode == 111) {
                // A null result means the intent held no payment data, and nothing further
                // happens.
                val paymentResult = PaymentData.getFromIntent(data)
                paymentResult?.let { onPaymentDataResult ->
                    if (FeatureFlags.useGooglePayAccountable()) {
                        paymentViewModel.onAccountableSelected(Accountable.accountableForGooglePay())
                        sendPaymentInfo(onPaymentDataResult, true)
                    } else {
                        val dialog = AccountableSheetFragment.newInstance(1)
                        dialog.show(supportFragmentManager, "dialog")
                        dialog.addAccountableData { accountable ->
                            paymentViewModel.onAccountableSelected(accountable)
                            sendPaymentInfo(onPaymentDataResult, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a `CheckoutPaymentFragment` is attached under the tag
     * CheckoutOfferPayment.
     */
    fun sendPaymentInfo(paymentResult: PaymentData?, isGooglePay: Boolean) {
        val frag =
            supportFragmentManager.findFragmentByTag("CheckoutOfferPayment")
        if (frag is CheckoutPaymentFragment) frag.buildPaymentInfo(
            paymentResult,
            isGooglePay
        )
    }

    fun getCheckoutCart(): CheckoutCart {
        return checkoutCart
    }

    fun setCheckoutCart(checkoutCart: CheckoutCart) {
        this.checkoutCart = checkoutCart
    }

    /**
     * Fragments set the numeric step that `updateMainButton`, `validatePaymentSelection` and
     * `isInstallmentMissing` read. Setting it does not refresh any view.
     */
    fun getCheckoutStep(): Int {
        return checkoutStep
    }

    fun setCheckoutStep(checkoutStep: Int) {
        this.checkoutStep = checkoutStep
    }

    fun getCurrentStep(): CheckoutStep {
        return currentStep
    }

    fun getSelectedOption(): String {
        return selectedOption
    }

    fun setSelectedOption(selectedOption: String) {
        this.selectedOption = selectedOption
    }

    fun setCurrentStep(currentStep: CheckoutStep) {
        this.currentStep = currentStep
    }

    fun getCurrentFragment(): BaseCheckoutFragment? {
        return currentFragment
    }

    fun setCurrentFragment(currentFragment: BaseCheckoutFragment?) {
        this.currentFragment = currentFragment
    }

    fun isPaymentShown(): Boolean {
        return paymentShown
    }

    fun setPaymentShown(paymentShown: Boolean) {
        this.paymentShown = paymentShown
    }

    /**
     * Returns the same mutable list that `getResponsibles` and `responsibleItems` expose
     * read-only, so additions made here are what the Samsung Pay check sees.
     */
    fun getResponsibleList(): ArrayList<CheckoutResponsibleRoomView> {
        return responsibleList
    }

    fun getResponsibles(): List<CheckoutResponsibleRoomView> {
        return responsibleList
    }

    fun getCouponCode(): String? {
        return couponCode
    }

    /**
     * Takes only non-null values, so once set the coupon cannot be cleared to null through this
     * setter.
     */
    fun setCouponCode(couponCode: String) {
        this.couponCode = couponCode
    }

    /**
     * Returns the live list, not a copy.
     */
    fun getItemList(): ArrayList<TicketItemView> {
        return itemList
    }

    /**
     * @param showDialog Show dialog with error message
     * @param showToast Show toast with error message
     */
    open fun showConnectionError(showDialog: Boolean, showToast: Boolean) {
        // The dialog path leaves the button as it is. Otherwise the optional toast is shown and
        // the button is reset to the go-to-payment label with loading stopped.
        if (showDialog) {
            showErrorDialog(getString(R.string.checkout_conection_big_label_error))
        } else {
            if (showToast) {
                showToast(
                    this, getString(R.string.checkout_conection_small_toast_error)
                )
            }
            updateMainButton(false, false)
        }
    }

    /**
     * `showDone` picks the label: step 3 gives the Pix label, other steps the finish label, and
     * false gives go-to-payment. With `bigError` and no `showDone`, the button is set to loading
     * and the label is unused. Without `bigError`, `showDone` also hides the progress overlay.
     * Example: `(true, false)` at step 3 hides the overlay and shows the Pix label.
     */
    open fun updateMainButton(showDone: Boolean, bigError: Boolean) {

        val btnText = if (showDone) {
            if (checkoutStep == 3) {
                resources.getString(R.string.checkout_pay_with_pix)
            } else {
                resources.getString(R.string.checkout_finish_button_submit)
            }
        } else {
            resources.getString(R.string.checkout_go_payment_button_submit)
        }

        if (bigError) {
            if (showDone) {
                ButtonStyler.stopLoading(checkoutMainButton, btnText)
            } else {
                ButtonStyler.setLoading(checkoutMainButton)
            }
        } else {
            if (showDone) {
                hideProgressOverlay()
            }
            ButtonStyler.stopLoading(checkoutMainButton, btnText)
        }
    }

    fun isProcessing(): Boolean {
        return processing
    }

    /**
     * @return true when no payment method or no installment is selected; the invalid fields are marked on the screen
     */
    fun validatePaymentSelection(): Boolean {
        var hasError = false
        // The Pix step (3) needs no card, so it skips the whole check, and so does any state where
        // a card is already selected.
        if (paymentViewModel.isCardSelected().not() && checkoutStep != 3) {
            // At step 0 this is always an error. At step 1 it is an error only with no card. Step
            // 2, or step 1 with a card, falls to the installment check.
            if (paymentSelectionError()) {
                hasError = true

                showDialogMessage(resources.getString(R.string.checkout_credit_card_not_selected))
                val layoutPayment = findViewById<ConstraintLayout>(R.id.openSelectPaymentButton)
                val txtViewArrow = findViewById<TextView>(R.id.txtViewArrow)
                val txtViewDescription = findViewById<TextView>(R.id.txtViewDescription)
                layoutPayment.background =
                    getDrawableCompat(
                        R.drawable.bg_border_error_rounded
                    )
                txtViewArrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_angle_right_danger,
                    0
                )
                txtViewDescription.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_credit_card_payment_method_danger,
                    0,
                    0,
                    0
                )
                txtViewDescription.setTextColor(getColorCompat(R.color.content_danger))
                ButtonStyler.stopLoading(checkoutMainButton,
                    resources.getString(R.string.checkout_finish_button_submit)
                )
            } else {
                // The installment check runs only for the Brazil store. It is skipped when
                // `isInstallmentMissing` is true, meaning step 2 with a fragment that has no bill
                // installments. Example: step 2, `hasBillInstallments` true, no installment
                // chosen, Brazil store → error.
                if (paymentViewModel.getInstallment() == null && !isInstallmentMissing() && contentManager.isBrazilStore) {
                    hasError = true

                    showDialogMessage(resources.getString(R.string.checkout_parcel_not_selected))
                    // Scrolls to the bottom so the marked installments group is in view.
                    mainScrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    val layoutPayment =
                        findViewById<ConstraintLayout>(R.id.installmentsGroupView)
                    layoutPayment.background =
                        getDrawableCompat(R.drawable.bg_border_error_rounded)
                    val spinner =
                        findViewById<Spinner>(R.id.installmentSpinner)
                    spinner.background.setTint(getColorCompat(R.color.content_danger))
                    // The same spinner is read as a `ViewGroup`; its first child is cast to
                    // `TextView` and turned red. The cast throws if that child is anything else.
                    val installmentSelected = findViewById<ViewGroup>(R.id.installmentSpinner)
                    (installmentSelected[0] as TextView)
                        .setTextColor(getColorCompat(R.color.content_danger))
                    // The button is put back to the finish label so the user can retry after
                    // fixing the selection.
                    ButtonStyler.stopLoading(checkoutMainButton,
                        resources.getString(R.string.checkout_finish_button_submit)
                    )
                }
            }
        }

        return hasError
    }


    private fun isInstallmentMissing(): Boolean {
        return checkoutStep == 2 && !(currentFragment?.hasBillInstallments() ?: false)
    }

    private fun paymentSelectionError(): Boolean {
        // `&&` binds tighter than `||`, so this means step 0, or step 1 with no card.
        return checkoutStep == 0 || checkoutStep == 1 && paymentViewModel.getCard() == null
    }

    /**
     * @return Return boolean value to know if the user is paying with Samsung Pay
     */
    fun isPayWithSamsungPay(): Boolean {
        // A null card gives false.
        return paymentViewModel.getCard()?.isPayWithSamsung() ?: false
    }

    /**
     * @return Return boolean value to know if the user is paying with Google Pay or Samsung Pay
     */
    fun isPayWithGooglePay(): Boolean {
        // True for either Google Pay or Samsung Pay cards; a null card gives false.
        return paymentViewModel.getCard()?.isPayWithGoogleOrSamsung() ?: false
    }

    /**
     * Show views for step
     */
    open fun updateStep(step: CheckoutStep) {

        // Only SUMMARY and PAYMENT change the toolbar, button and incentive text. Any other step
        // is just recorded in `currentStep`.
        if (step == CheckoutStep.SUMMARY) {
            incentiveTextView?.hide()
            toolbar.title = getString(R.string.checkout_actionbar_title_summary)
            checkoutMainButton.text =
                getString(R.string.checkout_go_payment_button_submit)
        } else if (step == CheckoutStep.PAYMENT) {
            if (!paymentShown) incentiveTextView?.show()
            toolbar.title = getString(R.string.checkout_actionbar_title_payment)
            checkoutMainButton.text = getString(R.string.checkout_finish_button_submit)
        }

        currentStep = step
    }

    fun resetScroll() {
        mainScrollView.scrollTo(0, 0)
    }

    fun smoothScrollToTop() {
        mainScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Back from the payment step: popping the payment fragment brings the summary back, and the
     * step views follow it.
     */
    fun startPaymentCoroutine() {
        lifecycleScope.launch(Dispatchers.Main) {
            // `popBackStack` only queues the pop, so the step views switch before the fragment is
            // actually removed.
            supportFragmentManager.popBackStack()
            updateStep(CheckoutStep.SUMMARY)
        }
    }

    open fun reloadCheckout() {

        // The launch belongs to the lifecycle scope, so it is cancelled when the Activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            async(Dispatchers.Main) { loadCheckout() }.await()
        }
    }

    /**
     * Always hides the main button. A Samsung Pay button is inflated only when none with
     * `R.id.imageButtonSPay` exists, so repeated calls add no duplicates. The local
     * `checkoutMainButton` here shadows the property.
     */
    fun setupSamsungPayButton() {
        val checkoutButtonGroup =
            findViewById<LinearLayout>(R.id.checkout_button_main_group)
        val samsungPayButton =
            findViewById<View>(R.id.imageButtonSPay)
        val checkoutMainButton =
            findViewById<View>(R.id.checkoutMainButton)
        checkoutMainButton.hide()
        if (samsungPayButton == null) {
            val samsungPayButtomBinding = SamsungPayButtomBinding.inflate(
                LayoutInflater.from(this),
                checkoutButtonGroup,
                false
            )
            checkoutButtonGroup.addView(samsungPayButtomBinding.root)
            samsungPayButtomBinding.root.setOnClickListener {

                // Checks run in this order: installment, then responsible (hotel payloads only),
                // then connectivity. The first failure shows its dialog and stops.
                if (paymentViewModel.getInstallment() == null) {
                    showDialogMessage(getString(R.string.checkout_parcel_not_selected))
                    return@setOnClickListener
                }

                if (payload.hotelSKU != null) {
                    if (getResponsibles().isEmpty()) {
                        showDialogMessage(
                            getString(
                                R.string.checkout_responsible_not_fulfilled_label_error
                            )
                        )
                        return@setOnClickListener
                    }
                }
                if (!ConnectionUtils.isConnected(this)) {
                    showDialogMessage(getString(R.string.verify_connection_label))
                    return@setOnClickListener
                }

                // The button is hidden to block repeat taps during payment. The lambda given to
                // `startPayment` shows it again.
                samsungPayButtomBinding.root.hide()
                SamsungPayHelper(this, paymentViewModel, contentManager)
                    .startPayment { samsungPayButtomBinding.root.show() }
            }
        }
    }

    /**
     * Undoes `setupSamsungPayButton`: removes the Samsung Pay button if present and shows the main
     * button again.
     */
    fun hideSamsungPayButton() {
        val checkoutButtonGroup =
            findViewById<LinearLayout>(R.id.checkout_button_main_group)
        val samsungPayButton =
            findViewById<View>(R.id.imageButtonSPay)
        samsungPayButton?.let { imageButton -> checkoutButtonGroup.removeView(imageButton) }
        val checkoutMainButton =
            findViewById<View>(R.id.checkoutMainButton)
        checkoutMainButton.show()
    }

    fun openOrderVoucher(
        context: Activity,
        order: Order,
        sellerId: String?,
        userId: String?,
        isCartFlow: Boolean
    ) {

        // The remote cart is cleared only for an authenticated user, and seller items only when
        // `sellerId` is given. The local cart and `ExtrasStore` are always cleared, whichever
        // branch follows.
        if (userManager.isAuthenticate()) {
            cartViewModel.clearRemoteCart()
        }
        if (sellerId != null) {
            cartViewModel.removeSellerItems(sellerId)
        }
        cartViewModel.clearLocalCart()
        ExtrasStore.getInstance().clear()
        // Orders with Pix payment data open `CheckoutPixActivity` from this Activity rather than
        // from `context`. All other orders go to `VoucherActivity`.
        if (order.payment?.pix != null) {
            CheckoutPixActivity.start(this, order, sellerId, userId, isCartFlow)
        } else {
            val orderIntent = Intent(context, VoucherActivity::class.java)
            orderIntent.putExtra("ORDER_ID", order.id)
            orderIntent.putExtra("br.com.drarerio.ORDER_OPENED_AFTER_CHECKOUT_FLOW", true)
            // Outside the cart flow the full order is attached; in the cart flow the voucher gets
            // only the ID.
            if (!isCartFlow) orderIntent.putExtra("br.com.drarerio.ORDER", order)
            orderIntent.putExtra(
                "br.com.drarerio.PRODUCT_TYPE",
                order.items?.firstOrNull()?.productType
            )
            orderIntent.putExtra("user_id", userId)
            orderIntent.putExtra("is_purchase", true)
            orderIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP


            // These preference updates happen only in the voucher branch, not for Pix orders.
            PreferenceStore(context).enableBadgeTab = false
            PreferenceStore(context).enableBadgeOrders = true
            PreferenceStore(context).lastCartInfo = null
            context.startActivity(orderIntent)
        }
    }
}
