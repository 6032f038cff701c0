/*
 * Shows a full-screen dialog where the user picks one reward night from a list passed in the
 * arguments, then asks the checkout view model to recompute the cart with that night applied as a
 * reward. Tapping a row only records the choice. The continue button writes the reward into
 * checkoutManager and calls getCart. The LiveData observers registered in onCreate send the result
 * to the success or error handling. When the returned cart shows a non-zero reward, the night, its
 * index and the cart go to getRewardNightInfo. Otherwise clearSelectedRewards is called and an
 * error dialog replaces this one.
 */
package br.com.drarerio.features.checkout.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.adapter.RewardNightsAdapter
import app.checkout.di.CheckoutViewModel
import app.util.ObjectUtils
import app.util.UiUtils.showDialog
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.FragmentCheckoutRewardsNightsBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import app.checkout.model.CheckoutManager
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard

import hurb.com.domain.checkout.model.Rewards
import hurb.com.domain.profile.model.RewardNight
import dialog.DialogCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.util.ArrayList

class CheckoutRewardsNightsFragment : BaseDialogFragment(), DialogCallback {

    private var _binding: FragmentCheckoutRewardsNightsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is nulled afterwards and
     * reading it then throws.
     */
    private val binding get() = _binding!!
    val checkoutViewModel: CheckoutViewModel by viewModel()

    /**
     * Set by the caller before showing the dialog. If it stays null, a successful reward still
     * dismisses the dialog, but nothing is passed back.
     */
    var getRewardNightInfo: ((RewardNight, Int, CheckoutCart) -> Unit)? = null
    var selectedNight: RewardNight? = null

