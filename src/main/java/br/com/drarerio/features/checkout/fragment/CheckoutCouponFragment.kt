/*
 * Shows a full-screen dialog where the user applies a checkout coupon, either by typing a code or
 * by picking one from the signed-in user's saved coupons. A chosen code is written into the
 * CheckoutManager from the arguments, and CheckoutViewModel is asked to re-price the cart. The
 * cart observers registered in onCreate then decide the outcome. A positive coupon amount is
 * returned through getCouponInfo and the dialog closes; otherwise an error dialog is shown and the
 * coupon is cleared from the manager. The saved-coupon list comes from ProfileViewModel and is
 * requested only when userManager reports an authenticated user.
 */
package br.com.drarerio.features.checkout.fragment

import app.checkout.adapter.CouponAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.FragmentCheckoutCouponBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import br.com.drarerio.model.DialogComponents
import app.checkout.di.CheckoutViewModel
import dialog.DialogCallback
import app.helpers.ParseUtils
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard

import hurb.com.domain.profile.model.CouponData
import java.math.BigDecimal
import app.checkout.model.CheckoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.di.ProfileViewModel
import app.util.UiUtils
import app.util.setGone
import app.util.setVisible

class CheckoutCouponFragment : BaseDialogFragment(), DialogCallback {

    private var _binding: FragmentCheckoutCouponBinding? = null

    /**
     * This needs newInstance to have received a non-null manager, because the cast to a non-null
     * type throws on first access when the bundle entry is absent.
     */
    private val checkoutManager: CheckoutManager by lazy {
        arguments?.get(EXTRA_CHECKOUT_MANAGER) as CheckoutManager
    }

    private val currency: String by lazy {
        arguments?.get(CURRENCY) as String
    }

    val profileViewModel: ProfileViewModel by viewModel()

    val checkoutViewModel: CheckoutViewModel by viewModel()

    /**
     * The caller sets this callback. It is invoked only when the re-priced cart carries a coupon
     * amount above zero, right before the dialog is dismissed.
     */
    var getCouponInfo: ((discount: BigDecimal, couponCode: String?, checkoutCart: CheckoutCart) -> Unit)? =
        null

    /**
     * This is valid only between onCreateView and onDestroyView, where _binding is set and then
     * cleared.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog is built full-screen and without a
        // title.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
        setFirebaseScreenName(FIREBASE_SCREEN_NAME)
        // These observers are owned by the fragment rather than its view, so every coupon attempt,
        // typed or picked, reports back through successGetCart or errorGetCart.
        checkoutViewModel.getCartData().observe(this, Observer {
            successGetCart(it)
        })

        checkoutViewModel.getCartError().observe(this, Observer {
            errorGetCart()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCheckoutCouponBinding.inflate(inflater, container, false)
        val rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.checkout_coupon_toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { dismiss() }
        binding.useCouponButton.setOnClickListener { actionClick() }

        // Only authenticated users get the saved-coupons section loaded. Otherwise
        // myCouponsViewGroup keeps its layout's default visibility.
        if (userManager.isAuthenticate()) {
            callUserService()
        }
    }

    private fun callUserService() {
        showProgress()
        profileViewModel.getCouponData().observe(this, Observer {
            successGetCoupons(it)
        })
        profileViewModel.getLoadingState().observe(this, Observer {
            onLoading(it)
        })
        profileViewModel.loadCoupon(currency)
    }

    private fun callCartServiceByCouponScreen(couponCode: String) {
        showProgress()
        // The code is stored with a "0" value and a zero amount before the cart request. The real
        // discount is read back from the response in onPaymentDetailServiceSuccess.
        this.checkoutManager.setCoupon(couponCode, "0", BigDecimal.ZERO)
        this.checkoutViewModel.getCart(
            this.checkoutManager.getCartId(),
            this.checkoutManager.getCartSign(),
            this.checkoutManager.getPromotionId(),
            this.checkoutManager.getCampaignId(),
            this.checkoutManager.getUserId(),
            this.checkoutManager.creditCard ?: CreditCard(),
            this.checkoutManager.buildDiscounts(),
            this.checkoutManager.buildItemMap(),
            this.checkoutManager.getAccountableForeign(),
            this.checkoutManager.getExtraFields(),
            userManager.getUserData()?.email.orEmpty(),
            this.checkoutManager.rewards.orEmpty()
        )
    }

    private fun successGetCart(result: CheckoutCart?) {
        hideProgress()

        // A null cart is handled as a rejected coupon, not as a connection error.
        result?.let {
            onPaymentDetailServiceSuccess(it)
        } ?: kotlin.run {
            noResponseGetCart()
        }
    }

    private fun exitWithAppliedCoupon(
        couponCode: String?,
        discount: BigDecimal,
        cart: CheckoutCart
    ) {
        getCouponInfo?.invoke(discount, couponCode, cart)
        dismiss()
    }

    private fun onPaymentDetailServiceSuccess(checkoutCart: CheckoutCart) {
        var couponName: String? = null
        // The amount starts at zero, so a response without a coupon block falls through to the
        // rejection branch.
        var couponValue: BigDecimal? = BigDecimal.ZERO
        var couponCode: String? = null

        checkoutCart.cartResponse?.discounts?.let { discounts ->
            discounts.coupon?.let {
                couponValue = it.amount
                couponName = it.description
                couponCode = it.code
            }
        }

        val discount = couponValue
        // Example: an amount of 15.00 exits with the coupon applied. An amount of 0.00 or null
        // shows an error, because compareTo treats 0.00 as equal to zero.
        if (discount != null && discount > BigDecimal.ZERO) {
            exitWithAppliedCoupon(couponCode, discount, checkoutCart)
        } else {
            // The coupon's description, when present, explains why it was rejected
            if (ParseUtils.isEmptyOrNull(couponName)) {
                showCouponError(
                    getString(R.string.atention),
                    getString(R.string.checkout_coupon_input_invalid_label_error)
                )
            } else {
                showCouponError(getString(R.string.atention), couponName.orEmpty())
            }
            // The rejected code is removed so the shared manager does not carry it into later cart
            // requests.
            checkoutManager.clearCoupon()
        }
    }

    private fun noResponseGetCart() {
        checkoutManager.clearCoupon()
        showCouponError(
            getString(R.string.atention),
            getString(R.string.checkout_coupon_input_invalid_label_error)
        )
    }

    /**
     * A null state is treated the same as loading finished, so the progress indicator never stays
     * up.
     */
    fun onLoading(loading: Boolean?) {
        loading?.let {
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        } ?: kotlin.run {
            hideProgress()
        }
    }

