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
import app.cards.CardBrand
import app.checkout.CheckoutManager
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.PaymentMethodType
import app.constants.WalletPaymentMethod
import app.dialog.DialogConfig
import app.dialog.UserInfo
import app.helpers.AnalyticsTracker
import app.helpers.GooglePayConfig
import app.helpers.RemoteConfigValues
import app.helpers.SamsungPayConfig
import app.listeners.ConfirmationDialogListener
import app.moneybin.PaymentResult
import app.profile.di.ProfileViewModel
import app.util.AppStringUtils
import app.util.fadeOutAnimate
import app.util.formatCurrency
import app.util.UiUtils.getDrawable
import app.util.setDrawables
import app.util.setGone
import app.util.setVisible
import app.util.showConfirmationDialog
import app.util.showSnackbarWithIcon
import app.util.slideAnimate
import app.util.CurrencyFormatter.toBigDecimal
import app.util.AnalyticsHelper.trackBooleanProperty
import app.wallet.SamsungPayState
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

class CheckoutCardBottomSheetFragment : BasePaymentDialogFragment<CheckoutCardBottomSheetBinding>() {
    private val serviceId = SamsungPayConfig.getServiceId()

    private val userManager by inject<IUserManager>()
    private val contentManager by inject<IContentManager>()

    var getmMoneybinInformation: ((PaymentResult?) -> Unit)? = null
    private var checkoutManager: CheckoutManager? = CheckoutManager()

    private var savedCreditCards: SavedCreditCards? = null
    private var savedCart: CartResponse? = null
    private var savedCardsCount = 0
    var moneybinInformation: PaymentResult? = null

    private var selectedView: PaymentOptionBinding? = null

    private val profileViewModel : ProfileViewModel by viewModel()

    private val notifyPaymentMethodClickSubject: qt.b_2<String?> = qt.b_2.h()
    var getCreditCardAndAccountableInfo: ((CreditCard?, Accountable?) -> Unit)? = null

    val notifyPaymentMethodClick: ns.r_2<String?>
        get() = notifyPaymentMethodClickSubject

    private val notifyRequestCreditCardsSubject: qt.b_2<Boolean> = qt.b_2.h()
    private var onPaymentInfoBottomSheetDismissListener: ((CartInstallments?) -> Unit)? = null

    fun setPaymentInfoBottomSheetOnDismissListener(listener: ((CartInstallments?) -> Unit)? = null) {
        onPaymentInfoBottomSheetDismissListener = listener
    }


