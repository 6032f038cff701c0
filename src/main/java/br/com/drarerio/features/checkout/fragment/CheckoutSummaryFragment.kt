/*
 * Runs the checkout summary screen. It loads the cart through the shared checkout view model and
 * copies its ids, totals, billing and discounts into checkoutManager. It then redraws the credit,
 * coupon and reward-night boxes, the header and the per-room or per-ticket views, and shows guest
 * or login options to match the user's state. A loaded cart passes through successCreateCart into
 * detailServiceSuccess; for an authenticated user it then starts token validation, whose result
 * either loads credit and reward nights or drops the user data. Applying or removing a coupon,
 * credit or reward night changes checkoutManager and calls refreshCartDiscounts, which reloads the
 * cart along the same path. hideProgressWhenFinishBothRequest hides progress only when
 * finishDetailRequest and finishUserRequest are both true, and the user flag is cleared only while
 * callUserService is waiting for credit.
 */
package br.com.drarerio.features.checkout.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import platforms.TrackingPlatform as AnalyticsPlatform
import auth.AuthViewModel

import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutSummaryFragmentBinding
import br.com.drarerio.features.checkout.activity.CheckoutHotelActivity
import br.com.drarerio.features.checkout.activity.CheckoutOfferActivity
import br.com.drarerio.features.checkout.activity.CheckoutTicketActivity
import br.com.drarerio.features.login.activity.LoginActivity

import app.checkout.model.RoomItem
import checkout.ticket.CheckoutResponsibleRoomView
import checkout.ticket.TicketExtraFieldsView
import checkout.ticket.TicketItemView

import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.uxcam.UXCam

import app.constants.AnalyticsEvent
import app.constants.ApiRequestType
import app.constants.BundleKey as ErrorLogKey
import app.constants.PaymentMethodType

import extensions.toMessageRes as errorMapper
import app.util.formatCurrency
import extensions.formatMoney
import app.util.formatPercent
import app.util.UiUtils.getColor
import extensions.getDrawableCompat
import app.util.SupportHelper.isCancellationEnabled as hasFreeCancellation
import app.util.setGone
import app.util.setVisible
import app.util.setVisibleOrGone
import extensions.showConfirmDialog
import app.util.setVisibleOrGone as showFreeCancellation
import kotlin.toBigDecimal as toDecimal
import kotlin.toBigDecimal
import app.util.AppStringUtils.toUpperList as toPaymentMethods
import extensions.platformName as trackerName

import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter as ErrorLogger
import app.helpers.RemoteConfigValues as RemoteTexts
import app.helpers.ParseUtils as StringHelper

import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.CartItem
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.ExtraFieldPayload
import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.checkout.model.payload.ExtraField
import hurb.com.domain.profile.ProfileError
import hurb.com.domain.profile.model.CreditData
import hurb.com.domain.profile.model.RewardNight
import hurb.com.domain.search.model.Product

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.prefs.PreferenceStore
import app.profile.di.ProfileViewModel

import timber.log.Timber

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Create it through newInstance so the arguments read by productType, productName and
 * onViewCreated are present.
 */
class CheckoutSummaryFragment : BaseCheckoutFragment() {
    /**
     * Set in onCreateView; getBinding force-unwraps it, so every view access assumes the view has
     * been inflated.
     */
    private var _binding: CheckoutSummaryFragmentBinding? = null
    /**
     * Read once, on first use, from the arguments. It is null when there are no arguments and
     * empty when the key is missing or a stored null was read with the default. It is used only as
     * the screen name given to logEventGAScreen.
     */
    private val productName: String? by lazy { arguments?.getString(KEY_HOTEL_TEXT_VALUE, "") }
    /**
     * Filled in onViewCreated. getBoolean gives false when the key is missing, and the value is
     * null when the fragment has no arguments.
     */
    private var updateDiscount: Boolean? = null
    /**
     * Chooses the screen name in onCreate, whether responsible rooms are built in
     * detailServiceSuccess, and which product kind the free-cancellation helper is asked about:
     * "hotel", "ticket" or "package".
     */
    private val productType: String? by lazy { arguments?.getString(PRODUCT_TYPE, "") }
    /**
     * Null while the fragment is not attached to an activity; onCheckoutError uses it only to
     * forget the stored last cart.
     */
    private val prefManager: PreferenceStore? by lazy { activity?.let { PreferenceStore(it) } }

    private val authenticationViewModel: AuthViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Last cart handed to detailServiceSuccess. callUserService reads its payment options and
     * currency, and the coupon sheet and extra-field builders read it too, so it is null until the
     * first cart arrives.
     */
    private var response: CheckoutCart? = null
    /**
     * Reward nights already filtered to optionProductType, handed to the reward-night picker; it
     * stays null until the rewards request returns a non-empty list.
     */
    private var rewardsNightsList: List<RewardNight>? = null

    /**
     * The result callback gets no request code, so the code is stored in dynamicRequestCode just
     * before each launch and passed back to activityResult; both login buttons set it to 16.
     */
    private var startForResult: ActivityResultLauncher<Intent>? = null
    private var dynamicRequestCode: Int = -1

    /**
     * Remembered from checkoutDetailService for successCreateCart. getCartService leaves it
     * unchanged, so a refresh reuses the last value; after the first load with true it stays true
     * until checkoutDetailService runs again with false.
     */
    private var enabledScroll: Boolean = false

    /**
     * True when credit is loaded right after a login; onData then gives the credit box the green
     * outline.
     */
    private var isLogging = false
    /**
     * While true, newly built room and ticket item views get their prices bound. It is cleared
     * before reloads started by login, token validation, the coupon sheet and
     * refreshCartDiscounts, and it is never set back to true here.
     */
    var updateRooms = true
    /**
     * Starts true, so a user who never loads credit waits only for the cart. callUserService
     * clears it only while a credit request is pending, and onData or onError sets it again.
     */
    private var finishUserRequest = true
    /**
     * Cleared by every cart load and set in successCreateCart once a cart with items has been
     * drawn.
     */
    private var finishDetailRequest: Boolean = false

    /**
     * A null-assert on an unset binding throws NullPointerException, so call it only while the
     * view exists.
     */
    private fun getBinding(): CheckoutSummaryFragmentBinding {
        return _binding!!
    }

    companion object {
        /**
         * Screen names picked by productType in onCreate; any other type, including an empty one,
         * falls back to the ticket name.
         */
        const val FIREBASE_SCREEN_NAME_HOTEL = "checkout-summary-hotel"
        const val FIREBASE_SCREEN_NAME_TICKET = "checkout-summary-ticket"
        const val FIREBASE_SCREEN_NAME_PACKAGE = "checkout-summary-package"

        /**
         * Argument keys written by newInstance and read back by the lazy properties and
         * onViewCreated.
         */
        const val UPDATE_DISCOUNT = "KEY_UPDATE_DISCOUNT"
        const val PRODUCT_TYPE = "KEY_PRODUCT_TYPE"
        const val KEY_HOTEL_TEXT_VALUE = "KEY_HOTEL_TEXT_VALUE"

        /**
         * productType and productName may be null. Bundle.getString with a default returns the
         * default for a stored null, so the lazy readers then see empty strings.
         */
        fun newInstance(
            productType: String?,
            updateDiscount: Boolean,
            productName: String?,
        ) = CheckoutSummaryFragment().apply {
            arguments = Bundle().apply {
                putBoolean(UPDATE_DISCOUNT, updateDiscount)
                putString(PRODUCT_TYPE, productType)
                putString(KEY_HOTEL_TEXT_VALUE, productName)
            }
        }
    }

