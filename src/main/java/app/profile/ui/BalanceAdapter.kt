/*
 * Shows a list of Balance entries as CreditMovementHolder rows and passes the same label to every
 * row. DIFF_CALLBACK is handed to BaseListAdapter, and the two overrides create and bind the rows.
 */
package app.profile.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import base.BaseListAdapter
import app.orders.CreditMovementHolder
import hurb.com.domain.profile.model.Balance

class BalanceAdapter(private val label: String) :
    BaseListAdapter<Balance, CreditMovementHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup): CreditMovementHolder {
        return CreditMovementHolder.create(parent)
    }

    override fun onBindItem(holder: CreditMovementHolder, position: Int) {
        holder.bindBalance(getItem(position), label)
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Balance> =
            object : DiffUtil.ItemCallback<Balance>() {
                // Identity is whole-object equality, so an entry with any changed field counts as
                // a removal plus an insertion, not an in-place update. That also makes
                // areContentsTheSame always true for any pair that reaches it.
                override fun areItemsTheSame(oldItem: Balance, newItem: Balance): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Balance, newItem: Balance): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
