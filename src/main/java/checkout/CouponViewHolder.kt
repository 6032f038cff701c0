/*
 * Holds the coupon row's code text, value text and use button, so a list adapter can fill each row
 * and attach its click handler.
 */
package checkout

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.CheckoutCouponAdapterItemBinding

class CouponViewHolder(binding: CheckoutCouponAdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val couponCodeView: TextView = binding.couponCodeTextView
    val couponValueView: TextView = binding.couponValueTextView
    val useCouponButton: Button = binding.useMyCouponButton
}
