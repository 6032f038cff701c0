/*
 * Shows a list of coupons in a RecyclerView, one row per coupon with its code, its value and a use
 * button. The value is shown as a percentage for percentage coupons and otherwise as money in the
 * adapter's currency code. Tapping the button passes the coupon's code to the listener given to
 * setOnCouponSelected, which can be replaced or cleared at any time.
 */
package app.checkout.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.CouponViewHolder
import app.util.formatCurrency
import br.com.drarerio.databinding.CheckoutCouponAdapterItemBinding
import hurb.com.domain.profile.model.Coupon

class CouponAdapter(
    private val context: Context,
    private val coupons: List<Coupon>,
    private val currencyCode: String,
) : RecyclerView.Adapter<CouponViewHolder>() {

    /**
     * Stays null until a listener is set, and button taps are ignored while it is null.
     */
    private var onCouponSelected: ((String) -> Unit)? = null

    fun setOnCouponSelected(listener: ((String) -> Unit)?) {
        onCouponSelected = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val ui = CheckoutCouponAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(ui)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        val coupon = coupons[position]

        with(holder) {
            couponCodeView.text = coupon.code

            // For example, an amount of 10 shows "10%" when percentage is true, and otherwise goes
            // through formatCurrency with currencyCode.
            couponValueView.text =
                if (coupon.percentage)
                    "${coupon.amount}%"
                else
                    coupon.amount.toBigDecimal().formatCurrency(currency = currencyCode)

            // The click listener is set again on every bind, so a recycled holder reports the
            // coupon it now shows rather than an earlier one.
            useCouponButton.setOnClickListener { notifyCouponClicked(coupon) }
        }
    }

    override fun getItemCount(): Int = coupons.size

    private fun notifyCouponClicked(coupon: Coupon) {
        onCouponSelected?.invoke(coupon.code)
    }
}
