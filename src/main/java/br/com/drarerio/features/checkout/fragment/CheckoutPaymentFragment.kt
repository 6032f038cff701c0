/*
 * Runs the payment step of a checkout. The user picks a card, a digital wallet, a bill or Pix, and
 * the screen shows the matching info panel and the installment spinner and keeps the summary total
 * in line with that choice. Cart and saved-card results arrive through the checkoutViewModel
 * observers registered in onCreate. A cart result flows from successGetCart into
 * onPaymentDetailServiceSuccess, which rebuilds the installment list, logs payment analytics and
 * updates the total. The selection lives in the host activity's numeric checkout step (1 card, 2
 * bill, 3 Pix, 0 after removal) together with checkoutManager.creditCard and installments. The
 * bottom sheet, the event bus and buildPaymentInfo each change that state and then call
 * callUserCreditCardListService, which redraws the card row and reloads the cart.
 */
package br.com.drarerio.features.checkout.fragment

import app.checkout.adapter.SpinnerItemAdapter as InstallmentSpinnerAdapter
import android.os.Bundle
import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutPaymentFragmentBinding
import br.com.drarerio.features.checkout.activity.CheckoutHotelActivity
import br.com.drarerio.features.checkout.activity.CheckoutOfferActivity
import br.com.drarerio.features.checkout.activity.CheckoutTicketActivity
import br.com.drarerio.model.LastCartOpened
import br.com.drarerio.model.checkout.ParcelSpinnerItem
import events.EventBus as RxBus
import rx.bindTo as registerTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import com.facebook.appevents.AppEventsLogger
import com.uxcam.UXCam
import app.constants.AnalyticsParam
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.constants.PaymentMethodType
import app.constants.ProductType2 as ProductType
import app.util.AppStringUtils
import app.util.CurrencyFormatter
import extensions.toMessageRes
import app.util.Placement
import app.util.SupportHelper
import app.util.UiUtils
import extensions.setCompoundDrawableLeft
import extensions.setCompoundDrawableRes
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleOrGone
import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter as EventTracker
import app.helpers.RemoteConfigValues
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.Error
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CartInstallments
import hurb.com.domain.checkout.model.CartResponse
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.SavedCreditCards
import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.prefs.PreferenceStore
import spinner.SpinnerItem

/**
 * Fragment hosted by one of the checkout activities, reached through mainActivity. Apart from the
 * cached cart and saved cards, it keeps no payment state of its own: it reads and writes
 * checkoutManager and the host's checkout step.
 */
class CheckoutPaymentFragment : BaseCheckoutFragment() {
    /**
     * Chooses the panel that controlPaymentOptionsVisibility shows. CREDIT_CARD and
     * CREDIT_CARD_MONEYBIN both show the card panel. CREDIT_CARD_DIGITAL_WALLET and
     * BILL_INSTALMENT-like values are not listed, so CREDIT_CARD_DIGITAL_WALLET falls into the
     * empty else branch and only affects installment visibility.
     */
    enum class PaymentOption {
        CREDIT_CARD,
        CREDIT_CARD_DIGITAL_WALLET,
        CREDIT_CARD_MONEYBIN,
        BILL,
        PIX
    }