    /**
     * Read lazily from the arguments on first use, so a manager left out of newInstance only fails
     * here, when the null cast throws.
     */
    private val checkoutManager: CheckoutManager by lazy { arguments?.get(EXTRA_CHECKOUT_MANAGER) as CheckoutManager }
    private val rewardsNightsList: List<RewardNight> by lazy { arguments?.get(EXTRA_REWARDS_NIGHTS) as List<RewardNight> }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
        checkoutViewModel.apply {
            // Observers use the fragment itself as lifecycle owner and are added in onCreate, so
            // they are registered once per fragment instance rather than once per view.
            getCartData().observe(this@CheckoutRewardsNightsFragment) { successGetCart(it) }
            getCartError().observe(this@CheckoutRewardsNightsFragment) { noResponseGetCart() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckoutRewardsNightsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.run {
            title = getString(R.string.rewards_checkout_nights_fragment_title)
            setNavigationOnClickListener { dismiss() }
        }
        binding.btCheckoutNightsContinue.setOnClickListener { actionClick() }
        binding.rvCheckoutNights.run {
            // The row callback only stores the chosen night, and nothing is sent until the
            // continue button is pressed.
            adapter = RewardNightsAdapter(rewardsNightsList) {
                selectedNight = it
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }
    }

    private fun actionClick() {
        // Pressing continue with no night chosen does nothing.
        selectedNight?.let { selectedNight -> callCartServiceByRewardsScreen(selectedNight) }
    }

    /**
     * The BigDecimal is built from the decimal string of averageValue, so a value such as 0.1
     * becomes exactly 0.1 rather than the binary expansion of the double.
     */
    private fun callCartServiceByRewardsScreen(selectedNight: RewardNight) {
        showProgress()
        // The chosen reward goes into checkoutManager before getCart, because the request reads
        // its rewards from it. Every failure path clears it again.
        checkoutManager.rewards =
            listOf(
                Rewards(
                    selectedNight.id,
                    BigDecimal(selectedNight.averageValue.toString())
                )
            )
        checkoutViewModel.getCart(
            checkoutManager.getCartId(),
            checkoutManager.getCartSign(),
            checkoutManager.getPromotionId(),
            checkoutManager.getCampaignId(),
            checkoutManager.getUserId(),
            checkoutManager.creditCard ?: CreditCard(),
            checkoutManager.buildDiscounts(),
            checkoutManager.buildItemMap(),
            checkoutManager.getAccountableForeign(),
            checkoutManager.getExtraFields(),
            userManager.getUserData()?.email.orEmpty(),
            checkoutManager.rewards.orEmpty()
        )
    }

    /**
     * The DialogCallback positive button just closes this dialog.
     */
    override fun onClickPositiveButton() {
        dismiss()
    }

    private fun noResponseGetCart() {
        checkoutManager.clearSelectedRewards()
        val errorTitle = getString(R.string.atention)
        val errorMessage = getString(R.string.rewards_checkout_generic_error)
        showNightVoucherError(errorTitle, errorMessage)
    }

    private fun exitWithAppliedNight(
        selectedNight: RewardNight,
        nightId: Int,
        checkoutCartResponse: CheckoutCart
    ) {
        getRewardNightInfo?.invoke(selectedNight, nightId, checkoutCartResponse)
        dismiss()
    }

    private fun onPaymentDetailServiceSuccess(checkoutCartResponse: CheckoutCart) {
        // Only the first reward entry in the cart's discounts is checked.
        val rewards =
            checkoutCartResponse.cartResponse?.discounts?.rewards?.getOrNull(0)
        // The reward only counts as applied when the cart returns a non-zero amount
        val availableRewards = rewards?.amount?.let { amount ->
            amount.takeIf { it.toInt() != 0 }
        }

        // The check uses the truncated integer, so an amount of 0.4 gives toInt() 0 and is treated
        // as not applied, taking the error branch.
        if (availableRewards != null) {
            val rewardsNightsAdapter = binding.rvCheckoutNights.adapter as RewardNightsAdapter
            // Element 0 is selectedNight and element 1 is the adapter's selected index, which is
            // the order the lambda below reads them back in.
            ObjectUtils.invokeIfAllNonNull(
                *Array(2) {
                    when (it) {
                        0 -> selectedNight
                        else -> rewardsNightsAdapter.getSelectedIndex()
                    }
                }
            ) {
                exitWithAppliedNight(
                    it[0] as RewardNight,
                    it[1] as Int,
                    checkoutCartResponse
                )
            }
        } else {
            val errorTitle = getString(R.string.atention)
            // A description returned by the cart is shown in preference to the generic message.
            val errorMessage = rewards?.description ?: getString(R.string.rewards_checkout_generic_error)
            showNightVoucherError(errorTitle, errorMessage)
            // The dialog has already been dismissed inside showNightVoucherError when the stored
            // reward is cleared here.
            checkoutManager.clearSelectedRewards()
        }
    }

    private fun showNightVoucherError(
        errorTitle: String = getString(R.string.app_name),
        errorMessage: String
    ) {
        // This dialog is dismissed first and the error is shown on the host activity, so the
        // message outlives this fragment. With no activity attached, no message appears.
        dismiss()
        activity?.let {
            showDialog(
                it,
                errorTitle,
                errorMessage,
                getString(R.string.OK)
            )
        }
    }

    private fun successGetCart(cartResponse: CheckoutCart?) {
        hideProgress()
        // A null cart follows the same path as an error event, clearing the reward and showing the
        // generic message.
        cartResponse?.let { it ->
            onPaymentDetailServiceSuccess(it)
        } ?: noResponseGetCart()
    }

    companion object {
        const val EXTRA_CHECKOUT_MANAGER = "checkoutManager"
        private const val EXTRA_REWARDS_NIGHTS = "extra_rewards_nights"

        fun newInstance(
            checkoutManager: CheckoutManager?,
            rewardsNights: List<RewardNight>?
        ): CheckoutRewardsNightsFragment {
            val fragment = CheckoutRewardsNightsFragment()
            val extras = Bundle()
            // Null inputs are simply left out of the bundle, which makes the lazy reads above
            // throw later.
            if (checkoutManager != null) {
                extras.putSerializable(EXTRA_CHECKOUT_MANAGER, checkoutManager)
            }
            if (rewardsNights != null) {
                // Copied into an ArrayList, a list type the bundle keeps as Serializable.
                extras.putSerializable(EXTRA_REWARDS_NIGHTS, ArrayList(rewardsNights))
            }
            fragment.arguments = extras
            return fragment
        }
    }
}
