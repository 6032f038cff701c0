/*
 * Inflates a checkout summary layout into this RelativeLayout and fills it from a CheckoutManager
 * and a CheckoutCart. bindSummary is the main entry point: it writes the total, subtotal, taxes,
 * discount, credits and rewards rows, and shows the discount, credits and rewards rows only when
 * their amount is above zero. It also colours the total, lists every cart item's taxes through an
 * adapter, and shows the cash-pay promotion. Remote config supplies the installment and in-cash
 * text templates. setCashDiscountVisible and setSummaryTotal can be called afterwards to switch
 * the cash-discount block or replace the total text.
 */
package br.com.drarerio.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutSummaryBinding

import app.util.AppStringUtils.capitalize
import app.util.formatCurrency
import app.util.UiUtils.getColor
import app.util.TextViewUtils.getRobotoBold
import app.util.setGone
import app.util.setVisible
import app.util.CurrencyFormatter.toBigDecimal

import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.Tax
import hurb.com.network.remote.IContentManager

import java.math.BigDecimal

import app.helpers.RemoteConfigValues

import app.checkout.adapter.TaxAdapter

import app.checkout.model.CheckoutManager

class CheckoutSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view and
     * stay reachable through the binding for its whole lifetime.
     */
    private val binding = CheckoutSummaryBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cash-discount block and the second total line are mutually exclusive. Calling this after
     * bindSummary has hidden summaryTotalValue2 (blank installments text) makes that line visible
     * again when show is false.
     */
    fun setCashDiscountVisible(show: Boolean) {
        if (show) {
            binding.clDiscountCashPay.setVisible()
            binding.summaryTotalValue2.setGone()
        } else {
            binding.clDiscountCashPay.setGone()
            binding.summaryTotalValue2.setVisible()
        }
    }

    fun setSummaryTotal(text: String) {
        binding.summaryTotalValue.text = text
    }

    // Shows the first single-installment promotion as the cash payment discount
    private fun bindCashPayPromotion(cart: CheckoutCart) {
        // Keeps only promotions whose conditions ask for exactly one installment. A null anywhere
        // in the chain, or an empty result, returns early and leaves the cash-pay texts as they
        // were.
        val promotion = cart.cartResponse?.discounts?.promotions?.filter {
            it.conditions?.installments == 1
        }?.ifEmpty {
            return
        }?.get(0) ?: return

        binding.tvDescriptionCashPay.text = promotion.description

        val amount = promotion.amount?.toBigDecimal()?.formatCurrency(2)

        // The formatted amount, prefixed with "- ", is the argument of the currency_type_label
        // format string.
        binding.tvValueCashPay.text = context.getString(R.string.currency_type_label, "- $amount")
    }

    fun bindSummary(
        checkoutManager: CheckoutManager,
        cart: CheckoutCart,
        contentManager: IContentManager,
        isPaymentScreen: Boolean = false
    ) {
        binding.summaryTotalValue.apply {
            // Removes any compound drawables so the total shows only the formatted text.
            setCompoundDrawables(null, null, null, null)
            text = checkoutManager.total.formatMoney()
        }

        // Only on the payment screen does the first promotion flagged applicationOnPayment supply
        // the in-cash discount amount.
        if (isPaymentScreen) {
            updateInCashDiscount(
                discountValue = cart.cartResponse?.discounts?.promotions?.find { it.applicationOnPayment == true }?.amount
            )
        }

        // Both the INSTALLMENTS feature and the remote-config block for the current payment method
        // must hold. Otherwise summaryTotalValue2 keeps its current text and visibility.
        if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)
            && RemoteConfigValues.isInstallmentsBlocked(checkoutManager.paymentMethod)
        ) {
            RemoteConfigValues.installmentsProduct.takeIf {
                it.isNotBlank()
            }?.let {
                binding.summaryTotalValue2.text =
                    HtmlCompat.fromHtml(it.capitalize(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } ?: binding.summaryTotalValue2.setGone()
        }

        if (checkoutManager.discount > BigDecimal.ZERO) {
            binding.summaryDiscountLabel.visibility = View.VISIBLE
            binding.summaryDiscountValue.visibility = View.VISIBLE
        } else {
            binding.summaryDiscountLabel.visibility = View.GONE
            binding.summaryDiscountValue.visibility = View.GONE
        }

        if (checkoutManager.credits > BigDecimal.ZERO) {
            binding.linearCredits.visibility = View.VISIBLE
        } else {
            binding.linearCredits.visibility = View.GONE
        }

        // Only the first reward counts, and only when its amount is above zero. A null or empty
        // list, or a null or zero amount, hides the rewards row instead.
        checkoutManager.rewards?.getOrNull(0)?.takeIf {
            it.amount?.let { amount -> amount > 0.0.toBigDecimal() } == true
        }?.apply {
            binding.rewardsCredits.setVisible()
            setTextValue(
                binding.summaryRewardsValue,
                "- ${this.amount?.formatCurrency(2)}"
            )
        } ?: binding.rewardsCredits.setGone()

        setTextValue(binding.summarySubtotalValue, checkoutManager.subtotal.formatMoney())
        setTextValue(binding.summaryTaxesValue, "+ ${checkoutManager.taxes.formatMoney()}")
        setTextValue(
            binding.summaryDiscountValue,
            "- ${checkoutManager.discount.formatMoney()}"
        )


        // Credits are formatted with the credit's original currency from the cart response, unlike
        // the rows that use formatMoney.
        setTextValue(
            binding.summaryCreditsValue,
            "- ${
                checkoutManager.credits.formatCurrency(
                    2,
                    cart.cartResponse?.discounts?.credit?.currencyOriginal
                )
            }"
        )

        // The discount colour is used only when the manager marks a sales price and the
        // SALES_PRICE feature is on.
        val totalColor = if (
            checkoutManager.isSalesPrice && contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)
        ) R.color.content_discount else R.color.content_primary
        binding.summaryTotalValue.setTextColor(getColor(context, totalColor))
        binding.summaryTotalValue.apply { typeface = getRobotoBold(this) }
        binding.recyclerViewTaxes.layoutManager = LinearLayoutManager(context)
        // Flattens each item's taxes into one list in item order. Null items or null tax lists add
        // nothing.
        val taxes = arrayListOf<Tax>()
        cart.cartResponse?.items?.forEach { cartItem ->
            cartItem.taxes?.forEach { tax ->
                taxes.add(tax)
            }
        }

        bindCashPayPromotion(cart)

        // Each bindSummary call builds a new adapter and a new layout manager, replacing the
        // previous ones.
        val adapter: RecyclerView.Adapter<*> = TaxAdapter(context, taxes)
        binding.recyclerViewTaxes.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces "[NUMBER]" in the remote-config template with the discount at two decimals. An
     * empty template leaves tvInCashDiscount untouched, while a null discount with a non-empty
     * template hides it.
     */
    private fun updateInCashDiscount(discountValue: Double?) {
        with(RemoteConfigValues.inCashSummaryText) {
            takeIf { it.isNotEmpty() }?.let { summaryText ->
                discountValue?.let {
                    binding.tvInCashDiscount.text =
                        summaryText.replace(
                            "[NUMBER]",
                            it.toBigDecimal().formatCurrency(2)
                        )
                    binding.tvInCashDiscount.setVisible()
                } ?: binding.tvInCashDiscount.setGone()
            }
        }
    }

    private fun setTextValue(view: TextView, text: String) {
        view.text = text
    }

    /**
     * Fixes two decimal places and passes no currency argument, unlike the credits row.
     */
    private fun BigDecimal.formatMoney(): String = this.formatCurrency(2)

    /**
     * Gives callers the total TextView. bindSummary resets its text, colour and typeface on every
     * call.
     */
    fun getSummaryTotalView(): TextView {
        return binding.summaryTotalValue
    }

}
