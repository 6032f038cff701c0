/*
 * Shows a full-screen dialog where the user picks how to pay at checkout: a new card, a saved
 * card, bill, Pix, Google Pay or Samsung Pay. Each option appears only when the backend list in
 * checkoutManager.paymentMethods and the remote-config list in enablePaymentOptions both contain
 * it, with feature flags and walletMethods as further gates. A click emits a fixed label on
 * notifyPaymentMethodClick, opens the next sheet or wallet flow, and usually dismisses this one.
 * Results come back through the public callbacks and the dismiss listener. Saved-card deletion
 * goes through profileViewModel, and its LiveData observers set up in onCreate update the rows.
 */
package br.com.drarerio.features.checkout.fragment

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elnerio.moneybin.model.CardBrand
import app.checkout.model.CheckoutManager
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.PaymentMethodType
import app.constants.WalletPaymentMethod
import com.elnerio.moneybin.model.DialogConfig
import com.elnerio.moneybin.model.UserInfo
import app.helpers.AnalyticsTracker
import app.helpers.GooglePayConfig
import app.helpers.RemoteConfigValues
import app.helpers.SamsungPayConfig
import listeners.DialogListener as ConfirmationDialogListener
import com.elnerio.moneybin.model.PaymentResult
import app.profile.di.ProfileViewModel
import app.util.AppStringUtils
import app.util.fadeAnimate as fadeOutAnimate
import app.util.formatCurrency
import app.util.UiUtils.getDrawable
import extensions.setCompoundDrawableLeft as setDrawables
import app.util.setGone
import app.util.setVisible
import app.util.showConfirmDialog
import app.util.showSnackbar
import app.util.CurrencyFormatter.toBigDecimal
import app.util.AnalyticsHelper.trackBooleanProperty
import app.util.AppStringUtils.toUpperList
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import events.EventBus as RxBus
import timber.log.Timber
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BasePaymentDialogFragment
import br.com.drarerio.databinding.CheckoutCardBottomSheetBinding
import br.com.drarerio.databinding.PaymentOptionBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.elnerio.moneybin.presentation.CreditCardDialogFragment
import com.elnerio.moneybin.presentation.OneClickBuyDialogFragment
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CartInstallments
import hurb.com.domain.checkout.model.CartResponse
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.Promotion
import hurb.com.domain.checkout.model.SavedCreditCards
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IUserManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener

/**
 * The host activity must be a BaseActivity, because onViewCreated casts to it to install the
 * toolbar.
 */
class CheckoutCardBottomSheetFragment : BasePaymentDialogFragment<CheckoutCardBottomSheetBinding>() {
    /**
     * Read once when the fragment is constructed and reused by both Samsung Pay requests below.
     */
    private val serviceId = SamsungPayConfig.getServiceId()

    private val userManager by inject<IUserManager>()
    private val contentManager by inject<IContentManager>()

    /**
     * Receives the PaymentResult from the one-click saved-card dialog or the new-card dialog. If
     * it is unset, the result is only kept in moneybinInformation.
     */
    var getmMoneybinInformation: ((PaymentResult) -> Unit)? = null
    /**
     * This default instance is replaced in onCreate by the argument, and becomes null if the
     * argument is absent.
     */
    private var checkoutManager: CheckoutManager? = CheckoutManager()

    private var savedCreditCards: SavedCreditCards? = null
    private var savedCart: CartResponse? = null
    /**
     * Number of saved-card rows still on screen. Each confirmed deletion lowers it, and at zero or
     * below the whole saved-card section fades out.
     */
    private var savedCardsCount = 0
    var moneybinInformation: PaymentResult? = null

    /**
     * The saved-card row whose delete icon is currently revealed. Revealing another row first
     * calls hideDump, so only one row is shifted at a time.
     */
    private var selectedView: PaymentOptionBinding? = null

    private val profileViewModel : ProfileViewModel by viewModel()