    /**
     * The dialog's callback is this fragment, so its OK button reaches onClickPositiveButton and
     * closes the coupon screen.
     */
    private fun errorGetCart() {
        this.activity?.let {
            UiUtils.showInfoDialog(
                this.requireActivity(), DialogComponents(
                    null,
                    getString(R.string.error_verify_connection),
                    "OK",
                    null,
                    null
                ), this@CheckoutCouponFragment
            )
        }
    }

    private fun successGetCoupons(couponData: CouponData?) {
        // The section ends up shown only when the list is non-empty and the activity is still
        // attached. Null data, a detached activity or an empty list all leave it gone.
        var showMyCoupons = false

        couponData?.let {
            if (couponData.coupons.isNotEmpty()) {
                binding.myCouponsViewGroup.setVisible()
                this.activity?.let { activity ->
                    val adapter = CouponAdapter(activity, couponData.coupons, currency)
                    binding.recyclerViewCoupons.apply {
                        layoutManager = LinearLayoutManager(this@CheckoutCouponFragment.activity)
                        background =
                            UiUtils.getDrawable(
                                this@CheckoutCouponFragment,
                                R.color.white
                            )
                        setHasFixedSize(true)
                        this.adapter = adapter
                    }
                    // Picking a saved coupon follows the same path as typing its code and pressing
                    // the button.
                    adapter.setOnCouponSelected {
                        callCartServiceByCouponScreen(it)
                    }
                    showMyCoupons = true
                }
            } else {
                showMyCoupons = true
                binding.myCouponsViewGroup.setGone()
            }
        }

        if (!showMyCoupons) {
            binding.myCouponsViewGroup.setGone()
        }
        hideProgress()
    }

    private fun actionClick() {
        val couponCode = binding.couponEditText.text.toString()

        // An empty field shows a hint instead of calling the cart service.
        if (ParseUtils.isEmptyOrNull(couponCode)) {
            showCouponError(
                getString(R.string.app_name),
                getString(R.string.checkout_coupon_no_input_coupon_hint)
            )
        } else {
            callCartServiceByCouponScreen(couponCode)
        }
    }

    private fun showCouponError(
        title: String = getString(R.string.app_name),
        message: String = getString(R.string.checkout_coupon_no_input_coupon_hint)
    ) {
        this.activity?.let {
            UiUtils.showDialog(
                it,
                title,
                message,
                getString(R.string.OK)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here, so binding must not be read after this point.
        _binding = null
    }

    companion object {
        const val EXTRA_CHECKOUT_MANAGER = "checkoutManager"
        const val CURRENCY = "currency"
        const val FIREBASE_SCREEN_NAME = "checkout-cupom"

        /**
         * Null arguments are simply left out of the bundle. The lazy reads above then fail when
         * they cast the missing values.
         */
        fun newInstance(checkoutManager: CheckoutManager?, defaultCurrency: String?) =
            CheckoutCouponFragment().apply {
                arguments = Bundle().apply {
                    checkoutManager?.let { putSerializable(EXTRA_CHECKOUT_MANAGER, checkoutManager) }
                    defaultCurrency?.let { putString(CURRENCY, defaultCurrency) }
                }
            }
    }

    /**
     * This comes from DialogCallback. The only dialog that passes this fragment as its callback is
     * the connection error, so confirming it closes the coupon screen.
     */
    override fun onClickPositiveButton() {
        dismiss()
    }
}