    val notifyRequestCreditCards: ns.r_2<Boolean>
        get() = notifyRequestCreditCardsSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.FullScreenDialogStyle
        )
        setFirebaseScreenName(FIREBASE_SCREEN_NAME)

        checkoutManager = arguments?.getSerializable(CHECKOUT_MANAGER) as CheckoutManager?

        savedCreditCards = arguments?.getSerializable("savedCreditCards") as? SavedCreditCards
        savedCart = arguments?.getSerializable("savedCart") as? CartResponse

        profileViewModel.error.observe(this) { error -> onError(error) }
        profileViewModel.deletedCreditCard.observe(this) { bool -> onDeleteCreditCard(bool) }
        profileViewModel.loading.observe(this) { bool -> onLoading(bool) }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaymentsMethod()

        binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label)

        initCreditCardView()
        initTicketView()

        (activity as BaseActivity).setSupportActionBar(binding?.toolbarLayout?.toolbar)
        binding?.toolbarLayout?.toolbar?.setNavigationOnClickListener { dismiss() }
        binding?.toolbarLayout?.toolbar?.title = getString(R.string.payment_method)

        view.setOnClickListener {
            hideDump()
        }
    }

    private fun setupPaymentsMethod() {
        val supportedPaymentMethodsMobilePref =
            RemoteConfigValues.instance.enablePaymentOptions
        val enabledPaymentMethodsMobilePref =
            RemoteConfigValues.instance.walletMethods
        val enabledPaymentMethodsHurb = checkoutManager?.paymentMethods

        if (contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_BILLET)) {
            val billPaymentMethodIsEnableHurb =
                AppStringUtils.toUpperList(enabledPaymentMethodsHurb)
            if (billPaymentMethodIsEnableHurb.contains(PaymentMethodType.BILL_PAYMENT_METHOD.value) && AppStringUtils.toUpperList(
                    supportedPaymentMethodsMobilePref
                ).contains(PaymentMethodType.BILL_PAYMENT_METHOD.value)
            ) {
                binding?.clBill?.setVisible()
            }

            if (AppStringUtils.toUpperList(enabledPaymentMethodsHurb).contains(PaymentMethodType.INSTALLMENT_BILL_PAYMENT_METHOD.value) && AppStringUtils.toUpperList(
                    supportedPaymentMethodsMobilePref
                ).contains(PaymentMethodType.INSTALLMENT_BILL_PAYMENT_METHOD.value)
            ) {
                binding?.tvBill?.text = getString(R.string.installment_bill)
            }
        }

        if (AppStringUtils.toUpperList(enabledPaymentMethodsHurb).contains(PaymentMethodType.PIX_PAYMENT_METHOD.value) && AppStringUtils.toUpperList(
                supportedPaymentMethodsMobilePref
            ).contains(PaymentMethodType.PIX_PAYMENT_METHOD.value) && contentManager.isBrazilStore()
        ) {
            showPixButton()
        }


        if (AppStringUtils.toUpperList(enabledPaymentMethodsHurb).contains(PaymentMethodType.CREDIT_CARD_PAYMENT_METHOD.value) && AppStringUtils.toUpperList(
                supportedPaymentMethodsMobilePref
            ).contains(PaymentMethodType.CREDIT_CARD_PAYMENT_METHOD.value)
        ) {
            binding?.clCreditCard?.setVisible()
            getSavedCreditCards()
        }

        if (AppStringUtils.toUpperList(enabledPaymentMethodsHurb).contains(PaymentMethodType.WALLET.value) && AppStringUtils.toUpperList(
                supportedPaymentMethodsMobilePref
            ).contains(PaymentMethodType.WALLET.value)
        ) {
            if (AppStringUtils.toUpperList(enabledPaymentMethodsMobilePref).contains(
                    WalletPaymentMethod.GOOGLE_PAY_PAYMENT_METHOD.value
                )
            ) {
                possibleShowGooglePayButton()
            }
            if (AppStringUtils.toUpperList(enabledPaymentMethodsMobilePref).contains(
                    WalletPaymentMethod.SAMSUNG_PAY_PAYMENT_METHOD.value
                )
            ) {
                checkSamsungPayStatus()
            }
        }

        binding?.llSavedCreditCard?.visibility = View.GONE
        binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label)
        if (savedCreditCards?.savedCreditCards?.isNotEmpty() == true) {
            binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label_other)
            binding?.llSavedCreditCard?.visibility = View.VISIBLE
        }
    }

    private fun getSavedCreditCards() {
        if (savedCreditCards?.savedCreditCards.isNullOrEmpty()) {
            return
        }

        binding?.tvPaymentTitle?.text = getString(R.string.select_payment_label_other)
        binding?.llSavedCreditCard?.visibility = View.VISIBLE

        savedCreditCards?.savedCreditCards?.forEach { card ->
            val mBrand = if (card.data?.brand == "mc") "mastercard" else card.data?.brand
            val inflater = layoutInflater
            val binding = PaymentOptionBinding.inflate(inflater, this@CheckoutCardBottomSheetFragment.binding?.llSavedCreditCard, false)

            binding.textViewCreditCard.text = getString(R.string.final_credit_card, card.data?.last4Digits)
            val cardBrand = CardBrand.values().firstOrNull { it.brand == mBrand }
            val cardIconRes = cardBrand?.iconRes ?: R.drawable.moneybin_ic_cartao

            binding.textViewCreditCard.setDrawables(this@CheckoutCardBottomSheetFragment.getDrawable(cardIconRes))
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
                    ot.a_2.a(fragment.notifyOneClickBuy.subscribe { info ->
                        moneybinInformation = info
                        moneybinInformation?.let { getmMoneybinInformation?.invoke(it) }
                    }, rs.a_2())
                    fragment.show(it.supportFragmentManager, "cardBottomSheet")

                    dismiss()
                }
            }
            binding.imageViewDotOption.setOnClickListener {
                hideDump()
                selectedView = binding
                showDump(binding)
            }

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

        savedCardsCount = savedCreditCards?.savedCreditCards?.size ?: 0
    }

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

    private fun initCreditCardView() {
        binding?.clCreditCard?.setOnClickListener {
            notifyPaymentMethodClickSubject.onNext("Credit_Card")
            openNewCreditCardActivity()
            dismiss()
        }
    }

    private fun initTicketView() {
        binding?.clBill?.setOnClickListener {
            notifyPaymentMethodClickSubject.onNext("Boleto")
            dismiss()
            AccountableSheetFragment.newInstance(method = 2).apply {
                setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(null) }
            }.show(activity?.supportFragmentManager, "dialog")
        }
        binding?.clPix?.setOnClickListener {
            notifyPaymentMethodClickSubject.onNext("Pix")
            dismiss()

            AccountableSheetFragment.newInstance(method = 3).apply {
                setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(savedCart?.pixInstallments?.getOrNull(0)) }
            }.show(activity?.supportFragmentManager, "dialog")
        }
    }

    private fun onDeleteCreditCard(deletedCreditCard: Boolean?) {
        if (deletedCreditCard != true) return

        savedCardsCount -= 1
        selectedView!!.root.slideAnimate(500, View.GONE, 0F, -1200F)
        if (savedCardsCount <= 0) {
            binding?.llSavedCreditCard?.fadeOutAnimate(500, View.GONE)
        }
        notifyRequestCreditCardsSubject.onNext(true)
        binding?.llSnackBar?.let { snackBar ->
            activity?.showSnackbarWithIcon(snackBar, R.string.txtview_sucess_information_delete_credit_card, R.drawable.bg_green, R.drawable.ic_success)
        }
    }

    private fun onError(e: State.Error?) {
        e ?: return

        binding?.llSnackBar?.let { snackBar ->
            activity?.showSnackbarWithIcon(snackBar, R.string.txtview_error_information_delete_credit_card, R.drawable.bg_error, R.drawable.ic_error)
        }
    }

    private fun onLoading(loading: Boolean?) {
        if (loading == true) {
            showProgress()
        } else {
            hideProgress()
            setupPaymentsMethod()
        }
    }

    private fun openNewCreditCardActivity() {
        AnalyticsTracker.trackScreenView("payment-options-new-card")
        if (contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_THIRD_PARTY_CSE)) {
            CheckoutCreditCardFragment.newInstance(checkoutManager?.creditCard, checkoutManager?.accountable).apply {

                setOnDismissListener { onPaymentInfoBottomSheetDismissListener?.invoke(null) }
                setGetCreditCardAndAccountableInfo { card, accountable -> getCreditCardAndAccountableInfo?.invoke(card, accountable) }

            }.show(activity?.supportFragmentManager, null)

        } else {
            activity?.let {

                val isAuthenticate = userManager.isAuthenticate()
                val isOneClickBuyEnabled =
                    contentManager.isFeatureEnabled(SupportedFeature.ONE_CLICK_BUY)
                val isOneClickBuySupported =
                    AppStringUtils.toUpperList(RemoteConfigValues.instance.enablePaymentOptions).contains(PaymentMethodType.ONE_CLICK_BUY.value)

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

                ot.a_2.a(fragment.notifyAddCardClick.subscribe { information ->
                    moneybinInformation = information
                    moneybinInformation?.let { getmMoneybinInformation?.invoke(it) }
                }, rs.a_2())
                fragment.show(it.supportFragmentManager, "cardBottomSheet")
            }
        }
    }

    private fun possibleShowGooglePayButton() {
        val activity = requireActivity()
        paymentsClient = GooglePayConfig.getPaymentsClient2(activity)
        val request = GooglePayConfig.createBaseRequest() ?: return
        val query = IsReadyToPayRequest.fromJson(request.toString())

        val task = paymentsClient!!.isReadyToPay(query)

        task.addOnCompleteListener({ completedTask ->
            try {
                setGooglePayAvailable(completedTask.getResult(ApiException::class.java) as Boolean)
            } catch (e: Exception) {
                uz.a_2.a.r("isReadyToPay failed").p(e)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        })
    }

    private fun requestPayment() {
        activity?.let {
            val price = checkoutManager?.totalPrice?.toPlainString()

            val request = GooglePayConfig.createPaymentDataRequest(price)
            if (request == null) {
                uz.a_2.a.r("RequestPayment").c("Can't fetch payment data request")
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
                            SamsungPayState.setSelected(true)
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
                    uz.a_2.a.r("SamsungPay").a("checkSamsungPayStatus onFail() : $errorType")
                }
            })
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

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
            uz.a_2.a.r("Failed to ${CheckoutCardBottomSheetFragment::class.java}").p(e)
        }
    }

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

    private fun showPaymentsDiscount() {
        val checkoutManagerResponse = savedCart
        val promotions = checkoutManagerResponse?.discounts?.promotions ?: return

        val noInterest = ArrayList<Promotion>()
        for (i in promotions.indices) {
            if (promotions[i].conditions?.installments == 1) {
                noInterest.add(promotions[i])
            }
        }

        if (noInterest.isNotEmpty() && checkoutManager?.isDiscountApplied == false) {
            val promotion: Promotion = noInterest[0]

            val discount = getString(
                R.string.currency_type_label, promotion.amount?.toBigDecimal()
                    ?.formatCurrency(2)
            )
            val discountMsg = getString(R.string.select_payment_discount, discount)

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
            showConfirmationDialog(
                it,
                labelMessage,
                labelDelete,
                confirmAction,
                cancel,
                listener = object : ConfirmationDialogListener {
                    override fun onClickPositiveButton() {
                        trackBooleanProperty(true, AnalyticsParam.VALUE_APPLY_FILTER, AnalyticsEvent.APPLY_FILTER)
                        profileViewModel.deleteCreditCard(cardReference)
                    }

                    override fun onClickNegativeButton() {
                        trackBooleanProperty(false, AnalyticsParam.VALUE_APPLY_FILTER, AnalyticsEvent.APPLY_FILTER)

                        hideDump()
                    }

                    override fun onDismiss() {}
                })
        }
    }

    override fun getLayoutId()= R.layout.checkout_card_bottom_sheet

    companion object {
        const val CHECKOUT_MANAGER = "checkoutManager"

        private const val CHECKOUT_PAYLOAD = "checkoutActivityPayload"
        private const val SAVED_CREDIT_CARDS = "savedCreditCards"
        private const val SAVED_CART = "savedCart"

        const val PIX_PAYMENT_METHOD = "Pix"
        const val CREDIT_CARD_PAYMENT_METHOD = "Credit_Card"
        const val GOOGLE_PAY_PAYMENT_METHOD = "Google_Pay"
        const val SAMSUNG_PAY_PAYMENT_METHOD = "Samsung_Pay"

        const val BILL_PAYMENT_METHOD = "Boleto"
        const val FIREBASE_SCREEN_NAME = "payment-options"

        private var paymentsClient: PaymentsClient? = null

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