    /**
     * The method strings are written into the PAYMENT_TYPE analytics parameter and compared with
     * CreditCard.provider and with the paymentType argument of updateTotalAmount. onCreate picks
     * one of the screen-name constants by product type.
     */
    companion object {
        const val FIREBASE_SCREEN_NAME_HOTEL = "checkout-payment-hotel"
        const val FIREBASE_SCREEN_NAME_TICKET = "checkout-payment-ticket"
        const val FIREBASE_SCREEN_NAME_PACKAGE = "checkout-payment-package"
        const val SAMSUNG_PAY_METHOD = "samsung-pay"
        const val GOOGLE_PAY_METHOD = "google-pay"
        const val CREDIT_CARD_METHOD = "credit-card"
        const val BILLET_METHOD = "billet"
        const val BILLET_INSTALMENT_METHOD = "billet-instalment"
        const val PIX_METHOD = "pix"
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 111
        const val HURB_CREDIT_METHOD = "hurb-credit"

        /**
         * Stores the product type under the same bundle key that the lazy type property reads
         * back. A fragment built without this key gets a null type and is tracked under the ticket
         * screen name.
         */
        fun newInstance(type: ProductType) =
            CheckoutPaymentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("br.com.drarerio.TYPE", type)
                }
            }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter throws a
     * NullPointerException outside that window, so every view access below assumes the view
     * exists.
     */
    private var _binding: CheckoutPaymentFragmentBinding? = null
    private val binding get() = _binding!!

    val type: ProductType? by lazy { arguments?.get("br.com.drarerio.TYPE") as ProductType? }
    /**
     * Backing list of the installment spinner. Index 0 is the "no installment selected"
     * placeholder, and each later index holds a CartInstallments as its spinnerKey. It is first
     * assigned in initParcelSpinner.
     */
    lateinit var installmentItemList: MutableList<SpinnerItem>
    private var installmentSpinnerAdapter: InstallmentSpinnerAdapter? = null
    /**
     * Last cart response, set in onPaymentDetailServiceSuccess. updateTotalAmount reads its
     * promotions and Pix installments, and the bottom sheet receives it.
     */
    private var savedCart: CartResponse? = null
    /**
     * Built on first use from the attached activity. If it is first read while detached, the lazy
     * value is null and stays null.
     */
    private val prefManager: PreferenceStore? by lazy { activity?.let { PreferenceStore(it) } }
    /**
     * Set by the saved-cards observer after fetchSavedCreditCards and handed to the bottom sheet.
     * It is null until the first successful fetch.
     */
    private var savedCreditCards: SavedCreditCards? = null

    // region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FIREBASE CURRENT SCREEN
        val firebaseScreenName = when (type) {
            ProductType.HOTEL -> FIREBASE_SCREEN_NAME_HOTEL
            ProductType.OFFER -> FIREBASE_SCREEN_NAME_PACKAGE
            else ->
                FIREBASE_SCREEN_NAME_TICKET
        }
        this.firebaseScreenName = firebaseScreenName

        // OBSERVERS
        checkoutViewModel.getCartData().observe(this, Observer {
            successGetCart(it)
        })

        checkoutViewModel.getCartError().observe(this, Observer {
            // Any state that is not a State.Error arrives as null, and onCheckoutError ignores it.
            onCheckoutError(it as? State.Error)
        })

        checkoutViewModel.getSavedCardsData().observe(this, Observer {
            successGetSavedCreditCards(it)
        })

        checkoutViewModel.getSavedCardsError().observe(this, Observer {
            errorGetSavedCreditCards(it as? State.Error)
        })
    }

    private fun errorGetSavedCreditCards(error: State.Error?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CheckoutPaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The wallet button belongs to the host activity, so it is hidden here. Any throwable
            // is only logged, so teardown continues. The unregister call pairs with the
            // registerTo(this) call in subscribeEvent.
            mainActivity?.hideSamsungPayButton()
        } catch (th: Throwable) {
            Timber.tag("Failed to ${this::class.java}").e(th)
        }
        RxBus.unregister(this)
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Saved cards are fetched only when all five checks hold: the user is signed in,
        // ONE_CLICK_BUY is in the remote enablePaymentOptions value, the store is the Brazil
        // store, the credit-card method is in checkoutManager.paymentMethods, and the
        // ONE_CLICK_BUY feature is enabled. A null paymentMethods counts as not selected.
        val isAuthenticated = userManager.isAuthenticate()
        val isOneClickBuyEnabled = with(AppStringUtils) { RemoteConfigValues.enablePaymentOptions.toUpperList() }.contains(PaymentMethodType.ONE_CLICK_BUY.value)
        val isBrazilStore = contentManager.isBrazilStore
        val isCreditCardSelected = checkoutManager.paymentMethods?.let { with(AppStringUtils) { it.toUpperList() }.contains(PaymentMethodType.CREDIT_CARD_PAYMENT_METHOD.value) } == true
        val isOneClickBuyFeatureAvailable = contentManager.isFeatureEnabled(SupportedFeature.ONE_CLICK_BUY)
        if (isAuthenticated && isOneClickBuyEnabled && isBrazilStore && isCreditCardSelected && isOneClickBuyFeatureAvailable) {
            checkoutViewModel.fetchSavedCreditCards()
        }
    }

    /**
     * Sets up the screen in a fixed order: progress on, last-cart preferences, billing, then
     * either the spinner or the empty-total summary, then click listeners, incentive text and the
     * bus subscription. loadCreditCardList runs last so the current selection is drawn onto panels
     * that are already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleProgress(true, true)

        // When the host intent carries PUSH_LOCAL as true, the stored preferences are left alone.
        // Otherwise the offer's people count is copied into the payload first, so the
        // LastCartOpened saved next includes it.
        val isPushLocal = activity?.intent?.getBooleanExtra("br.com.drarerio.PUSH_LOCAL", false) ?: false
        if (!isPushLocal) {
            (mainActivity as? CheckoutOfferActivity)?.let {
                val quantityDescriptors = it.payload.option?.quantityDescriptors
                quantityDescriptors?.peopleQuantity = it.peopleCountExtra
            }

            val lastCardInfo = LastCartOpened(mainActivity?.payload)
            prefManager?.setPushCheckoutEnabled(true)
            prefManager?.lastCartInfo = lastCardInfo
            prefManager?.enableBadgeTab = true
        }

        hideUserGroup()
        binding.freeCancelTextView.setVisibleOrGone(checkoutManager.isFreeCancellation())

        configureBilling(binding)
        // With nothing to pay, progress is dropped, the installment and payment groups are hidden,
        // and the summary is bound straight from checkoutCart. initParcelSpinner is skipped, and
        // with it the cart load it starts.
        if (checkoutManager.isTotalEmpty()) {
            handleProgress(true, false)
            toggleParcel(false)
            binding.paymentGroupView.setGone()
            binding.summaryView.bindSummary(checkoutManager, checkoutCart, contentManager)
        } else {
            initParcelSpinner()
        }
        initCreditCardView()

        // SET INCENTIVE
        if (mainActivity?.isPaymentShown() == true) {
            binding.checkoutIncentiveText.setVisible()
            mainActivity?.incentiveTextView?.setGone()
            binding.checkoutIncentiveText.text = if (context != null) HtmlCompat.fromHtml(RemoteConfigValues.checkoutPaymentOffer, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS) else null
        } else {
            mainActivity?.incentiveTextView?.setVisible()
            binding.checkoutIncentiveText.setGone()
        }

        // An empty click listener makes the root layout clickable, so it takes taps that would
        // otherwise fall through to views behind it.
        binding.mainConstraintLayout.setOnClickListener {}

        subscribeEvent()

        loadCreditCardList()

        // The listener is set before setChecked, so restoring the stored opt-in may fire it and
        // write the same value back. A null stored value shows as unchecked.
        binding.scOptEmail.setOnCheckedChangeListener { _, isChecked ->
            checkoutManager.isOptInEmail = isChecked
        }

        binding.scOptEmail.setChecked(checkoutManager.isOptInEmail == true)

        UXCam.tagScreenName("Pagamento - ${checkoutManager.productName}")
    }
    // endregion

    // region Initialization Methods
    private fun initParcelSpinner() {
        // The adapter needs a live activity. Without one, the spinner keeps no adapter and no cart
        // load starts.
        val ctx = activity ?: return

        installmentItemList = mutableListOf()
        installmentItemList.add(ParcelSpinnerItem(null, getString(R.string.checkout_no_installment_selected_label)))

        installmentSpinnerAdapter = InstallmentSpinnerAdapter(ctx, installmentItemList).apply {
            notifyDataSetChanged()
        }

        binding.installmentSpinner.adapter = installmentSpinnerAdapter

        binding.installmentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is the "no installment selected" placeholder, so its key is null and
            // selecting it clears checkoutManager.installments; position 1 is the first real
            // installment.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                (installmentItemList[position].spinnerKey as CartInstallments?).let {
                    // The summary's cash-discount row is shown only while the first listed
                    // installment is chosen.
                    if (position == 1) {
                        binding.summaryView.setCashDiscountVisible(true)
                    } else {
                        binding.summaryView.setCashDiscountVisible(false)
                    }
                    checkoutManager.installments = it
                }
                if (position != 0) {
                    // A real choice switches to the grey border and shows that installment's
                    // totalAmount, formatted to two decimals, as the summary total. A null amount
                    // shows an empty total.
                    binding.installmentsGroupView.background = UiUtils.getDrawable(this@CheckoutPaymentFragment, R.drawable.bg_border_gray_rounded_spinner)
                    binding.installmentSpinner.background.setTint(UiUtils.getColor(this@CheckoutPaymentFragment, R.color.content_secondary))

                    binding.summaryView.setSummaryTotal((installmentItemList[position].spinnerKey as CartInstallments?)?.totalAmount?.let {
                        CurrencyFormatter.formatCurrency(
                            BigDecimal(it), 2
                        )
                    } ?: "")
                } else {
                    // With the placeholder chosen, the summary falls back to a total and the box
                    // returns to the blue highlighted border.
                    if (installmentItemList.size > 1 && checkoutManager.installments != null) {
                        binding.summaryView.setSummaryTotal((installmentItemList[1].spinnerKey as CartInstallments?)?.totalAmount?.let {
                            CurrencyFormatter.formatCurrency(
                                BigDecimal(it), 2
                            )
                        } ?: "")
                        binding.installmentSpinner.background.setTint(UiUtils.getColor(this@CheckoutPaymentFragment, R.color.surface_primary))
                        binding.installmentsGroupView.background = UiUtils.getDrawable(this@CheckoutPaymentFragment, R.drawable.bg_border_blue_rounded)
                    } else {
                        binding.summaryView.setSummaryTotal(checkoutManager.total.let { CurrencyFormatter.formatCurrency(it, 2) })
                        binding.installmentSpinner.background.setTint(UiUtils.getColor(this@CheckoutPaymentFragment, R.color.surface_primary))
                        binding.installmentsGroupView.background = UiUtils.getDrawable(this@CheckoutPaymentFragment, R.drawable.bg_border_blue_rounded)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                // Keeps checkoutManager from holding an installment the spinner no longer shows.
                checkoutManager.installments = null
            }
        }

        // Starts the first cart load. Its result comes back through the getCartData observer and
        // refills this spinner.
        callUserCreditCardListService(false)
    }

    /**
     * The change, remove and open-select actions all reopen the same payment bottom sheet. The Pix
     * info link instead opens AccountableSheetFragment for the current accountable. Both sheets
     * log the screen view again when dismissed.
     */
    private fun initCreditCardView() {
        binding.changePixTextView.setOnClickListener {
            showBottomSheetDialogFragment()
        }
        binding.changePixInfoTextView.setOnClickListener {
            val accountableSheetFragment = AccountableSheetFragment.newInstance(3, checkoutManager.accountable)
            accountableSheetFragment.setOnDismissListener { logScreenView() }
            accountableSheetFragment.show(requireActivity().supportFragmentManager, "dialog")
        }

        binding.changeBillTextView.setOnClickListener {
            showBottomSheetDialogFragment()
        }

        binding.openSelectPaymentButton.setOnClickListener {
            showBottomSheetDialogFragment()
        }

        binding.removeCardTextView.setOnClickListener {
            showBottomSheetDialogFragment()
        }
    }
    // endregion

    // region Event Handling
    override fun onCheckoutError(e: State.Error?) {
        if (e != null) {
            val message = e.cause?.message
            val title = if (message.isNullOrBlank()) getString(e.toMessageRes()) else message

            mainActivity?.showErrorDialog(if (e.type == Error.UNKNOWN_HOST) getString(R.string.checkout_conection_big_label_error) else title)
            handleConnectionError(true, false)
        }
    }

    /**
     * Progress is released only after the cart is bound. A NullPointerException that escapes the
     * bind shows the connection error with a refresh instead.
     */
    private fun successGetCart(payload: CheckoutCart) {
        try {
            onPaymentDetailServiceSuccess(payload)
            handleProgress(true, false)
        } catch (e: NullPointerException) {
            handleConnectionError(true, true)
        }
    }

    private fun successGetSavedCreditCards(payload: SavedCreditCards) {
        this.savedCreditCards = payload
    }
    // endregion

    private fun updateTotalAmount(paymentType: String? = null) {
        binding.summaryView.setSummaryTotal(checkoutManager.total.let { CurrencyFormatter.formatCurrency(it, 2) })
        binding.summaryView.setCashDiscountVisible(false)
        // Set as soon as any single-installment promotion exists, even one whose mode does not
        // match. The check at the end therefore acts only when there are none.
        var updatedBinding = false
        savedCart?.discounts?.promotions?.filter { return@filter it.conditions?.installments == 1 }.let { promotions ->
            if (promotions?.isNotEmpty() == true) {
                updatedBinding = true
                when (paymentType) {
                    BILLET_METHOD -> {
                        if (promotions[0].conditions?.mode?.contains("bill") == true) {
                            val total = checkoutManager.total.subtract(promotions[0].amount?.let { CurrencyFormatter.toBigDecimal(it) } ?: BigDecimal.ZERO)
                            binding.summaryView.setSummaryTotal(total.let { CurrencyFormatter.formatCurrency(it, 2) })
                            binding.summaryView.setCashDiscountVisible(true)
                        }
                    }

                    PIX_METHOD -> {
                        if (promotions[0].conditions?.mode?.contains("pix") == true) {
                            binding.summaryView.setSummaryTotal(savedCart?.pixInstallments?.getOrNull(0)?.totalAmount?.toBigDecimal()?.let { CurrencyFormatter.formatCurrency(it, 2) } ?: "")
                            binding.summaryView.setCashDiscountVisible(true)
                        }
                    }

                    else -> {
                        binding.summaryView.setCashDiscountVisible(false)
                    }
                }
            }
        }

        if (!updatedBinding) {
            binding.summaryView.setCashDiscountVisible(false)
        }
    }

    /**
     * Public entry point that takes Google Pay data or a push flag. Step 1 or isPush shows the
     * card panel and, for a push, turns the PaymentData into a card. Step 3 shows Pix. Any other
     * step shows the bill panel and drops the stored card. Installments are hidden for Pix; for
     * other steps they are shown only when the INSTALLMENTS feature is on. The card row and cart
     * are reloaded at the end.
     */
    fun buildPaymentInfo(paymentInfo: PaymentData?, isPush: Boolean) {
        if (mainActivity?.getCheckoutStep() == 1 || isPush) {
            mainActivity?.setCheckoutStep(1)
            binding.billInfoGroupView.setGone()
            binding.pixInfoGroupView.setGone()
            binding.creditCardInfoGroupView.setVisible()
            isGooglePay(isPush, paymentInfo)
        } else {
            if (mainActivity?.getCheckoutStep() == 3) {
                binding.pixInfoGroupView.setVisible()
                binding.billInfoGroupView.setGone()
                binding.creditCardInfoGroupView.setGone()
            } else {
                checkoutManager.creditCard = null
                binding.creditCardInfoGroupView.setGone()
                binding.billInfoGroupView.setVisible()
                binding.pixInfoGroupView.setGone()
            }
        }

        binding.openSelectPaymentButton.setGone()

        if (mainActivity?.getCheckoutStep() == 3) {
            binding.installmentsGroupView.setGone()
        } else {
            if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
                binding.installmentsGroupView.setVisible()
            }
        }

        callUserCreditCardListService(false)
    }

    /**
     * Redraws the selected card and panels from checkoutManager and the checkout step, then
     * reloads the cart so installments and totals follow the new selection.
     */
    private fun callUserCreditCardListService(isDialog: Boolean) {
        loadCreditCardList()
        callCartResponse(isDialog)
    }

    /**
     * Acts only for a push. It reads paymentMethodData from the PaymentData JSON, shows its
     * description, and stores a CreditCard whose number is "paywithgoogle:<network>:<Base64
     * token>"; for example, network VISA gives the prefix "paywithgoogle:visa:". A missing key
     * raises JSONException, which is reported with its message and leaves creditCard unchanged.
     */
    private fun isGooglePay(isPush: Boolean, data: PaymentData?) {
        if (isPush) {
            val paymentData = data?.toJson()

            try {
                val paymentMethodData = JSONObject(paymentData).getJSONObject("paymentMethodData")

                binding.maskedCreditCardNumberTextView.text = paymentMethodData.getString("description")
                val method = paymentMethodData.getJSONObject("info")
                    .getString("cardNetwork").lowercase(
                        Locale.getDefault()
                    )
                val token = paymentMethodData.getJSONObject("tokenizationData").getString("token")
                val googleToken =
                    "paywithgoogle:$method:${
                        Base64.encodeToString(
                            token.toByteArray(
                                Charsets.UTF_8
                            ), 2
                        )
                    }"

                val card = CreditCard(holder = "Adyen Token", number = googleToken, provider = GOOGLE_PAY_METHOD, cardBrand = method)
                checkoutManager.creditCard = card
            } catch (e: JSONException) {
                val params = HashMap<String, String>()
                params[BundleKey.ERROR_MESSAGE.value] = e.localizedMessage ?: ""
                EventTracker.report(params, ApiRequestType.GOOGLE_PAY_ERROR.value)
            }
        }
    }

    /**
     * true shows the installment group only if it is not already visible; false hides it.
     */
    private fun toggleParcel(toggle: Boolean) {
        if (toggle) {
            if (binding.installmentsGroupView.visibility != View.VISIBLE) {
                binding.installmentsGroupView.setVisible()
            }
        } else {
            binding.installmentsGroupView.setGone()
        }
    }

    /**
     * Forwards to the host's main button. Any exception is printed and swallowed, so the caller
     * carries on.
     */
    private fun handleProgress(isHasProgress: Boolean, blockTouch: Boolean) {
        try {
            mainActivity?.updateMainButton(isHasProgress, blockTouch)
        } catch (npe: Exception) {
            npe.printStackTrace()
        }
    }

    /**
     * Same pattern as handleProgress: a failure inside the host is printed and swallowed.
     */
    private fun handleConnectionError(isHasError: Boolean, isRefreshScreen: Boolean) {
        try {
            mainActivity?.showConnectionError(isHasError, isRefreshScreen)
        } catch (npe: Exception) {
            npe.printStackTrace()
        }
    }

    /**
     * Runs for every cart result. It binds the summary, caches the cart, rebuilds the installment
     * list, picks the default selection, fills the add_payment_info bundle and updates the total
     * for the visible panel. Any exception is logged and stops the method, so the later steps,
     * including hideProgress, are skipped.
     */
    private fun onPaymentDetailServiceSuccess(result: CheckoutCart) {
        try {
            binding.summaryView.bindSummary(checkoutManager, result, contentManager)

            savedCart = result.cartResponse

            val eventBundle = Bundle()
            installmentItemList.clear()

            mainActivity?.checkoutCartResponse
            var installments: List<CartInstallments>? = null
            val paymentList = savedCart?.payments
            // An empty payment list skips the analytics fields unless the step is 2. installments
            // then stays null, so the plain-bill branch below runs.
            if (paymentList.isNullOrEmpty() && mainActivity?.getCheckoutStep() != 2) {
                // payment empty
            } else {
                // Step 1 takes installments from the first payment entry. Every other step,
                // including 0 and 3, uses billInstallments.
                if (mainActivity?.getCheckoutStep() == 1) {
                    eventBundle.putString(AnalyticsParam.PAYMENT_TYPE.value, CREDIT_CARD_METHOD)
                    installments = paymentList?.get(0)?.installments
                } else {
                    eventBundle.putString(AnalyticsParam.PAYMENT_TYPE.value, BILLET_INSTALMENT_METHOD)
                    installments = savedCart?.billInstallments
                }

                val creditCard = checkoutManager.creditCard
                eventBundle.putBoolean(AnalyticsParam.SAVE_CARD.value, creditCard?.isAllowToSaveToInt() == 1)
                // NOT_CPF is true only when getAccountableForeign returns "1".
                eventBundle.putBoolean(AnalyticsParam.NOT_CPF.value, checkoutManager.getAccountableForeign() == "1")
            }

            installmentItemList.add(ParcelSpinnerItem(null, getString(R.string.checkout_no_installment_selected_label)))

            // Installments are listed when present, except on the bill step (2) when
            // hasBillInstallments is false.
            if (!installments.isNullOrEmpty() && (mainActivity?.getCheckoutStep() != 2 || hasBillInstallments())) {
                binding.billLabelTextView.text = getString(R.string.installment_bill)
                val billInstallments = installments
                val size = installments.size
                // itemSelected ends as the loop index of the last installment flagged isSelected.
                // With exactly one installment it is forced to 1, the spinner position of that
                // single entry after the placeholder.
                var itemSelected = 0
                var index = 0

                billInstallments.forEach {
                    installmentItemList.add(ParcelSpinnerItem(it, it.description.orEmpty()))
                    if (it.isSelected) {
                        itemSelected = index
                    }
                    index++
                }
                // DEFAULT PARCEL SELECTED FOR ONE PARCEL
                if (size == 1) {
                    itemSelected = 1
                }

                activity?.let {
                    installmentSpinnerAdapter = InstallmentSpinnerAdapter(it, installmentItemList).apply {
                        notifyDataSetChanged()
                    }
                    // If the position changes, setSelection fires onItemSelected, which stores the
                    // matching installment and updates the total.
                    binding.installmentSpinner.setSelection(itemSelected)
                }

                // CHECK FEATURE SUPPORTED
                if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
                    binding.installmentsGroupView.setVisible()
                } else {
                    binding.installmentsGroupView.setGone()
                    checkoutManager.installments = billInstallments.get(0)
                }
            } else {
                // Overwrites any PAYMENT_TYPE set above with the plain bill method, switches the
                // label to the bill text and hides the spinner.
                eventBundle.putString(AnalyticsParam.PAYMENT_TYPE.value, BILLET_METHOD)
                binding.billLabelTextView.text = getString(R.string.bill_tx)
                binding.installmentsGroupView.setGone()
            }

            // Missing cart fields are sent as empty strings, or as 0.0 for the value.
            eventBundle.putString("coupon", savedCart?.discounts?.coupon?.code ?: "")
            eventBundle.putString("currency", savedCart?.billing?.currency ?: "")
            eventBundle.putString("item_name", savedCart?.items?.firstOrNull()?.name ?: "")
            eventBundle.putString("item_id", savedCart?.items?.firstOrNull()?.sku ?: "")
            eventBundle.putDouble("value", savedCart?.billing?.amount?.toDouble() ?: 0.0)

            // The wallet checks run after the earlier PAYMENT_TYPE writes, so Google Pay or
            // Samsung Pay replaces it. If both matched, Samsung Pay would be the value kept.
            if (checkoutManager.creditCard?.isPayWithGoogle() == true) {
                eventBundle.putString(AnalyticsParam.PAYMENT_TYPE.value, GOOGLE_PAY_METHOD)
            }

            if (checkoutManager.creditCard?.isPayWithSamsung() == true) {
                eventBundle.putString(AnalyticsParam.PAYMENT_TYPE.value, SAMSUNG_PAY_METHOD)
            }

            // The e-mail opt-in is shown only to signed-in users, and only once a method is
            // chosen, that is, when the select button is not shown.
            if (userManager.isAuthenticate() && binding.openSelectPaymentButton.isShown.not()) {
                binding.scOptEmail.setVisible()
            }

            // Logs only when the current coupon differs from the one stored on the host and a
            // method is chosen. Afterwards the host's coupon is updated, so later cart results
            // with the same coupon do not log again.
            if (checkoutManager.couponCode != mainActivity?.getCouponCode() && binding.openSelectPaymentButton.visibility != View.VISIBLE) {
                AnalyticsTracker.logEvent("add_payment_info", eventBundle)
                // UXCam takes a map, so the bundle keys are copied into one.
                UXCam.logEvent("add_payment_info", eventBundle.keySet().associateWith { eventBundle.get(it) })

                activity?.let {
                    val logger = AppEventsLogger.newLogger(it, "YOUR_FACEBOOK_APP_ID")
                    val params = Bundle()
                    params.putString("fb_success", "1")
                    logger.logEvent("fb_mobile_add_payment_info", params)
                }

                mainActivity?.setCouponCode(checkoutManager.couponCode.orEmpty())
            }

            // Picks which total to show from the visible panel. With no installments, the bill
            // panel plus the CHECKOUT_BILLET feature applies the bill promotion, and the Pix panel
            // applies the Pix total. Anything else shows the plain total.
            if (installments.isNullOrEmpty() && binding.billInfoGroupView.visibility == View.VISIBLE && contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_BILLET)) {
                updateTotalAmount(BILLET_METHOD)
            } else if (installments.isNullOrEmpty() && binding.pixInfoGroupView.visibility == View.VISIBLE) {
                updateTotalAmount(PIX_METHOD)
            } else {
                updateTotalAmount()
            }

            hideProgress()
        } catch (ex: java.lang.Exception) {
            Timber.tag("SELECT PAYMENT").e(ex.message ?: "")
        }
    }

    /**
     * With no card stored and a step other than bill or Pix, only the select button is shown and
     * the method returns. Otherwise the panel for the current step is shown and the card row is
     * filled by provider. The first branch uses lastFourDigits and the flag drawable. Samsung Pay
     * and Google Pay use fixed labels and icons. Any other provider shows the last four characters
     * of number.
     */
    private fun loadCreditCardList() {
        val creditCard = checkoutManager.creditCard

        if (creditCard != null || mainActivity?.getCheckoutStep() == 2 || mainActivity?.getCheckoutStep() == 3) {
            binding.openSelectPaymentButton.setGone()
        } else {
            binding.openSelectPaymentButton.setVisible()
            binding.creditCardInfoGroupView.setGone()
            return
        }

        when (mainActivity?.getCheckoutStep()) {
            2 -> {
                binding.billInfoGroupView.setVisible()
                binding.creditCardInfoGroupView.setGone()
                binding.pixInfoGroupView.setGone()
            }

            3 -> {
                binding.pixInfoGroupView.setVisible()
                binding.billInfoGroupView.setGone()
                binding.creditCardInfoGroupView.setGone()
            }

            else -> {
                binding.creditCardInfoGroupView.setVisible()
                binding.billInfoGroupView.setGone()
                binding.pixInfoGroupView.setGone()
            }
        }

        // Switches the step to 1 after the panels are drawn, so this call drew them with the
        // earlier step while later readers see 1.
        if (mainActivity?.isPayWithGooglePay() == true) {
            mainActivity?.setCheckoutStep(1)
        }

        creditCard?.let { creditCardRequest ->
            when (creditCardRequest.provider) {
                "hurbpay" -> {
                    binding.maskedCreditCardNumberTextView.text = getString(R.string.label_number_credit_card, creditCardRequest.lastFourDigits?.takeLast(4))
                    binding.maskedCreditCardNumberTextView.setCompoundDrawableLeft(
                        if (activity != null) {
                            creditCardRequest.flag?.let { UiUtils.getDrawable(this, it) }
                        } else {
                            null
                        }
                    )
                }

                SAMSUNG_PAY_METHOD -> {
                    mainActivity?.setupSamsungPayButton()
                    binding.maskedCreditCardNumberTextView.text = getString(R.string.label_samsung_pay)
                    binding.maskedCreditCardNumberTextView.setCompoundDrawableRes(R.drawable.ic_samsung_pay, placement = Placement.Left)
                }

                GOOGLE_PAY_METHOD -> {
                    binding.maskedCreditCardNumberTextView.text = getString(R.string.label_google_pay)
                    binding.maskedCreditCardNumberTextView.setCompoundDrawableRes(R.drawable.ic_google_pay, placement = Placement.Left)
                }

                else -> {
                    binding.maskedCreditCardNumberTextView.text = getString(R.string.label_number_credit_card, creditCardRequest.number?.takeLast(4))
                    binding.maskedCreditCardNumberTextView.setCompoundDrawableLeft(
                        if (activity != null) {
                            UiUtils.getDrawable(this, creditCardRequest.flag ?: 0)
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    /**
     * When isDialog is false, touch is blocked and the button shows no progress; when isDialog is
     * true, the button is left as it is. Either way, loadCart's result comes back through the
     * getCartData observer.
     */
    private fun callCartResponse(isDialog: Boolean) {
        if (!isDialog) {
            handleProgress(isDialog, true)
        }

        loadCart()
    }

    /**
     * Each call builds a new sheet and adds its subscriptions to disposables. Both ways of
     * receiving a card set step 1 and end in a cart reload.
     */
    private fun showBottomSheetDialogFragment() {
        val cardSelected = CheckoutCardBottomSheetFragment.newInstance(checkoutManager, mainActivity?.payload, savedCreditCards, this@CheckoutPaymentFragment.savedCart)

        // removedCard runs first because it clears creditCard and installments and sets step 0.
        // The new paymentMethod is stored after that.
        cardSelected.notifyPaymentMethodClick.subscribe {
            removedCard()
            checkoutManager.paymentMethod = it
        }.addTo(disposables)

        cardSelected.notifyRequestCreditCards.subscribe {
            checkoutViewModel.fetchSavedCreditCards()
        }.addTo(disposables)
        // With CHECKOUT_THIRD_PARTY_CSE, the sheet hands back the card and accountable directly.
        // Otherwise the wallet result is converted here: the holder's phone is split into its
        // first two characters and the rest for Accountable, the card token becomes the CreditCard
        // number, and the card panel is shown.
        if (contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_THIRD_PARTY_CSE))
            cardSelected.getCreditCardAndAccountableInfo = { creditCard, accountable ->
                checkoutManager.creditCard = creditCard
                checkoutManager.accountable = accountable
                mainActivity?.setCheckoutStep(1)
                callUserCreditCardListService(false)
            }
        else
            cardSelected.getmMoneybinInformation = { moneybinInformation ->
                binding.maskedCreditCardNumberTextView.text = getString(R.string.label_number_credit_card, moneybinInformation.card.lastFourDigits.takeLast(4))
                binding.maskedCreditCardNumberTextView.setCompoundDrawableLeft(
                    if (activity != null) {
                        UiUtils.getDrawable(this, moneybinInformation.card.brand.iconRes)
                    } else {
                        null
                    }
                )
                mainActivity?.setCheckoutStep(1)

                checkoutManager.accountable =
                    Accountable(
                        moneybinInformation.holder.phone?.substring(0, 2),
                        moneybinInformation.holder.phone?.substring(2),
                        moneybinInformation.holder.name,
                        moneybinInformation.holder.document,
                        moneybinInformation.holder.email
                    )
                checkoutManager.creditCard =
                    CreditCard(
                        flag = moneybinInformation.card.brand.iconRes,
                        holder = "Hurb Pay",
                        number = moneybinInformation.card.token,
                        allowToSave = moneybinInformation.card.allowToSave,
                        provider = "hurbpay",
                        cardBrand = moneybinInformation.card.brand.name,
                        lastFourDigits = moneybinInformation.card.lastFourDigits
                    )
                controlPaymentOptionsVisibility(PaymentOption.CREDIT_CARD_MONEYBIN)
                callCartResponse(false)
            }
        // Dismissing the sheet logs this screen view again.
        cardSelected.setPaymentInfoBottomSheetOnDismissListener { logScreenView() }
        cardSelected.show(requireActivity().supportFragmentManager, cardSelected.tag)
    }

    /**
     * Listens for Boolean bus events and handles them on the main thread. true stores a
     * provider-only Samsung Pay CreditCard, sets step 1 and reloads. false only hides the wallet
     * button.
     */
    private fun subscribeEvent() {
        RxBus.observe()
            .ofType(Boolean::class.javaObjectType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it) {
                    checkoutManager.creditCard =
                        CreditCard(
                            provider = SAMSUNG_PAY_METHOD
                        )
                    mainActivity?.setupSamsungPayButton()
                    mainActivity?.setCheckoutStep(1)
                    callUserCreditCardListService(false)
                } else {
                    mainActivity?.hideSamsungPayButton()
                }
            }.registerTo(this)
    }

    /**
     * Returns to the no-selection state: the select button is shown, every panel is hidden, the
     * plain total is shown, the step is set to 0, and the card and installment are cleared.
     */
    private fun removedCard() {
        if (mainActivity?.isPayWithSamsungPay() == true) {
            mainActivity?.hideSamsungPayButton()
        }
        binding.openSelectPaymentButton.setVisible()
        binding.billInfoGroupView.setGone()
        binding.creditCardInfoGroupView.setGone()
        binding.installmentsGroupView.setGone()
        binding.pixInfoGroupView.setGone()
        updateTotalAmount()
        mainActivity?.setCheckoutStep(0)
        checkoutManager.creditCard = null
        checkoutManager.installments = null
    }

    /**
     * Each checkout activity exposes its guest group through a different binding property, so each
     * type is cast on its own. Any other host is left as it is.
     */
    private fun hideUserGroup() {
        when (mainActivity) {
            is CheckoutOfferActivity -> (mainActivity as CheckoutOfferActivity).binding.userGuestGroup.root.setVisibleOrGone(false)
            is CheckoutHotelActivity -> (mainActivity as CheckoutHotelActivity).layoutBinding.userGuestGroup.root.setVisibleOrGone(false)
            is CheckoutTicketActivity -> (mainActivity as CheckoutTicketActivity).binding.userGuestGroup.root.setVisibleOrGone(false)
        }
    }

    /**
     * Whatever the option, installment visibility afterwards depends only on the INSTALLMENTS
     * feature flag.
     */
    private fun controlPaymentOptionsVisibility(paymentOption: PaymentOption) {
        when (paymentOption) {
            PaymentOption.CREDIT_CARD, PaymentOption.CREDIT_CARD_MONEYBIN -> {
                // Credit Card
                binding.billInfoGroupView.setGone()
                binding.openSelectPaymentButton.setGone()
                binding.creditCardInfoGroupView.setVisible()
                binding.pixInfoGroupView.setGone()
            }

            PaymentOption.BILL -> {
                // Bill
                binding.billInfoGroupView.setVisible()
                binding.openSelectPaymentButton.setGone()
                binding.creditCardInfoGroupView.setGone()
                binding.pixInfoGroupView.setGone()
            }

            PaymentOption.PIX -> {
                // Pix
                binding.pixInfoGroupView.setVisible()
                binding.billInfoGroupView.setGone()
                binding.openSelectPaymentButton.setGone()
                binding.creditCardInfoGroupView.setGone()
            }

            else -> {
            }
        }

        if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
            binding.installmentsGroupView.setVisible()
        } else {
            binding.installmentsGroupView.setGone()
        }
    }

    /**
     * Base progress is paired with blocking touch on the host button, without the button's own
     * progress.
     */
    override fun showProgress(value: Int) {
        super.showProgress(value)
        handleProgress(false, true)
    }

    /**
     * Releases the touch block that showProgress or callCartResponse set on the host button.
     */
    override fun hideProgress() {
        super.hideProgress()
        handleProgress(false, false)
    }
}