    override fun onClickPositiveButton() {
    }

    /**
     * Observers and the result launcher are set up here, once per fragment instance.
     * registerForActivityResult must be called before the fragment reaches STARTED, so it cannot
     * wait until a click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or unknown type, including a null argument read back as empty, uses the ticket
        // screen name.
        val data = productType
        firebaseScreenName = (
            when (data) {
                "hotel" -> FIREBASE_SCREEN_NAME_HOTEL
                "ticket" -> FIREBASE_SCREEN_NAME_TICKET
                "package" -> FIREBASE_SCREEN_NAME_PACKAGE
                else -> FIREBASE_SCREEN_NAME_TICKET
            }
        )
        // Credit data, profile errors and reward nights go to onData, onError and
        // handleRewardsNights. The fragment itself is the lifecycle owner, not the view lifecycle
        // owner.
        profileViewModel.apply {
            getCreditData().observe(this@CheckoutSummaryFragment, ::onData)
            getErrorState().observe(this@CheckoutSummaryFragment) { onError(it as? State.Error) }
            getRewardsNights().observe(this@CheckoutSummaryFragment) { state ->
                handleRewardsNights(state as State<List<RewardNight>>)
            }
        }
        // The validation result goes to returnValidateUserToken; successCreateCart requests it
        // only for authenticated users.
        authenticationViewModel.apply {
            validationLiveData.observe(this@CheckoutSummaryFragment) { response ->
                returnValidateUserToken(response)
            }
        }

        // Cart loads started by checkoutDetailService and getCartService arrive here: success goes
        // to successCreateCart and failure to onCheckoutError.
        checkoutViewModel.apply {
            getCartData().observe(this@CheckoutSummaryFragment) { response ->
                successCreateCart(response)
            }
            getCartError().observe(this@CheckoutSummaryFragment) { error ->
                onCheckoutError(error as? State.Error)
            }
        }

        // Forwards the dynamicRequestCode stored before the launch, since the
        // StartActivityForResult contract returns only a code and data.
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                activityResult(dynamicRequestCode, result)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CheckoutSummaryFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Progress goes up before the first cart load and comes down in
        // hideProgressWhenFinishBothRequest once both request flags are true.
        showProgress(android.R.color.transparent)

        // The four leading spaces leave room for the profile icon. The ImageSpan below covers
        // index 0 only, so the icon replaces the first space and three spaces remain as a gap
        // before the label.
        val spannable = SpannableString("    ${getString(R.string.international_login_label)}")

        // Without a context the label keeps the padded text with no icon.
        context?.let {
            spannable.setSpan(
                ImageSpan(it, R.drawable.ic_perfil, DynamicDrawableSpan.ALIGN_BOTTOM),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        getBinding().userLogin.internationalLoginButton.text = spannable
        updateDiscount = arguments?.getBoolean(UPDATE_DISCOUNT)

        // Click handlers are wired before the first load. The load then starts with enabledScroll
        // true, so the screen scrolls to the top when that cart arrives.
        initCouponView()
        initCreditView()
        checkoutDetailService(true)
        // If no non-empty reward nights data is held yet, this only hides the rewards box and
        // shows the login warning to a guest.
        setRewardsVisibility()
        // A reward already set in checkoutManager turns the button into a remove action behind a
        // confirm dialog; otherwise the reward-night picker opens. On confirm the reward is
        // cleared before refreshCartDiscounts reloads the cart.
        getBinding().btRewards.setOnClickListener {
            if (checkoutManager.rewards != null) {
                activity?.showConfirmDialog(
                    title = null,
                    message = getString(R.string.rewards_checkout_remove_night),
                    positiveText = getString(R.string.confirm),
                    negativeText = getString(R.string.cancel),
                    onConfirm = {
                        checkoutManager.rewards = null
                        refreshCartDiscounts()
                    }
                )
            } else {
                openRewardsNightsFragment()
            }
        }
        UXCam.tagScreenName("Resumo de compra - ${checkoutManager.productName}")
    }

    /**
     * Acts only on RESULT_OK for the login request code when the user is now authenticated; a
     * cancelled login or any other code leaves the screen as it was.
     */
    private fun activityResult(
        requestCode: Int,
        activityResult: ActivityResult,
    ) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // 16 is the login request
            if (requestCode == 16 && userManager.isAuthenticate()) {
                showProgress(android.R.color.transparent)
                visibilityUserGuestGroup(false)
                // Sets the new user id and blanks the cart id before the reload below.
                checkoutManager.setUserId(user?.id)
                checkoutManager.setCartId("")
                // Room views already held by the activity are reused on this reload without their
                // prices being bound again.
                updateRooms = false
                // The cart reload and the credit load run side by side, and progress comes down
                // once both flags are set. Passing true to callUserService gives the credit box
                // the logged-in outline when the credit arrives.
                checkoutDetailService()
                callUserService(true)
                setRewardsVisibility()
            }
        }
    }

    /**
     * A null result is ignored. False means the token is no longer accepted: user data is removed,
     * and the screen shows the guest group when PURCHASE_AS_GUEST is enabled or the login prompt
     * otherwise, then wires the login buttons. True goes on to load credit and reward nights.
     */
    private fun returnValidateUserToken(response: Boolean?) {
        updateRooms = false
        response?.also {
            if (!response) {
                userManager.removeUserData()
                if (contentManager.isFeatureEnabled(SupportedFeature.PURCHASE_AS_GUEST)) {
                    visibilityUserGuestGroup()
                    getBinding().userLogin.root.setGone()
                } else {
                    visibilityUserGuestGroup(false)
                    getBinding().userLogin.root.setVisible()
                }
                buildUserGuest()
            } else {
                callUserService(false)
            }
        }
    }

    /**
     * Credit is requested only when the last cart's payment options, upper-cased into a list,
     * contain the credit payment method. Otherwise, or when no cart is held yet, finishUserRequest
     * is set at once so progress is not held. The billing currency is passed when known, and
     * without it loadCredit runs with its defaults. Reward nights load regardless of credit
     * whenever rewards are enabled.
     */
    private fun callUserService(
        isLogging: Boolean
    ) {
        this.isLogging = isLogging
        finishUserRequest = false
        if (response
                ?.cartResponse
                ?.paymentOptions
                ?.toPaymentMethods()
                ?.contains(PaymentMethodType.HURB_CREDIT.value)
                ?: false
        ) {
            response?.cartResponse?.billing?.currency?.also {
                profileViewModel.loadCredit(it)
            } ?: profileViewModel.loadCredit()
        } else {
            finishUserRequest = true
        }
        if (isRewardsEnabled()) profileViewModel.loadRewardsNights()
    }

    /**
     * Guest view of the discounts: credit is hidden and the header names coupons only. Both login
     * buttons get the same handler, which stores the login code, launches LoginActivity and
     * records the login-button event with this screen name.
     */
    private fun buildUserGuest() {
        getBinding().creditGroupView.setGone()
        getBinding().labelCouponCreditsTextView.text =
            getString(
                R.string.checkout_coupons_label
            )
        // Each supported activity keeps its guest group under a differently named binding field,
        // hence the cast per type. Any other activity type has no guest-group button, and only the
        // international button is wired.
        val loginButton = when (mainActivity) {
            is CheckoutOfferActivity -> (mainActivity as CheckoutOfferActivity).binding.userGuestGroup.loginButton
            is CheckoutHotelActivity -> (mainActivity as CheckoutHotelActivity).layoutBinding.userGuestGroup.loginButton
            is CheckoutTicketActivity -> (mainActivity as CheckoutTicketActivity).binding.userGuestGroup.loginButton
            else -> null
        }
        loginButton?.setOnClickListener {
            dynamicRequestCode = 16
            startForResult?.launch(Intent(activity, LoginActivity::class.java))
            AnalyticsTracker.trackContentView(
                AnalyticsEvent.MIXPANEL_BUTTON_LOGIN.value,
                cmp = firebaseScreenName,
                contentType = setOf(AnalyticsPlatform.MIXPANEL.trackerName())
            )
        }

        getBinding().userLogin.internationalLoginButton.setOnClickListener {
            dynamicRequestCode = 16
            startForResult?.launch(Intent(activity, LoginActivity::class.java))
            AnalyticsTracker.trackContentView(
                AnalyticsEvent.MIXPANEL_BUTTON_LOGIN.value,
                cmp = firebaseScreenName,
                contentType = setOf(AnalyticsPlatform.MIXPANEL.trackerName())
            )
        }
    }

    /**
     * Clears finishDetailRequest, so progress cannot come down until successCreateCart sets it
     * again; enabledScroll is kept for that callback.
     */
    private fun checkoutDetailService(enabledScroll: Boolean = false) {
        this.enabledScroll = enabledScroll
        finishDetailRequest = false
        loadCart()
    }

    /**
     * The message is the cause's own text when it is not blank, otherwise the mapped string
     * resource. An UNKNOWN_HOST error replaces either one with the connection error text shown in
     * the dialog.
     */
    override fun onCheckoutError(error: State.Error?) {
        error?.let {
            val message =
                if (error.cause == null || error.cause!!.message == null || error.cause!!.message.isNullOrBlank()) {
                    getString(error.errorMapper())
                } else {
                    error.cause!!.message ?: getString(error.errorMapper())
                }

            val message2 = if (it.type == hurb.com.domain.base.Error.UNKNOWN_HOST) {
                getString(R.string.checkout_conection_big_label_error)
            } else {
                message
            }

            // An invalid cart that is the last opened one is forgotten.
            if (it.type == hurb.com.domain.base.Error.INVALID_CART) {
                val cartSku = checkoutManager.getSku()
                val checkoutPayload =
                    prefManager?.lastCartInfo?.getCheckoutPayload()
                val payloadSku =
                    checkoutPayload?.complexCartItems?.get(
                        0
                    )?.sku
                if (cartSku.equals(payloadSku)) {
                    prefManager?.lastCartInfo = null
                }
            }
            mainActivity?.showErrorDialog(message2)
        }
    }

    /**
     * A null cart, or one whose item list is null or empty, shows the connection error dialog; the
     * empty case is also reported with the auth flag and the cart id. Only a cart with items is
     * drawn and marks finishDetailRequest.
     */
    private fun successCreateCart(cart: CheckoutCart?) {
        if (cart != null) {
            if (!cart.cartResponse?.items.isNullOrEmpty()) {
                // Must run first: it stores response, which callUserService reads for payment
                // options and currency once token validation answers.
                detailServiceSuccess(cart)
                if (userManager.isAuthenticate()) {
                    authenticationViewModel.validateUserToken()
                } else {
                    buildUserGuest()
                }
                // Set before the progress check, so when finishUserRequest is still true (a guest,
                // or a user whose credit load has not started yet) progress comes down right here.
                finishDetailRequest = true
                if (isTicket) {
                    initTicketExtraFieldsSummary(getBinding())
                }
                // isResultActionGo is false, so the guest group is not animated after a cart load;
                // the stored enabledScroll decides whether to scroll to the top.
                hideProgressWhenFinishBothRequest(false, enabledScroll)
            } else {
                mainActivity?.showErrorDialog(
                    getString(
                        R.string.unexpected_connection_error
                    )
                )
                ErrorLogger.report(
                    hashMapOf(
                        ErrorLogKey.USER_AUTHENTICATED.value to if (userManager.isAuthenticate()) "true" else "false",
                        ErrorLogKey.CART_ID.value to cart.cartResponse?.id.orEmpty(),
                        ErrorLogKey.ERROR_MESSAGE.value to "No items in cart"
                    ), ApiRequestType.SCREEN_SUMMARY_CART_REQUEST.value
                )
            }
        } else {
            mainActivity?.showErrorDialog(
                getString(
                    R.string.unexpected_connection_error
                )
            )
        }
    }

    /**
     * Every cart shown on screen passes through here: the first load, refreshes, and the carts
     * returned by the coupon and reward-night sheets. It stores the cart, pushes payment options,
     * billing, currency, ids and totals into checkoutManager, repaints the credit, coupon and
     * reward boxes, and then redraws the header, summary, offline fees and free-cancellation flag.
     * Several reads take only the first item.
     */
    private fun detailServiceSuccess(response: CheckoutCart) {
        this.response = response

        checkoutManager.setPaymentOptions(response.cartResponse?.paymentOptions)
        val cartResponse = response.cartResponse
        mainActivity?.setCheckoutCart(response)

        // Only the extra fields of the first item are read.
        extraFieldDates.clear()

        // Any exception while reading the first item is caught and ignored, and extraFieldDates
        // keeps whatever was added before it.
        try {
            cartResponse?.items?.get(0)?.extraField?.also { extraField ->
                if (extraFieldPayloadList.isEmpty()) {
                    extraFieldPayloadList = extraField.toMutableList()
                }
                extraField.forEach { payload ->
                    extraFieldDates.add(
                        ExtraField(
                            cartResponse?.items?.get(0)?.sku.orEmpty(),
                            payload.name,
                            null
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }

        // If any item has openDate true, the activity is told to show payment; items with false or
        // null change nothing.
        cartResponse?.items?.map { item ->
            item.openDate?.also {
                if (it) mainActivity?.setPaymentShown(true)
            }
        }

        cartResponse?.billing?.run {
            checkoutManager.billing = this
        }

        cartResponse?.currency?.also {
            checkoutManager.currency = it
        }

        if (productType == "hotel") {
            initResponsibleRoom()
        }

        // The cart's original credit amount decides whether credit counts as applied. Greater than
        // zero stores it as used credit, and zero or missing clears it. Example: amountOriginal
        // 50.00 stores 50.00 as used, and the box below turns green with a close icon.
        val originalCredit = cartResponse?.discounts?.credit?.amountOriginal ?: BigDecimal.ZERO
        val creditErrorMessage = cartResponse?.discounts?.credit?.description
        if (originalCredit > BigDecimal.ZERO) {
            checkoutManager.setUsedCredit(originalCredit)
        } else {
            checkoutManager.clearCredit()
        }
        // Applied state: the used credit is formatted with two decimals in its original currency,
        // the button loses its text and gets a close icon, and 32 px of right padding leaves room
        // for that icon.
        if (checkoutManager.isCreditApplied()) {
            getBinding().creditLabelTextView.text =
                getString(
                    R.string.checkout_summary_credit_used_label,
                    checkoutManager.getUsedCredit()?.let { it ->
                        it.formatCurrency(2, response.cartResponse?.discounts?.credit?.currencyOriginal)
                    }
                )
            getBinding().creditButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_close_transparent,
                0
            )
            getBinding().creditButton.setPadding(0, 0, 32, 0)
            getBinding().creditGroupView.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_border_green_rounded
                )
            getBinding().creditLabelTextView.setTextColor(
                getColor(this, R.color.green)
            )
            getBinding().creditButton.text = ""
            // When the first item has a usage limit percentage, the warning shows the remote
            // template filled with it; every non-applied case hides the warning.
            if (cartResponse?.items?.get(0)?.hurbCreditUsageLimit != null) {
                getBinding().tvCreditWarning.text =
                    this.buildHurbCreditUsageLimitText(
                        cartResponse?.items?.get(0)?.hurbCreditUsageLimit
                    )
                getBinding().tvCreditWarning.setVisible()
            }
        } else {
            // No available credit hides the box; otherwise it shows the available amount with a
            // blue border and the use label.
            if (checkoutManager.getAvailableCredit() == BigDecimal.ZERO) {
                getBinding().creditGroupView.setGone()
            } else {
                getBinding().creditLabelTextView.text =
                    getString(
                        R.string.checkout_summary_credits,
                        checkoutManager.getAvailableCredit()?.let {
                            // Formatted with two decimals as BRL, whereas onData formats with the
                            // credit data's own currency.
                            it.formatCurrency(2, "BRL")
                        }
                    )
                getBinding().creditButton.text =
                    getString(
                        R.string.checkout_use_button_submit
                    )
                getBinding().creditGroupView.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_border_blue_rounded
                    )
                getBinding().creditButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
                getBinding().creditLabelTextView.setTextColor(
                    getColor(this, R.color.text_primary)
                )
                // The cart's credit description is shown in a dialog only when credit is not
                // applied and some is available.
                if (!StringHelper.isEmptyOrNull(creditErrorMessage)) {
                    (mainActivity)?.showDialogMessage(creditErrorMessage.orEmpty())
                }
            }
            getBinding().tvCreditWarning.setGone()
        }

        // A coupon with a non-empty code paints the row green with a close icon and copies its
        // code, description and amount (zero when missing) into checkoutManager. A cart without a
        // coupon leaves the row as it was, so resetting it is left to clearCouponApplied.
        if (cartResponse?.discounts?.coupon != null && cartResponse.discounts?.coupon?.code != null && cartResponse.discounts?.coupon?.code?.isNotEmpty() == true) {
            getBinding().couponLabelTextView.text =
                getString(
                    R.string.label_discount_coupon,
                    cartResponse.discounts?.coupon?.description,
                    cartResponse.discounts?.coupon?.amount.formatMoney(2)
                )
            getBinding().couponLabelTextView.setTextColor(
                getColor(this, R.color.green)
            )
            getBinding().couponRow.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_border_green_rounded
                )
            getBinding().couponButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_close_transparent,
                0
            )
            getBinding().couponButton.setPadding(0, 0, 32, 0)
            checkoutManager.setCoupon(
                cartResponse.discounts?.coupon?.code.orEmpty(),
                cartResponse.discounts?.coupon?.description.orEmpty(),
                cartResponse.discounts?.coupon?.amount ?: BigDecimal.ZERO
            )
            getBinding().couponButton.text = ""
        }

        // Only the first reward in the discounts counts. A missing reward, or an amount equal to
        // zero by compareTo (which ignores scale, so 0.00 also counts), restores the blue use
        // state with its subtitle. Any other amount shows the green applied state with a close
        // icon; a missing amount also counts as applied.
        val rewards = cartResponse?.discounts?.rewards?.getOrNull(0)
        if (rewards == null || rewards.amount?.compareTo(BigDecimal.ZERO) == 0) {
            getBinding().tvRewardsSubtitle.setVisible()
            getBinding().tvRewardsTitle.setTextColor(getColor(this, R.color.text_primary))
            getBinding().tvRewardsTitle.text =
                resources.getString(R.string.rewards_checkout_box_title)
            getBinding().rewardsGroupView.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_border_blue_rounded
                )
            getBinding().btRewards.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            getBinding().btRewards.text =
                getString(
                    R.string.checkout_use_button_submit
                )
        } else {
            getBinding().tvRewardsSubtitle.setGone()
            getBinding().tvRewardsTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            getBinding().rewardsGroupView.setBackgroundResource(R.drawable.bg_border_green_rounded)
            getBinding().btRewards.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_close_transparent,
                0
            )
            getBinding().btRewards.setPadding(0, 0, 32, 0)
            getBinding().btRewards.text = ""
        }

        // A failure while logging the screen is reported under the add-to-cart request type and
        // does not stop the redraw.
        try {
            logEventGAScreen(productName.orEmpty())
        } catch (e: Exception) {
            ErrorLogger.report(
                hashMapOf(
                    ErrorLogKey.ERROR_MESSAGE.value to e.localizedMessage.orEmpty()
                ),
                ApiRequestType.ADD_TO_CART.value
            )
        }

        // Ids, sign and totals are written into checkoutManager before trackBookingStep reads it,
        // and missing totals become zero. Any exception is reported with the cart as JSON, and the
        // redraw goes on.
        try {
            with(checkoutManager) {
                setCartId(cartResponse?.id)
                setCartSign(response.cartResponse?.sign)
                subtotal = cartResponse?.subtotal ?: BigDecimal.ZERO
                taxTotal = cartResponse?.taxesFees ?: BigDecimal.ZERO
                setDiscountTotal(cartResponse?.discount).total = cartResponse?.total ?: BigDecimal.ZERO
            }
            AnalyticsTracker.trackBookingStep(
                checkoutManager,
                firebaseScreenName
            )
        } catch (e: Exception) {
            ErrorLogger.report(
                hashMapOf(
                    ErrorLogKey.CART.value to Gson().toJson(cartResponse),
                    ErrorLogKey.ERROR_MESSAGE.value to e.message.orEmpty()
                ),
                ApiRequestType.CREDITS_REQUEST.value
            )
        }

        formatHeader(
            response.cartResponse?.items
        )
        // Bound after the manager updates above, so the summary shows this cart's totals and
        // discounts.
        getBinding().summaryView.bindSummary(
            checkoutManager,
            response,
            contentManager,
            true
        )
        getBinding().offlineFeesView.setOfflineFees(response.cartResponse?.offlineFees)

        // The cancellation helper is asked with the product kind and the first item's
        // freeCancellation flag, false when missing. Any type other than package or ticket is
        // asked as hotel.
        val freeCancellation = when (productType) {
            "package" -> {
                hasFreeCancellation(
                    "package",
                    response.cartResponse?.items?.get(0)?.freeCancellation
                        ?: false
                )
            }
            "ticket" -> {
                hasFreeCancellation(
                    "ticket",
                    response.cartResponse?.items?.get(0)?.freeCancellation
                        ?: false
                )
            }
            else -> {
                hasFreeCancellation(
                    "hotel",
                    response.cartResponse?.items?.get(0)?.freeCancellation
                        ?: false
                )
            }
        }

        // hideProgressWhenFinishBothRequest reads this to show or hide the free-cancellation
        // label.
        checkoutManager.setFreeCancellation(freeCancellation)
    }

    /**
     * Profile error path: the credit box is hidden, the header is relabelled to coupons only, and
     * finishUserRequest is set so a failed credit load does not keep progress up. The message is
     * the cause's own text or the mapped resource. An EMPTY_CURRENCY_BILLING error stays silent;
     * any other error shows a long toast.
     */
    private fun onError(error: State.Error?) {
        error ?: return
        // Starts a one-second fade, but the next line makes the view gone at once.
        getBinding().creditGroupView.animate()?.translationY(0f)?.alpha(0.0f)?.setDuration(1000)
        getBinding().creditGroupView.setGone()
        getBinding().labelCouponCreditsTextView.text = getString(R.string.checkout_coupons_label)
        finishUserRequest = true
        hideProgressWhenFinishBothRequest(true, false)
        val message =
            if (error.cause == null || error.cause!!.message == null || error.cause!!.message.isNullOrBlank()) {
                getString(
                    error.errorMapper()
                )
            } else {
                error.cause!!.message ?: getString(error.errorMapper())
            }

        if (error.type != ProfileError.EMPTY_CURRENCY_BILLING) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Credit response. A positive amount either keeps the used-credit label when credit is
     * applied, or stores the amount as available credit and shows it in the data's currency. A
     * missing or zero amount hides the box. Example: availableAmount 120.00 with no credit applied
     * stores 120.00 and shows the box. Exceptions are reported with the data as JSON. The flag is
     * set and progress checked in every case, including null data.
     */
    private fun onData(data: CreditData?) {
        data?.run {
            try {
                // signum compares the value, not the scale, so 0.00 also counts as no credit.
                val creditAvailable = this.availableAmount?.takeIf { it.signum() != 0 }
                creditAvailable?.also {
                    if (checkoutManager.isCreditApplied()) {
                        getBinding().creditLabelTextView.text =
                            getString(
                                R.string.checkout_summary_credit_used_label,
                                checkoutManager.getUsedCredit()?.let { it ->
                                    it.formatCurrency(2, response?.cartResponse?.discounts?.credit?.currencyOriginal)
                                }
                            )
                    } else {
                        checkoutManager.setAvailableCredit(it)
                        getBinding().creditLabelTextView.text =
                            getString(
                                R.string.checkout_summary_credits,
                                creditAvailable.formatCurrency(2, this.currency)
                            )
                        getBinding().creditGroupView.setVisible()
                    }
                    // After a login the box gets the green outline. activity is checked first
                    // because requireContext throws IllegalStateException when the fragment is not
                    // attached.
                    if (isLogging && activity != null) {
                        val drawableResCompat =
                            requireContext().getDrawableCompat(
                                R.drawable.bg_green_transparency_rectangle_outline
                            )
                        getBinding().creditGroupView.background = drawableResCompat
                    }
                }
                if (creditAvailable == null) {
                    getBinding().creditGroupView.animate()?.translationY(0f)?.alpha(0.0f)?.setDuration(1000)
                    getBinding().creditGroupView.setGone()
                    getBinding().labelCouponCreditsTextView.text =
                        getString(
                            R.string.checkout_coupons_label
                        )
                }
            } catch (e: Exception) {
                ErrorLogger.report(
                    hashMapOf(
                        ErrorLogKey.CART.value to Gson().toJson(this),
                        ErrorLogKey.ERROR_MESSAGE.value to e.message.orEmpty()
                    ),
                    ApiRequestType.CREDITS_REQUEST.value
                )
            }
        }
        finishUserRequest = true
        hideProgressWhenFinishBothRequest(true, false)
    }

    /**
     * Progress comes down and billing is configured only when both flags are set. The
     * free-cancellation label is refreshed on every call, even while still waiting.
     */
    private fun hideProgressWhenFinishBothRequest(
        isResultActionGo: Boolean,
        enabledScroll: Boolean = false
    ) {
        if (finishUserRequest && finishDetailRequest) {
            hideProgress(isResultActionGo, enabledScroll)
            configureBilling(getBinding())
        }

        getBinding().tvFreeCancelOffer.showFreeCancellation(
            checkoutManager.isFreeCancellation()
        )
    }

    /**
     * Also passes the loading state on to the activity's main button through handleProgress.
     */
    override fun showProgress(resId: Int) {
        super.showProgress(resId)
        handleProgress(true)
    }

    /**
     * Runs once both requests are done. It builds the product views, sets the guest and login
     * visibility, slides the guest group in when isResultActionGo is true, and scrolls to the top
     * when asked.
     */
    fun hideProgress(
        isResultActionGo: Boolean = false,
        enabledScroll: Boolean
    ) {
        super.hideProgress()
        handleProgress(false)
        initProductView()

        // Same three-way rule as returnValidateUserToken: authenticated hides both; a guest sees
        // the guest group when PURCHASE_AS_GUEST is enabled and the login prompt otherwise.
        if (userManager.isAuthenticate()) {
            visibilityUserGuestGroup(false)
            getBinding().userLogin.root.setGone()
        } else {
            if (contentManager.isFeatureEnabled(SupportedFeature.PURCHASE_AS_GUEST)) {
                visibilityUserGuestGroup()
                getBinding().userLogin.root.setGone()
            } else {
                visibilityUserGuestGroup(false)
                getBinding().userLogin.root.setVisible()
            }
        }

        // Only onData and onError pass true, so the slide-in follows the user request and never a
        // cart load.
        if (isResultActionGo) {
            val layout = when (mainActivity) {
                is CheckoutOfferActivity -> (mainActivity as CheckoutOfferActivity).binding.userGuestGroup.root
                is CheckoutHotelActivity -> (mainActivity as CheckoutHotelActivity).layoutBinding.userGuestGroup.root
                is CheckoutTicketActivity -> (mainActivity as CheckoutTicketActivity).binding.userGuestGroup.root
                else -> null
            }
            startAnimation(layout)
        }

        if (enabledScroll) {
            mainActivity?.smoothScrollToTop()
        }
    }

    /**
     * Clears the coupon in the manager and resets the row to its blue use state; the callers then
     * reload the cart with refreshCartDiscounts. The credit button's compound icons are cleared as
     * well.
     */
    fun clearCouponApplied() {
        checkoutManager.clearCoupon().also {
            getBinding().couponLabelTextView.text =
                resources.getString(R.string.checkout_summary_do_you_have_coupom_label)
            getBinding().couponLabelTextView.setTextColor(
                getColor(this, R.color.text_primary)
            )
            getBinding().couponRow.background =
                ContextCompat
                    .getDrawable(requireContext(), R.drawable.bg_border_blue_rounded)
            getBinding().couponButton.text =
                resources.getString(R.string.checkout_use_button_submit)
            getBinding().couponButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            getBinding().creditButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Slides the layout up by its own height while fading it to full alpha, and makes it visible
     * only as the animation starts. Example: a height of 120 px moves it to translationY -120; a
     * layout not yet measured has height 0 and does not move.
     */
    private fun startAnimation(layout: View?) {
        layout?.animate()?.translationY(-layout.height.toFloat())?.alpha(
            1.0f
        )?.setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    layout.setVisible()
                }
            }
        )
    }

    /**
     * debounce emits only after 600 ms without another click, so a burst of taps opens one dialog,
     * 600 ms after the last tap. debounce emits on RxJava's computation scheduler, so observeOn
     * moves the handler back to the main thread before it touches views. The subscription is held
     * in disposables.
     */
    private fun initCouponView() {
        getBinding().couponButton.clicks()
            .debounce(600L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (checkoutManager.isCouponApplied()) {
                    activity?.showConfirmDialog(
                        title = null,
                        message = getString(R.string.remove_coupon_message),
                        positiveText = getString(R.string.tx_review_yes),
                        negativeText = getString(R.string.cancel),
                        onConfirm = {
                            clearCouponApplied()
                            refreshCartDiscounts()
                        }
                    )
                } else {
                    openCouponFragment()
                }
            }.addTo(disposables)
    }

    /**
     * The coupon sheet gets the manager and the cart's billing currency. On a non-blank coupon
     * name its callback stores the coupon, paints the row green, takes the returned cart's sign
     * and redraws from that cart without rebinding room prices; a blank name changes nothing.
     * Closing the sheet logs this screen again.
     */
    private fun openCouponFragment() {
        CheckoutCouponFragment.newInstance(
            checkoutManager, response?.cartResponse?.billing?.currency
        ).apply {
            getCouponInfo = { discount, couponName, cart ->
                if (!StringHelper.isEmptyOrNull(couponName)) {
                    // The description stored with the coupon is the discount itself, formatted
                    // with two decimals, and the label then shows that description.
                    this@CheckoutSummaryFragment.checkoutManager.setCoupon(
                        couponName.orEmpty(),
                        discount.formatMoney(2),
                        discount
                    )
                    this@CheckoutSummaryFragment.getBinding().couponLabelTextView.text =
                        this@CheckoutSummaryFragment.resources.getString(
                            R.string.checkout_summary_coupom_used_label,
                            this@CheckoutSummaryFragment.checkoutManager.couponDescription
                        )
                    this@CheckoutSummaryFragment.getBinding().couponRow.background =
                        ContextCompat
                            .getDrawable(
                                this@CheckoutSummaryFragment.requireContext(),
                                R.drawable.bg_border_green_rounded
                            )
                    this@CheckoutSummaryFragment.checkoutManager.setCartSign(cart?.cartResponse?.sign)
                    this@CheckoutSummaryFragment.updateRooms = false
                    cart?.let { this@CheckoutSummaryFragment.detailServiceSuccess(it) }
                }
            }
            setOnDismissListener {
                this@CheckoutSummaryFragment.logScreenView()
            }
        }.also {
            it.show(requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * Applied credit is removed only after a confirm dialog. Unapplied credit is applied at once,
     * marking all available credit as used, and both paths reload the cart.
     */
    private fun initCreditView() {
        getBinding().creditButton.setOnClickListener {
            if (checkoutManager.isCreditApplied()) {
                activity?.showConfirmDialog(
                    title = null,
                    message = getString(R.string.remove_credit_message),
                    positiveText = getString(R.string.confirm),
                    negativeText = getString(R.string.cancel),
                    onConfirm = {
                        checkoutManager.clearCredit()
                        refreshCartDiscounts()
                    }
                )
            } else {
                checkoutManager.setUsedCredit(checkoutManager.getAvailableCredit())
                refreshCartDiscounts()
            }
        }
    }

    /**
     * Loading does nothing. Non-empty data keeps only the nights whose product matches
     * optionProductType for the picker, while the subtitle counts the whole list. Example: 3
     * nights with 2 for this option's product give a subtitle for 3 and a picker with 2. Empty
     * data or any other state shows the rewards warning.
     */
    private fun handleRewardsNights(
        state: State<List<RewardNight>>
    ) {
        when (state) {
            is State.Loading -> {
            }
            is State.Data -> {
                state.data.takeIf { it.isNotEmpty() }?.also {
                    rewardsNightsList =
                        state.data.filter {
                            it.product == optionProductType
                        }
                    setRewardsButtonInfo(state.data)
                    setRewardsVisibility()
                } ?: run {
                    getBinding().clRewardsUpWarning.setVisible()
                }
            }
            else -> {
                getBinding().clRewardsUpWarning.setVisible()
            }
        }
    }

    /**
     * Rewards apply only to hotel options in the Brazil store. Otherwise no reward nights are
     * loaded and setRewardsVisibility leaves the reward views untouched.
     */
    private fun isRewardsEnabled(): Boolean =
        (
            optionProductType == Product.Hotel.toString() &&
                contentManager.isBrazilStore
            )

    /**
     * The picker's callback takes the cart's first reward when present; otherwise it takes the
     * chosen night's averageValue and id. It stores the result as the single reward in
     * checkoutManager. For a non-zero cart reward the title is built from value + 1 and the
     * amount, for example value 2 and amount 300 give 3 and 300.00. detailServiceSuccess then
     * repaints the box, and in the zero case it resets that title.
     */
    private fun openRewardsNightsFragment() {
        CheckoutRewardsNightsFragment.newInstance(
            checkoutManager, rewardsNightsList
        ).apply {
            getRewardNightInfo = { rewardNight, value, cart ->
                val rewards =
                    cart.cartResponse?.discounts?.rewards?.getOrNull(0)
                val amount =
                    rewards?.amount ?: rewardNight.averageValue.toDecimal()
                val id = rewards?.id?.toInt() ?: rewardNight.id
                this@CheckoutSummaryFragment.checkoutManager.rewards = listOf(Rewards(id, amount))
                if (rewards != null &&
                    rewards.amount?.compareTo(
                        BigDecimal.ZERO
                    ) != 0
                ) {
                    this@CheckoutSummaryFragment.getBinding().tvRewardsTitle.text =
                        this@CheckoutSummaryFragment.resources.getString(
                            R.string.rewards_checkout_nights_collected,
                            value + 1,
                            amount.formatMoney(2)
                        )
                    this@CheckoutSummaryFragment.getBinding().tvRewardsSubtitle.visibility = View.GONE
                }
                this@CheckoutSummaryFragment.detailServiceSuccess(cart)
            }
            setOnDismissListener {
                this@CheckoutSummaryFragment.logScreenView()
            }
        }.also {
            it.show(requireActivity().supportFragmentManager, null)
        }
    }

    /**
     * The plural form is chosen by the count of all nights received, not the filtered list.
     */
    private fun setRewardsButtonInfo(rewardNights: List<RewardNight>) {
        getBinding().tvRewardsSubtitle.text =
            resources.getQuantityText(
                R.plurals.rewards_checkout_box_subtitle,
                rewardNights.size
            )
    }

    /**
     * Does nothing when rewards are off. Otherwise both warnings and the box are hidden, then the
     * box is shown if non-empty reward nights data is held, or the login warning if the user is a
     * guest. An authenticated user without data sees none of them until handleRewardsNights runs.
     */
    private fun setRewardsVisibility() {
        if (!isRewardsEnabled()) return
        getBinding().clRewardsUpWarning.setGone()
        getBinding().clRewardsAuthWarning.setGone()
        getBinding().rewardsGroupView.setGone()
        val data = profileViewModel.getRewardsNights().value
        if (data is State.Data<*> && (data.data as List<*>).isNotEmpty()) {
            getBinding().rewardsGroupView.setVisible()
        } else if (!userManager.isAuthenticate()) {
            getBinding().clRewardsAuthWarning.setVisible()
        }
    }

    /**
     * A failure updating the activity's main button is logged and does not stop the progress
     * change.
     */
    private fun handleProgress(visibility: Boolean) {
        try {
            mainActivity?.updateMainButton(false, visibility)
        } catch (e: Throwable) {
            Timber.tag("Failed to ${CheckoutSummaryFragment::class.java}").e(e)
        }
    }

    /**
     * isPackage is tested before isTicket, so a checkout flagged as both is laid out as a package.
     * Hotel and any other type show the responsible-room group. Only tickets with isGlobick true
     * build the item and general extra-field summaries.
     */
    private fun initProductView() {
        when {
            isPackage -> {
                getBinding().llTicketExtraFields.setGone()
                getBinding().responsibleRoomItemGroup.setGone()
            }

            isTicket -> {
                getBinding().llTicketExtraFields.setVisible()
                getBinding().responsibleRoomItemGroup.setGone()

                if (checkoutManager.isGlobick() == true) {
                    initItemsExtraSummary()
                    initGeneralExtraSummary()
                }
            }

            else -> {
                getBinding().llTicketExtraFields.setGone()
                getBinding().responsibleRoomItemGroup.setVisible()
            }
        }
    }

    /**
     * Built once: a container that already has children returns early, so repeated hideProgress
     * calls do not stack views. Each cart-level extra field is copied with the ticket sku from the
     * activity, empty when it is not a ticket activity. The list is appended to
     * extraFieldPayloadListMultiple, whose last entry backs the new view, and the view is tracked
     * in ticketSubContainerList. With no cart-level fields both general sections are hidden.
     */
    private fun initGeneralExtraSummary() {
        if (getBinding().llGeneralExtraFieldsContainer.childCount > 0) return

        val sku = (activity as? CheckoutTicketActivity)?.ticket?.sku.orEmpty()

        response?.cartResponse?.extraFields?.takeIf { it.isNotEmpty() }?.also { extraFields ->
            getBinding().llGeneralExtraFields.setVisible()
            getBinding().tvGeneralExtraFieldsTitle.setVisible()
            val extraFieldsList = mutableListOf<ExtraFieldPayload>()
            extraFields.forEach {
                extraFieldsList.add(it.copy(sku = sku))
            }
            extraFieldPayloadListMultiple.add(extraFieldsList)

            val extraFieldsView = TicketExtraFieldsView(
                context as Activity,
                extraFieldPayloadListMultiple.last(),
                sku
            ) { }
            ticketSubContainerList.add(extraFieldsView)
            getBinding().llGeneralExtraFieldsContainer.addView(extraFieldsView)
        } ?: run {
            getBinding().llGeneralExtraFields.setGone()
            getBinding().tvGeneralExtraFieldsTitle.setGone()
        }
    }

    /**
     * Built once per layout. Item views already held by the activity are moved into this layout.
     * Otherwise one TicketItemView is created per complex cart item, and each ticket adds its own
     * extra-field list.
     */
    private fun initItemsExtraSummary() {
        if (getBinding().llExtraFields.childCount > 0) return

        // Step 1: Set Header Title
        getBinding().tvInfoTitle.text = getString(R.string.ticket_globick_session_info)

        checkoutManager.getComplexCartItems()
        val complexCartItems = checkoutManager.getComplexCartItems()

        // Step 2: Setup ExtraFields
        if (getTicketGlobickItemList().size > 0) {
            // Views kept by the activity are moved into the new layout
            val iterator = getTicketGlobickItemList().iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                // Only views that still have a parent are moved. removeView must come before
                // addView, because Android rejects adding a child that already has a parent.
                val group = view.parent as? ViewGroup
                if (group != null) {
                    group.removeView(view)
                    getBinding().llExtraFields.addView(view)
                } else {
                    getTicketGlobickItemList().remove(view)
                }
            }
        } else if (complexCartItems != null) {
            // Numbers tickets across items. Example: items with quantities 2 and 3 start at 1 and
            // 3, and the counter ends at 6.
            var roomPosition = 1
            complexCartItems.forEach { item ->
                val sku = item.sku.orEmpty()
                val cartItem = response?.cartResponse?.items?.find { it.sku == item.sku }
                // One payload list per ticket. An item of quantity 3 whose cart item has extra
                // fields adds three lists, each a copy tagged with the item sku; a missing
                // quantity adds none.
                for (i in 0 until (item.quantity ?: 0)) {
                    cartItem?.extraField?.also {
                        val extraFieldsList = mutableListOf<ExtraFieldPayload>()
                        it.forEach {
                            extraFieldsList.add(it.copy(sku = sku))
                        }
                        extraFieldPayloadListMultiple.add(extraFieldsList)
                    }
                }

                // Every view receives the whole accumulated list from
                // extraFieldPayloadListMultiple, with nulls filtered out.
                TicketItemView(
                    context = requireContext(),
                    ticketName = item.optionName.orEmpty(),
                    ticketCount = item.quantity,
                    startNumber = roomPosition,
                    extraFields = extraFieldPayloadListMultiple.filterNotNull(),
                    orderCode = sku,
                    onSubViewCreated = { extraField ->
                        if (getTicketSubContainerList().contains(extraField))
                            getTicketSubContainerList().remove(extraField)
                        getTicketSubContainerList().add(extraField)
                    },
                    onSubViewSaved = { }
                ).also { view ->
                    roomPosition += item.quantity ?: 0
                    // Prices are bound only while updateRooms is true. The unit price is the cart
                    // item's subtotal or else the item's unitValue. The total is the cart item's
                    // total, or else its subtotal times its quantity, using one when the quantity
                    // is missing.
                    if (updateRooms) {
                        val cartItemResponse = response?.cartResponse?.items?.find { it.sku == item.sku }
                        view.setPrices(
                            ticketCount = item.quantity,
                            ticketPrice = cartItemResponse?.subtotal ?: item.unitValue,
                            ticketSubtotalPrice = cartItemResponse?.total ?: cartItemResponse?.subtotal?.multiply(
                                cartItemResponse?.quantity?.toBigDecimal() ?: BigDecimal.ONE
                            )
                        )
                    }
                    getBinding().llExtraFields.addView(view)
                    getTicketGlobickItemList().add(view)
                }
            }
        }
    }

    /**
     * Runs for every hotel cart. Room views already held by the activity are moved into this
     * layout with their earlier bindings kept; otherwise one room view is created per unit of each
     * complex item.
     */
    private fun initResponsibleRoom() {
        getBinding().responsibleRoomItemGroup.setVisible()

        val complexCartItems = checkoutManager.getComplexCartItems()

        if (getResponsibleList().size > 0) {
            getResponsibleList().forEach { room ->
                room.parent.let {
                    (it as ViewGroup).removeView(room)
                    getBinding().responsibleRoomListGroup.addView(room)
                }
            }
        } else {
            complexCartItems?.run {
                // roomCounter numbers rooms from 1 across all items, and startNewRoom is true for
                // the first unit whose sku differs from the previous one. Example: items A with
                // quantity 2 and B with quantity 1 give rooms 1, 2 and 3, with headers on rooms 1
                // and 3.
                var lastSku = ""
                var roomCounter = 1
                var firstRoom = true
                this.forEach { item ->
                    for (i in 0 until (item.quantity ?: 0)) {
                        // A header is shown when the room starts a new sku
                        val startNewRoom = lastSku != item.sku
                        lastSku = item.sku.orEmpty()
                        val room =
                            RoomItem(
                                responsibleId = roomCounter,
                                sku = item.sku.orEmpty(),
                                roomName = item.roomName.orEmpty()
                            )

                        // Only the very first room is pre-filled with the user's name, and only
                        // when both first and last names are non-blank.
                        if (user != null && user!!.firstName != null && !user!!.firstName.isNullOrBlank() &&
                            user!!.lastName != null && !user!!.lastName.isNullOrBlank() &&
                            i == 0 && firstRoom
                        ) {
                            room.setResponsibleName("${user!!.firstName} ${user!!.lastName}")
                        }

                        CheckoutResponsibleRoomView(
                            mainActivity,
                            room
                        ).also {
                            if (updateRooms) {
                                val cancellationPolicy = item.cancellationPolicy
                                val cartResponseItem =
                                    response?.cartResponse?.items?.find { it.sku == item.sku }
                                // The room label restarts at 1 within each item (i + 1), unlike
                                // responsibleId, which counts across items.
                                it.setTextRoom(
                                    getString(
                                        R.string.hotel_room_label_list,
                                        i.plus(1).toString()
                                    )
                                )
                                // The subtotal falls back to unitValue and then to zero; the total
                                // falls back to unitValue times quantity and then to zero.
                                // Example: with no cart item, unitValue 200 and quantity 2 give a
                                // subtotal of 200 and a total of 400.
                                it.bindSummary(
                                    item.quantity ?: 1,
                                    cartResponseItem?.subtotal ?: item.unitValue ?: BigDecimal.ZERO,
                                    cartResponseItem?.total ?: item.unitValue?.multiply(
                                        item.quantity?.toLong()?.toBigDecimal() ?: BigDecimal.ONE
                                    ) ?: BigDecimal.ZERO,
                                    cancellationPolicy.orEmpty(),
                                    startNewRoom
                                )
                            }

                            getBinding().responsibleRoomListGroup.addView(it)
                            getResponsibleList().add(it)
                        }
                        roomCounter++
                        firstRoom = false
                    }
                }
            }
        }
    }

    /**
     * Adults and children are summed over all items, while the duration is overwritten by each
     * item that has descriptors, so the last one wins. Example: (2 adults, 3 nights) and (1 adult,
     * 1 child, 3 nights) give 3 adults, 1 child and 3 days. Hotel activities show these three
     * counts; ticket activities use only the first item's counts.
     */
    private fun formatHeader(itemList: List<CartItem>?) {
        var adults = 0
        var children = 0
        var dailies = 0
        itemList?.forEach { item ->
            Integer.parseInt(item.quantity)
            item.quantityDescriptors?.let { quantityDescriptors ->
                adults += quantityDescriptors.adults ?: 0
                children += quantityDescriptors.children ?: 0
                dailies = quantityDescriptors.duration ?: 0
            }
        }
        if (mainActivity is CheckoutHotelActivity) {
            formatDailyString(dailies)
            formatAdultsString(adults)
            formatChildrenString(children)
        }
        if (mainActivity is CheckoutTicketActivity) {
            val adult = itemList?.get(0)?.quantityDescriptors?.adults ?: 0
            val child = itemList?.get(0)?.quantityDescriptors?.children ?: 0
            // When isGlobick is true the ticket total is the sum of the complex item quantities,
            // for example 2 and 3 give 5; a null list gives 0. Otherwise it is the first item's
            // adults plus children.
            val totalTickets = if (checkoutManager.isGlobick() == true) {
                checkoutManager.getComplexCartItems()
                    ?.map { it.quantity }
                    ?.reduce { acc, i ->
                        acc?.plus(i ?: 0)
                    } ?: 0
            } else {
                adult + child
            }
            // The plural resource inserts the count itself, so the text is passed on as it is.
            val pluralsTicketString = context?.resources?.getQuantityString(
                R.plurals.tx_ticket,
                totalTickets,
                totalTickets
            ).toString()
            // Children text goes into the date field only when the first item has children;
            // otherwise that field keeps its previous content and visibility.
            val childrenCountString =
                if (child > 0) {
                    context?.resources?.getQuantityString(
                        R.plurals.tx_children_ticket,
                        child,
                        child
                    ).toString()
                } else {
                    ""
                }
            (mainActivity as CheckoutTicketActivity).binding.headerCheckoutTicket.tvTicketValue.let { textView ->
                String.format(pluralsTicketString).also { textView.text = it }
                textView.setVisible()
            }
            // The session text from the activity is shown only when it is not blank.
            if (checkoutManager.isGlobick() == true) {
                (mainActivity as CheckoutTicketActivity).optionSession.takeIf {
                    it.isNotBlank()
                }?.also { sessions ->
                    val textView = (mainActivity as CheckoutTicketActivity).binding.headerCheckoutTicket.tvSessionValue
                    textView.text = sessions
                    textView.setVisible()
                }
            }
            if (childrenCountString.isNotEmpty()) {
                (mainActivity as CheckoutTicketActivity).binding.headerCheckoutTicket.tvDateValue.setVisible()
                (mainActivity as CheckoutTicketActivity).binding.headerCheckoutTicket.tvDateValue.let { textView ->
                    String.format(childrenCountString).also { textView.text = it }
                }
            }
        }
    }

    /**
     * This and the next two helpers cast mainActivity to the hotel activity, and formatHeader
     * calls them only after its type check.
     */
    private fun formatDailyString(dailyValue: Int) {
        val childString = StringBuilder()
        val childFormat =
            this.context?.resources?.getQuantityString(
                R.plurals.hotel_detail_daily,
                dailyValue,
                dailyValue
            )
        childString.append(childFormat)
        (mainActivity as CheckoutHotelActivity).layoutBinding.headerCheckoutHotel.txDays.text =
            childString.toString()
        (mainActivity as CheckoutHotelActivity).layoutBinding.headerCheckoutHotel.txDays.setVisible()
    }

    private fun formatAdultsString(adultsValue: Int) {
        val childString = StringBuilder()
        val childFormat =
            this.context?.resources?.getQuantityString(
                R.plurals.hotel_detail_adults,
                adultsValue,
                adultsValue
            )
        childString.append(childFormat)
        (mainActivity as CheckoutHotelActivity).layoutBinding.headerCheckoutHotel.txPeople.text =
            childString.toString()
        (mainActivity as CheckoutHotelActivity).layoutBinding.headerCheckoutHotel.txPeople.setVisible()
    }

    private fun formatChildrenString(ageChildrenSize: Int) {
        val childString = StringBuilder()
        val childFormat =
            this.context?.resources?.getQuantityString(
                R.plurals.hotel_detail_children,
                ageChildrenSize,
                ageChildrenSize
            )
        childString.append(childFormat)
        (mainActivity as CheckoutHotelActivity).layoutBinding.headerCheckoutHotel.txChildren.text =
            childString.toString()
        (mainActivity as CheckoutHotelActivity).layoutBinding.headerCheckoutHotel.txChildren.setVisible()
    }

    /**
     * Shows or hides the activity's guest-purchase group, shown by default; any other activity
     * type is left alone.
     */
    private fun visibilityUserGuestGroup(isShow: Boolean = true) {
        when (mainActivity) {
            is CheckoutOfferActivity ->
                (mainActivity as CheckoutOfferActivity).binding.userGuestGroup.root.setVisibleOrGone(isShow)
            is CheckoutHotelActivity ->
                (mainActivity as CheckoutHotelActivity).layoutBinding.userGuestGroup.root.setVisibleOrGone(isShow)
            is CheckoutTicketActivity ->
                (mainActivity as CheckoutTicketActivity).binding.userGuestGroup.root.setVisibleOrGone(isShow)
        }
    }

    /**
     * Called after any discount change: it flags progress on the main button, stops room repricing
     * and reloads the cart, whose result returns through successCreateCart.
     */
    fun refreshCartDiscounts() {
        handleProgress(true)
        updateRooms = false
        getCartService()
    }

    /**
     * Reloads without touching enabledScroll, so the scroll choice of the last
     * checkoutDetailService call still applies.
     */
    fun getCartService() {
        finishDetailRequest = false
        loadCart()
    }

    /**
     * Replaces every [NUMBER] in the remote template with the formatted percentage; a null
     * percentage returns the remote default text instead.
     */
    private fun buildHurbCreditUsageLimitText(warningPercent: Double?): String {
        val messageTmpl = RemoteTexts.getCreditUsageLimitText()
        val default = RemoteTexts.getCreditUsageDefaultText()
        return warningPercent?.let {
            messageTmpl.replace(oldValue = "[NUMBER]", newValue = formatPercent(it))
        } ?: default
    }

    /**
     * Room views are kept by the activity. With no activity a new empty list is returned, and
     * anything added to it is not kept.
     */
    private fun getResponsibleList(): MutableList<CheckoutResponsibleRoomView> =
        if (mainActivity != null) mainActivity!!.getResponsibleList() else mutableListOf()

    /**
     * Same rule for ticket item views: without an activity, additions go to a list that is thrown
     * away.
     */
    private fun getTicketGlobickItemList(): MutableList<TicketItemView> =
        if (mainActivity != null) mainActivity!!.getItemList() else mutableListOf()

    fun getTicketSubContainerList(): MutableList<TicketExtraFieldsView> = ticketSubContainerList

    /**
     * Declared after its getter, but initialised at construction, before any method can read it.
     */
    private val ticketSubContainerList = mutableListOf<TicketExtraFieldsView>()
}
