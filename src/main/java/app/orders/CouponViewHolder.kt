/*
 * Caches the four text views of one coupon row, taken from the binding at construction, for an
 * adapter to fill when it binds each coupon.
 */
package app.orders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.AdapterItemCouponBinding

class CouponViewHolder(binding: AdapterItemCouponBinding) : RecyclerView.ViewHolder(binding.root) {

    val couponView: TextView = binding.couponTextView
    val valueView: TextView = binding.valueTextView
    val validateView: TextView = binding.validateTextView
    val minimumValueView: TextView = binding.minimunValuePurchaseTextView
}
