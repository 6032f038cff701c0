/*
 * Shows a Pix payment code for an order passed in through intent extras, lets the user copy it,
 * and counts down to its expiry. start packs the order, sku, email and authentication flag into
 * extras, and the lazy properties read them back on first use, so the activity expects to be
 * launched through start. onCreate wires the toolbar and buttons, records the order's expiration
 * date and observes the view model countdown. Copying the code or reaching zero enables the done
 * button, which opens the voucher screen after clearing cart state. The toolbar close path offers
 * a give-up dialog that returns to the main screen.
 */
package br.com.drarerio.features.checkout.activity

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.CheckoutPixActivityBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.profile.activity.VoucherActivity
import app.checkout.di.CheckoutViewModel
import app.constants.AnalyticsEvent
import dialog.DialogButtonListener as DialogListener
import extras.ExtrasStore
import app.helpers.AnalyticsTracker
import hurb.com.domain.profile.model.Order
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import cart.CartViewModel
import app.util.UiUtils.getClipboardManager
import app.util.UiUtils.getColor
import app.util.UiUtils.getDrawable
import app.util.setGone
import app.util.setVisible
import extensions.showDialog
import app.util.showSnackbar

class CheckoutPixActivity : BaseActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { CheckoutPixActivityBinding.inflate(layoutInflater) }
    val viewModel: CheckoutViewModel by viewModel()
    val cartViewModel: CartViewModel by viewModel()

    /**
     * The cast has no null fallback, so this extra must be present; it is first read in onCreate
     * through saveExpirationDate.
     */
    private val order: Order by lazy {
        intent.extras?.get("CHECKOUT_PIX_ACTIVITY_ORDER") as Order
    }

    private val sku: String? by lazy {
        intent.extras?.get("CHECKOUT_PIX_ACTIVITY_SKU") as String?
    }

    private val email: String? by lazy {
        intent.extras?.get("CHECKOUT_PIX_ACTIVITY_EMAIL") as String?
    }

    /**
     * The cast needs a non-null value, so this extra must be set as well; start always sets it,
     * and only openVoucher reads it.
     */
    private val userAuthenticated: Boolean by lazy {
        intent.extras?.get("CHECKOUT_PIX_ACTIVITY_USER_AUTHENTICATED") as Boolean
    }

    companion object {
        /**
         * These keys must match the ones the lazy properties read; Order must be a type that
         * putExtra accepts.
         */
        fun start(
            context: Context,
            order: Order,
            sku: String?,
            email: String?,
            userAuthenticated: Boolean
        ) {
            val intent = Intent(context, CheckoutPixActivity::class.java).apply {
                putExtra("CHECKOUT_PIX_ACTIVITY_ORDER", order)
                putExtra("CHECKOUT_PIX_ACTIVITY_SKU", sku)
                putExtra("CHECKOUT_PIX_ACTIVITY_EMAIL", email)
                putExtra(
                    "CHECKOUT_PIX_ACTIVITY_USER_AUTHENTICATED",
                    userAuthenticated
                )
            }
            context.startActivity(intent)
        }
    }

    /**
     * Both the copy handler and the countdown expiry branch call this; a second call sets the same
     * state again.
     */
    private fun enableDoneButton() {
        binding.btnCheckoutPixDone.apply {
            isEnabled = true
            background = getDrawable(context, R.drawable.button_secondary_outline)
            setTextColor(getColor(context, R.color.text_primary))
        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if KotlinMainActivity is already in the task, the activities
     * above it, this one included, are finished.
     */
    private fun openMainScreen() {
        Intent(this@CheckoutPixActivity, KotlinMainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.also {
            startActivity(it)
        }
    }

    private fun openVoucher() {
        // The remote cart is cleared only when userManager reports a signed-in user, while the
        // local cart below is cleared in every case.
        if (userManager.isAuthenticate()) {
                cartViewModel.clearRemoteCart()
        }
        Intent(this, VoucherActivity::class.java).apply {
            putExtra("ORDER_ID", order.id)
            // Guests also get the full order in the extras, while authenticated users get only
            // ORDER_ID to identify it.
            if (!userAuthenticated) {
                putExtra("br.com.drarerio.ORDER", order)
            }
            // The product type comes from the first item; a null items list gives null, which is
            // still put as an extra.
            val productType = order.items?.get(0)?.productType

            putExtra("br.com.drarerio.PRODUCT_TYPE", productType)
            putExtra("user_id", email)
            putExtra("is_purchase", true)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.run {
            // The badge flags and the lastCartInfo reset are written before the voucher screen
            // opens.
            PreferenceStore(this@CheckoutPixActivity).enableBadgeTab = false
            PreferenceStore(this@CheckoutPixActivity).enableBadgeOrders = true
            PreferenceStore(this@CheckoutPixActivity).lastCartInfo = null
            // Garantir que o produto será removido do carrinho
            sku?.run {
                // This runs only when a sku was passed, and inside run the receiver is the sku
                // string, not the intent.
                cartViewModel.removeSellerItems(this)
            }
            // Garantir que o carrinho será resetado
            cartViewModel.clearLocalCart()
            ExtrasStore.instance().clearAttributes()
            // The voucher screen is started last, after all cart and extras cleanup; here the
            // receiver is the built intent.
            startActivity(this)
        }
    }

    /**
     * Reads the stored map of order id to expiration date, adds or overwrites this order's entry
     * and writes the whole map back. For example, a stored {A: t1} with order B and date t2
     * becomes {A: t1, B: t2}, and a later call for B only replaces t2.
     */
    private fun saveExpirationDate() {
        val expirationDates = appHelper.getPixExpirationDates().toMutableMap()
        val key = order.id.orEmpty()
        val value = order.payment?.pix?.expirationDate.orEmpty()
        expirationDates[key] = value
        appHelper.setPixExpirationDates(expirationDates)
    }

    private fun setupClickListeners() {
        binding.btnCheckoutPixCopy.setOnClickListener(::onCopyPixClicked)
        binding.btnCheckoutPixDone.setOnClickListener(::onDoneClicked)
    }

    private fun onCopyPixClicked(view: View) {
        AnalyticsTracker.logEvent(
                AnalyticsEvent.COPY_PIX.value,
        )
        // The code text serves as both the clip label and the clip content.
        val code = binding.tvCheckoutPixCode.text
        getClipboardManager(this)
                .setPrimaryClip(ClipData.newPlainText(code, code))
        // The snackbar host is visible only while the message shows; the dismiss callback hides it
        // again.
        binding.coordinatorSnack.setVisible()
        showSnackbar(
                this, binding.llSnackBar,
                R.string.checkout_pix_code_copy_successful,
                dismissCallback = { binding.coordinatorSnack.setGone() })
        // Copying unlocks the done button, so the user can go on without waiting for the
        // countdown.
        enableDoneButton()
    }

    private fun onDoneClicked(view: View) {
        openVoucher()
    }

    private fun setupToolbar() {
        setActionBarTitleNew(
                getString(R.string.checkout_pay_with_pix),
                R.drawable.ic_close,
        )
        supportActionBar?.title = getString(R.string.checkout_pay_with_pix)
        setupToolbarNavigation(binding.toolbar.toolbar)
    }

    private fun setupToolbarNavigation(toolbar: Toolbar) {
        // The first tap only installs the listener that shows the give-up dialog
        toolbar.setNavigationOnClickListener {
            toolbar.setNavigationOnClickListener {
                showGiveUpDialog()
            }
        }
    }

    private fun showGiveUpDialog() {
        val title = getString(R.string.checkout_pix_give_up_confirmation_title)
        val message = getString(R.string.checkout_pix_give_up_confirmation_message)
        val positiveButton = getString(R.string.update_app_exit_button_submit)
        val negativeButton = getString(R.string.label_description_back_button)

        showDialog(
                title = title,
                message = message,
                positiveButtonText = positiveButton,
                negativeButtonText = negativeButton,
                dialogListener = object : DialogListener {
                    override fun onDialogConfirmed() {
                    }

                    override fun onDialogDismissed() {
                    }

                    // Only the positive button navigates: it leaves checkout for the main screen.
                    override fun onClickPositiveButton() {
                        openMainScreen()
                    }
                },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // The content view and support action bar must be set before setupToolbar, which
            // writes the action bar title and navigation.
            setContentView(root)
            setSupportActionBar(toolbar.toolbar)

            screenName = "payment-copy-pix-code"
            setupToolbar()
            setupClickListeners()

            // This runs on every creation, recreation included, so this order's stored entry is
            // rewritten each time.
            saveExpirationDate()

            // An alpha of 70 out of 255 makes each hint background about 27 percent opaque.
            clCheckoutPixHintOne.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                            getColor(R.color.foundation_secondary),
                            70),
            )
            clCheckoutPixHintTwo.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                            getColor(R.color.foundation_secondary),
                            70),
            )
            clCheckoutPixHintThree.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                            getColor(R.color.foundation_secondary),
                            70),
            )

            hsvCheckoutPixCode.also {
                it.isHorizontalScrollBarEnabled = false
            }

            // A missing payment or pix leaves the code text empty.
            tvCheckoutPixCode.text = order.payment?.pix?.qrcodeData

            viewModel.startCountdown(order.payment?.pix?.expirationDate)

            // The observer receives updates only while this activity is at least started, as the
            // lifecycle owner.
            viewModel.getCountdown().observe(
this@CheckoutPixActivity) { countdown ->
                if (countdown.minutes == 0 && countdown.seconds == 0) {
                    // Expiry is detected only when both minutes and seconds are zero. The text
                    // then switches to the expired message, and the done button is relabelled and
                    // enabled.
                    binding.tvCheckoutPixCountdown.text =
                            getString(R.string.checkout_pix_countdown_expired)
                    binding.btnCheckoutPixDone.text =
                            getString(R.string.checkout_pix_next_steps)

                    enableDoneButton()
                } else {
                    // Otherwise the format gets minutes, then seconds; for example, 4 minutes 7
                    // seconds is passed as 4 and 7.
                    binding.tvCheckoutPixCountdown.text =
                            getString(
                                    R.string.checkout_pix_countdown_timer,
                                    countdown.minutes,
                                    countdown.seconds,
                            )
                }
            }
        }
    }
}