    /**
     * Emits one of Saved_Card, Credit_Card, Boleto, Pix, Google_Pay or Samsung_Pay before the
     * matching flow starts. As a PublishSubject, it only reaches subscribers that are already
     * attached.
     */
    private val notifyPaymentMethodClickSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Forwarded from CheckoutCreditCardFragment when the third-party CSE feature routes new cards
     * there.
     */
    var getCreditCardAndAccountableInfo: ((CreditCard?, Accountable?) -> Unit)? = null

    val notifyPaymentMethodClick: Observable<String>
        get() = notifyPaymentMethodClickSubject

    /**
     * Emits true after each confirmed deletion so the owner can reload its saved cards.
     */
    private val notifyRequestCreditCardsSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Called with null when the bill or credit-card sheets close, and with the first Pix
     * installment when the Pix sheet closes.
     */
    private var onPaymentInfoBottomSheetDismissListener: ((CartInstallments?) -> Unit)? = null

    fun setPaymentInfoBottomSheetOnDismissListener(listener: ((CartInstallments?) -> Unit)? = null) {
        onPaymentInfoBottomSheetDismissListener = listener
    }


    val notifyRequestCreditCards: Observable<Boolean>
        get() = notifyRequestCreditCardsSubject

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered until the
     * fragment is destroyed rather than until its view is.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.FullScreenDialogStyle
        )
        firebaseScreenName = FIREBASE_SCREEN_NAME

        // This nullable cast yields null when the key is missing. The string keys on the next
        // lines must equal SAVED_CREDIT_CARDS and SAVED_CART used by newInstance.
        checkoutManager = arguments?.getSerializable(CHECKOUT_MANAGER) as CheckoutManager?

        savedCreditCards = arguments?.getSerializable("savedCreditCards") as? SavedCreditCards
        savedCart = arguments?.getSerializable("savedCart") as? CartResponse

        // Values are cast safely, so an error or deletion value of another type reaches the
        // handlers as null and is ignored there.
        profileViewModel.getErrorState().observe(this) { error -> onError(error as? State.Error) }
        profileViewModel.getSavedCardDeletion().observe(this) { deleted -> onDeleteCreditCard(deleted as? Boolean) }
        profileViewModel.getLoadingState().observe(this) { bool -> onLoading(bool) }
    }

    override fun onStart() {
        super.onStart()

        // Together with FullScreenDialogStyle set in onCreate, sizing the window to match its
        // parent makes the sheet cover the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Option visibility is decided before the click handlers are attached. The handlers are
        // attached whether or not their views ended up visible.
        setupPaymentsMethod()

        binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label)

        initCreditCardView()
        initTicketView()

        (activity as BaseActivity).setSupportActionBar(binding?.toolbarLayout?.toolbar)
        binding?.toolbarLayout?.toolbar?.setNavigationOnClickListener { dismiss() }
        binding?.toolbarLayout?.toolbar?.title = getString(R.string.payment_method)

        // Tapping anywhere on the root collapses a revealed delete icon.
        view.setOnClickListener {
            hideDump()
        }
    }

    /**
     * Every check uppercases both lists with toUpperList before calling contains, so a method
     * listed by the backend but missing from remote config stays hidden. This method only makes
     * clBill, clPix and clCreditCard visible, never hides them, so their hidden state comes from
     * the layout.
     */
    private fun setupPaymentsMethod() {
        val supportedPaymentMethodsMobilePref =
            RemoteConfigValues.instance.enablePaymentOptions
        val enabledPaymentMethodsMobilePref =
            RemoteConfigValues.instance.walletMethods
        val enabledPaymentMethodsHurb = checkoutManager?.paymentMethods

        // Bill options also need the CHECKOUT_BILLET feature. The installment-bill branch only
        // relabels tvBill and does not make clBill visible by itself.
        if (contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_BILLET)) {
            val billPaymentMethodIsEnableHurb =
                enabledPaymentMethodsHurb.toUpperList()
            if (billPaymentMethodIsEnableHurb.contains(PaymentMethodType.BILL_PAYMENT_METHOD.value) && supportedPaymentMethodsMobilePref.toUpperList().contains(PaymentMethodType.BILL_PAYMENT_METHOD.value)
            ) {
                binding?.clBill?.setVisible()
            }

            if (enabledPaymentMethodsHurb.toUpperList().contains(PaymentMethodType.INSTALLMENT_BILL_PAYMENT_METHOD.value) && supportedPaymentMethodsMobilePref.toUpperList().contains(PaymentMethodType.INSTALLMENT_BILL_PAYMENT_METHOD.value)
            ) {
                binding?.tvBill?.text = getString(R.string.installment_bill)
            }
        }

        // Pix additionally needs contentManager.isBrazilStore.
        if (enabledPaymentMethodsHurb.toUpperList().contains(PaymentMethodType.PIX_PAYMENT_METHOD.value) && supportedPaymentMethodsMobilePref.toUpperList().contains(PaymentMethodType.PIX_PAYMENT_METHOD.value) && contentManager.isBrazilStore
        ) {
            showPixButton()
        }


        if (enabledPaymentMethodsHurb.toUpperList().contains(PaymentMethodType.CREDIT_CARD_PAYMENT_METHOD.value) && supportedPaymentMethodsMobilePref.toUpperList().contains(PaymentMethodType.CREDIT_CARD_PAYMENT_METHOD.value)
        ) {
            binding?.clCreditCard?.setVisible()
            // Saved-card rows are built only when the credit-card option passes both lists.
            getSavedCreditCards()
        }

        // The generic WALLET entry must appear in both lists. walletMethods then selects Google
        // Pay and Samsung Pay, and each one resolves asynchronously.
        if (enabledPaymentMethodsHurb.toUpperList().contains(PaymentMethodType.WALLET.value) && supportedPaymentMethodsMobilePref.toUpperList().contains(PaymentMethodType.WALLET.value)
        ) {
            if (enabledPaymentMethodsMobilePref.toUpperList().contains(
                    WalletPaymentMethod.GOOGLE_PAY_PAYMENT_METHOD.value
                )
            ) {
                possibleShowGooglePayButton()
            }
            if (enabledPaymentMethodsMobilePref.toUpperList().contains(
                    WalletPaymentMethod.SAMSUNG_PAY_PAYMENT_METHOD.value
                )
            ) {
                checkSamsungPayStatus()
            }
        }

        // This header toggle depends only on whether savedCreditCards has entries, not on the
        // credit-card check above.
        binding?.llSavedCreditCard?.visibility = View.GONE
        binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label)
        if (savedCreditCards?.savedCreditCards?.isNotEmpty() == true) {
            binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label_other)
            binding?.llSavedCreditCard?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one PaymentOptionBinding row per saved card. Each row is inflated against
     * llSavedCreditCard without attaching, so it gets that parent's layout params, and is added
     * explicitly at the end of each iteration.
     */
    private fun getSavedCreditCards() {
        if (savedCreditCards?.savedCreditCards.isNullOrEmpty()) {
            return
        }

        binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label_other)
        binding?.llSavedCreditCard?.visibility = View.VISIBLE

        savedCreditCards?.savedCreditCards?.forEach { card ->
            val mBrand = if (card.data?.brand == "mc") "mastercard" else card.data?.brand
            val inflater = layoutInflater
            // This local binding shadows the fragment's own, which is reached through
            // this@CheckoutCardBottomSheetFragment.
            val binding = PaymentOptionBinding.inflate(inflater, this@CheckoutCardBottomSheetFragment.binding?.llSavedCreditCard, false)

            binding.textViewCreditCard.text = getString(R.string.final_credit_card, card.data?.last4Digits)
            val cardBrand = CardBrand.values().firstOrNull { it.brand == mBrand }
            val cardIconRes = cardBrand?.iconRes ?: R.drawable.moneybin_ic_cartao

            binding.textViewCreditCard.setDrawables(getDrawable(this@CheckoutCardBottomSheetFragment, cardIconRes))
            // The subscription is made before show and dismiss, so the one-click result still
            // reaches getmMoneybinInformation after this sheet is gone.
            binding.textViewCreditCard.setOnClickListener {
                notifyPaymentMethodClickSubject.onNext("Saved_Card")
                activity?.let {
                    AnalyticsTracker.trackScreenView("payment-options-saved-card")
                    val fragment = OneClickBuyDialogFragment()

                    val bundle = Bundle()
                    val dialogConfig =
                        DialogConfig(
                            contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_USER_FORM),
                            false,
                            userManager.isAuthenticate(),
                            publicKey,
                            UserInfo(card.cardReference,
                                card.data?.holderName,
                                card.data?.expiryMonth,
                                card.data?.expiryYear,
                                card.data?.last4Digits,
                                mBrand
                                ))

                    bundle.putParcelable("dialogConfig", dialogConfig)

                    fragment.arguments = bundle
                    fragment.getNotifyOneClickBuy().subscribe { info ->
                        moneybinInformation = info
                        moneybinInformation?.let { getmMoneybinInformation?.invoke(it) }
                    }.addTo(CompositeDisposable())
                    fragment.show(it.supportFragmentManager, "cardBottomSheet")

                    dismiss()
                }
            }
            // Collapses any previously revealed row, records this one as selectedView, then
            // reveals its delete icon.
            binding.imageViewDotOption.setOnClickListener {
                hideDump()
                selectedView = binding
                showDump(binding)
            }

            // Deletion is offered only for cards with a cardReference. On confirmation the outcome
            // returns through getSavedCardDeletion into onDeleteCreditCard, which fades
            // selectedView.
            binding.ivDump.setOnClickListener {
                card.cardReference?.let { cardReference ->
                    showAlertDeleteCreditCard(
                        card.data?.last4Digits,
                        cardReference
                    )
                }
            }

            this@CheckoutCardBottomSheetFragment.binding?.llSavedCreditCard?.addView(binding.root)
        }

        // Set from the list size, or 0 when the list is null.
        savedCardsCount = savedCreditCards?.savedCreditCards?.size ?: 0
    }

    /**
     * Shifts constraintOptionClick to a left margin of -80 px and a right margin of 180 px,
     * keeping its top and bottom margins, then requests layout so the new params take effect.
     */
    private fun showDump(binding: PaymentOptionBinding) {
        val layoutParams =
            binding.constraintOptionClick.layoutParams as ViewGroup.MarginLayoutParams
        val topMarginDump =
            (binding.constraintOptionClick.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0
        val bottomMarginDump =
            (binding.constraintOptionClick.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0
        layoutParams.setMargins(-80, topMarginDump, 180, bottomMarginDump)
        binding.constraintOptionClick.requestLayout()
        binding.ivDump.setVisible()
    }

    private fun showPixButton() {
        binding?.clPix?.setVisible()
    }

    /**
     * Emits the label, opens the new-card flow, then closes this sheet.
     */
    private fun initCreditCardView() {
        binding?.clCreditCard?.setOnClickListener {
            notifyPaymentMethodClickSubject.onNext("Credit_Card")
            openNewCreditCardActivity()
            dismiss()
        }
    }

    /**
     * Bill opens AccountableSheetFragment with paymentType 2 and Pix with paymentType 3. Both are
     * shown on the activity's fragment manager, not a child manager of this dialog that is being
     * dismissed.
     */
    private fun initTicketView() {
        binding?.clBill?.setOnClickListener {
            notifyPaymentMethodClickSubject.onNext("Boleto")
            dismiss()
            AccountableSheetFragment.newInstance(paymentType = 2).apply {
                setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(null) }
            }.show(requireActivity().supportFragmentManager, "dialog")
        }
        binding?.clPix?.setOnClickListener {
            notifyPaymentMethodClickSubject.onNext("Pix")
            dismiss()

            AccountableSheetFragment.newInstance(paymentType = 3).apply {
                // getOrNull(0) passes null when savedCart, its Pix installments or the list itself
                // is missing or empty.
                setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(savedCart?.pixInstallments?.getOrNull(0)) }
            }.show(requireActivity().supportFragmentManager, "dialog")
        }
    }

    /**
     * Runs only for a true result. For example, with 2 cards the first deletion leaves a count of
     * 1 and fades just that row; the second leaves 0 and also fades the whole section.
     */
    private fun onDeleteCreditCard(deletedCreditCard: Boolean?) {
        if (deletedCreditCard != true) return

        savedCardsCount -= 1
        selectedView!!.root.fadeOutAnimate(500, View.GONE)
        if (savedCardsCount <= 0) {
            binding?.llSavedCreditCard?.fadeOutAnimate(500, View.GONE)
        }
        notifyRequestCreditCardsSubject.onNext(true)
        binding?.llSnackBar?.let { snackBar ->
            activity?.let { showSnackbar(it, snackBar, R.string.txtview_sucess_information_delete_credit_card, R.drawable.bg_green, R.drawable.ic_success) }
        }
    }

    /**
     * Any error posted by profileViewModel shows the card-deletion failure snackbar; a null error
     * is ignored.
     */
    private fun onError(e: State.Error?) {
        e ?: return

        binding?.llSnackBar?.let { snackBar ->
            activity?.let { showSnackbar(it, snackBar, R.string.txtview_error_information_delete_credit_card, R.drawable.bg_error, R.drawable.ic_error) }
        }
    }

    /**
     * A false or null value hides the progress indicator and runs setupPaymentsMethod again, so
     * visibility is recomputed after each load.
     */
    private fun onLoading(loading: Boolean?) {
        if (loading == true) {
            showProgress()
        } else {
            hideProgress()
            setupPaymentsMethod()
        }
    }

    /**
     * When CHECKOUT_THIRD_PARTY_CSE is enabled, CheckoutCreditCardFragment is prefilled from
     * checkoutManager and reports through getCreditCardAndAccountableInfo. Otherwise
     * CreditCardDialogFragment reports through notifyAddCardClick and getmMoneybinInformation.
     */
    private fun openNewCreditCardActivity() {
        AnalyticsTracker.trackScreenView("payment-options-new-card")
        if (contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_THIRD_PARTY_CSE)) {
            CheckoutCreditCardFragment.create(checkoutManager?.creditCard, checkoutManager?.accountable).apply {

                setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(null) }
                // On the left this is the child fragment's property, because of apply; the
                // qualified this on the right reaches this fragment's callback.
                getCreditCardAndAccountableInfo = { card, accountable -> this@CheckoutCardBottomSheetFragment.getCreditCardAndAccountableInfo?.invoke(card, accountable) }


            }.show(requireActivity().supportFragmentManager, null)

        } else {
            activity?.let {

                val isAuthenticate = userManager.isAuthenticate()
                val isOneClickBuyEnabled =
                    contentManager.isFeatureEnabled(SupportedFeature.ONE_CLICK_BUY)
                val isOneClickBuySupported =
                    RemoteConfigValues.instance.enablePaymentOptions.toUpperList().contains(PaymentMethodType.ONE_CLICK_BUY.value)

                val fragment: CreditCardDialogFragment = CreditCardDialogFragment().apply {
                    val bundle = Bundle()
                    val dialogConfig = DialogConfig(
                        contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_USER_FORM),
                        false, isAuthenticate && isOneClickBuySupported && isOneClickBuyEnabled,
                        publicKey)

                    bundle.putParcelable("dialogConfig", dialogConfig)
                    arguments = bundle

                    setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(null) }
                }

                fragment.notifyAddCardClick.subscribe { information ->
                    moneybinInformation = information
                    moneybinInformation?.let { getmMoneybinInformation?.invoke(it) }
                }.addTo(CompositeDisposable())
                fragment.show(it.supportFragmentManager, "cardBottomSheet")
            }
        }
    }

    /**
     * Stores the client in the companion paymentsClient, which requestPayment relies on later, and
     * returns early if no base request can be built. An exception from the task is logged and
     * recorded, and the button keeps its layout visibility.
     */
    private fun possibleShowGooglePayButton() {
        val activity = requireActivity()
        paymentsClient = GooglePayConfig.getPaymentsClient(activity)
        val request = GooglePayConfig.createBaseRequest() ?: return
        val query = IsReadyToPayRequest.fromJson(request.toString())

        val task = paymentsClient!!.isReadyToPay(query)

        task.addOnCompleteListener({ completedTask ->
            try {
                setGooglePayAvailable(completedTask.getResult(ApiException::class.java) as Boolean)
            } catch (e: Exception) {
                Timber.tag("isReadyToPay failed").e(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        })
    }

    /**
     * Uses the total as a plain string, or an empty string when unavailable. Passing the activity
     * to AutoResolveHelper with request code 111 sends the payment result to that activity, not to
     * this fragment, which dismisses right away.
     */
    private fun requestPayment() {
        activity?.let {
            val price = checkoutManager?.total?.toPlainString().orEmpty()

            val request = GooglePayConfig.createPaymentDataRequest(price)
            if (request == null) {
                Timber.tag("RequestPayment").e("Can't fetch payment data request")
                return
            }

            val query = PaymentDataRequest.fromJson(request.toString())
            val task = paymentsClient!!.loadPaymentData(query)
            AutoResolveHelper.resolveTask(
                task,
                it,
                111
            )
            dismiss()
        }
    }

    /**
     * The click listener is attached only after readiness is confirmed, so requestPayment always
     * finds paymentsClient already assigned by possibleShowGooglePayButton.
     */
    private fun setGooglePayAvailable(isAvailable: Boolean) {
        if (isAvailable) {
            binding?.clGoogle?.setVisible()

            binding?.clGoogle?.setOnClickListener {
                notifyPaymentMethodClickSubject.onNext("Google_Pay")
                requestPayment()
            }
        } else {
            binding?.clGoogle?.setGone()
        }
    }

    /**
     * Asks the Samsung Pay SDK for its status as an in-app payment partner using serviceId. Only
     * status 2 shows the button, status 1 also opens the update page, and any other status or a
     * failure hides it. Exceptions thrown synchronously are recorded to Crashlytics.
     */
    private fun checkSamsungPayStatus() {
        val ppsRequestParams = Bundle()
        ppsRequestParams.putString(
            "PartnerServiceType",
            SpaySdk.ServiceType.INAPP_PAYMENT.toString()
        )

        val partnerInfo = PartnerInfo(serviceId, ppsRequestParams)
        val request = SamsungPay(context, partnerInfo)

        try {
            request.getSamsungPayStatus(object : StatusListener {
                override fun onSuccess(status: Int, resultData: Bundle?) {
                    if (status == 2) {
                        binding?.clSamsung?.setVisible()
                        binding?.clSamsung?.setOnClickListener {
                            notifyPaymentMethodClickSubject.onNext("Samsung_Pay")
                            // No Samsung Pay payment starts here; the click only posts true on the
                            // event bus and closes the sheet.
                            RxBus.post(true)
                            dismiss()
                        }
                    } else {
                        binding?.clSamsung?.setGone()
                        // Status 1 asks for an update of the Samsung Pay app
                        if (status == 1) {
                            updateSamsungPayApp()
                        }
                    }
                }
                override fun onFail(errorType: Int, errorData: Bundle?) {
                    binding?.clSamsung?.setGone()
                    Timber.tag("SamsungPay").d("checkSamsungPayStatus onFail() : $errorType")
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds a fresh SamsungPay with the same partner data and opens its update page. Any
     * Throwable, including one from a detached activity, is only logged.
     */
    private fun updateSamsungPayApp() {
        try {
            val ppsRequestParams = Bundle()
            ppsRequestParams.putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )

            val partnerInfo = PartnerInfo(serviceId, ppsRequestParams)
            val request = SamsungPay(activity, partnerInfo)

            request.goToUpdatePage()
        } catch (e: Throwable) {
            Timber.tag("Failed to ${CheckoutCardBottomSheetFragment::class.java}").e(e)
        }
    }

    /**
     * Restores the row's left and right margins from tvSavedCreditCardTitle's margins, keeping top
     * and bottom, and hides the delete icon. selectedView is not cleared, so repeat calls reapply
     * the same values.
     */
    private fun hideDump() {
        selectedView?.let {
            val layoutParams = it.constraintOptionClick.layoutParams as ViewGroup.MarginLayoutParams
            val margin = (binding?.tvSavedCreditCardTitle?.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val topMarginDump = (this.selectedView!!.constraintOptionClick.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val marginDump = (binding?.tvSavedCreditCardTitle?.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
            val bottomMarginDump = (this.selectedView!!.constraintOptionClick.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            layoutParams.setMargins(margin, topMarginDump, marginDump, bottomMarginDump)
            selectedView?.constraintOptionClick?.requestLayout()
            selectedView?.ivDump?.setGone()
        }
    }

    /**
     * Gathers promotions whose conditions require exactly 1 installment. The first such promotion
     * is used only when checkoutManager.hasDiscount() is false; a null manager skips it.
     */
    private fun showPaymentsDiscount() {
        val checkoutManagerResponse = savedCart
        val promotions = checkoutManagerResponse?.discounts?.promotions ?: return

        val noInterest = ArrayList<Promotion>()
        for (i in promotions.indices) {
            if (promotions[i].conditions?.installments == 1) {
                noInterest.add(promotions[i])
            }
        }

        if (noInterest.isNotEmpty() && checkoutManager?.hasDiscount() == false) {
            val promotion: Promotion = noInterest[0]

            val discount = getString(
                R.string.currency_type_label, promotion.amount?.toBigDecimal()
                    ?.formatCurrency(2)
            )
            val discountMsg = getString(R.string.select_payment_discount, discount)

            // The mode is matched by substring. For example, a mode containing both "credit-card"
            // and "pix" labels the card, Samsung, Google and Pix options, but not bill.
            if (promotion.conditions?.mode?.contains("credit-card") == true) {
                binding?.tvCreditCardDiscount?.text = discountMsg
                binding?.tvSamsungDiscount?.text = discountMsg
                binding?.tvGoogleDiscount?.text = discountMsg
                binding?.tvCreditCardDiscount?.setVisible()
                binding?.tvSamsungDiscount?.setVisible()
                binding?.tvGoogleDiscount?.setVisible()
            }

            if (promotion.conditions?.mode?.contains("bill") == true) {
                binding?.tvBillDiscount?.text = discountMsg
                binding?.tvBillDiscount?.setVisible()
            }

            if (promotion.conditions?.mode?.contains("pix") == true) {
                binding?.tvPixDiscount?.text = discountMsg
                binding?.tvPixDiscount?.setVisible()
            }
        }
    }

    /**
     * The positive button asks profileViewModel to delete the card and the negative button
     * collapses the row. Dismissing the dialog does nothing, so the delete icon stays revealed.
     */
    private fun showAlertDeleteCreditCard(lastFourDigits: String? = "", cardReference: String) {
        activity?.let {
            val labelMessage = getString(
                R.string.label_message_description_card,
                lastFourDigits
            )
            val labelDelete =
                getString(R.string.label_description_card_delete)
            val confirmAction = getString(R.string.label_description_delete_option)
            val cancel = getString(R.string.label_description_back_button)
            it.showConfirmDialog(
                labelDelete,
                labelMessage,
                confirmAction,
                cancel,
                listener = object : ConfirmationDialogListener {
                    override fun onClickPositiveButton() {
                        trackBooleanProperty(true, AnalyticsParam.VALUE_APPLY_FILTER, AnalyticsEvent.APPLY_FILTER)
                        profileViewModel.postSavedCard(cardReference)
                    }

                    override fun onClickNegativeButton() {
                        trackBooleanProperty(false, AnalyticsParam.VALUE_APPLY_FILTER, AnalyticsEvent.APPLY_FILTER)

                        hideDump()
                    }

                    override fun onDismissed() {}
                })
        }
    }

    override fun getLayoutId()= R.layout.checkout_card_bottom_sheet

    companion object {
        /**
         * Public so callers can use the same argument key that onCreate reads.
         */
        const val CHECKOUT_MANAGER = "checkoutManager"

        private const val CHECKOUT_PAYLOAD = "checkoutActivityPayload"
        private const val SAVED_CREDIT_CARDS = "savedCreditCards"
        private const val SAVED_CART = "savedCart"

        /**
         * These constants equal the literal labels emitted on notifyPaymentMethodClick, except
         * that Saved_Card has no constant.
         */
        const val PIX_PAYMENT_METHOD = "Pix"
        const val CREDIT_CARD_PAYMENT_METHOD = "Credit_Card"
        const val GOOGLE_PAY_PAYMENT_METHOD = "Google_Pay"
        const val SAMSUNG_PAY_PAYMENT_METHOD = "Samsung_Pay"

        const val BILL_PAYMENT_METHOD = "Boleto"
        const val FIREBASE_SCREEN_NAME = "payment-options"

        /**
         * This lives in the companion, so every instance of the fragment shares it;
         * possibleShowGooglePayButton assigns it.
         */
        private var paymentsClient: PaymentsClient? = null

        /**
         * Stores all four values as serializable arguments. onCreate reads the manager, saved
         * cards and cart back, but not the payload.
         */
        fun newInstance(checkoutManager: CheckoutManager?, checkoutActivityPayload: CheckoutActivityPayload?, savedCreditCards: SavedCreditCards?, savedCart: CartResponse?): CheckoutCardBottomSheetFragment {
            return CheckoutCardBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CHECKOUT_MANAGER, checkoutManager)
                    putSerializable(CHECKOUT_PAYLOAD, checkoutActivityPayload)
                    putSerializable(SAVED_CREDIT_CARDS, savedCreditCards)
                    putSerializable(SAVED_CART, savedCart)
                }
            }
        }

        /**
         * PEM-encoded public key passed as the fourth argument to each DialogConfig built in this
         * fragment.
         */
        private const val publicKey = """-----BEGIN PUBLIC KEY-----
MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0DDrrTcxIf71s0cUQx4B
OBngG+d9JDC65e+0s0pAgi00Mhk/M9WuuMLMUah78BdoCSHOA8gsTXPxv9/xYNHp
r86B0JOfXWG/DAflsctWuLC7VOkgSUe2w16qJO33slzsvjZTl5wAeau48BA6N4+g
inZ26jnOb5DxY35XGI1QEIqVcvTVOrqMI7SpzSJ8WZa/SNG139yHSvnkFwjio0Pt
UQXS0nTGj7NMMG0c/TX0wafIe86DVMxLp0MVAbRHEbc2jkiyCr2XXZjmA1HbJGie
OYhm06oDlqtxfR3bTVmK7cWmjyegLDdF/4SDt+4+iyx5+909Rpz+JBWvcOawFmy5
hwIDAQAB
-----END PUBLIC KEY-----
"""

        private const val publicKeyDebug = """-----BEGIN PUBLIC KEY-----
MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5giYZZG9kkiBAPbcQnge
OPlGyRhesrj27G6Q1dMIad8WriujPuA7BTkyOkfIBm5mE306pHZHIuKtlh+OrEb+
NnbEq9btycSJRRH4XLRxYQex5DQkTBQp1tVbgkvWEbzCtaldFtCpguZRN+wWgKI0
Yt1f/BnXHpRoDhxK9euhHPrB+TlO/MWmUNML02nysy690H+EP+lXqDQ0p7FJIaYs
B2DgiCDOKhxHQQfYuHp2mwVJessFSsR2b1qXuJERsHMpV7BLKcI6V1jGKgVNWZk7
1lMOZkMGmC2HlUWtdx7MHc3OZ0XJHp7tU3p+i3EfIiB+dBcrUHFI0rqQ9EQ/Xrhc
+QIDAQAB
-----END PUBLIC KEY-----
"""
    }
}
