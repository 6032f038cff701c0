/*
 * Backs the orders pager with one fragment per status group. The page index selects the group, and
 * the group's value is passed to the fragment that lists its orders.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.drarerio.features.profile.fragment.OrdersListByStatusGroupFragment
import orders.OrderStatus.OrderStatusGroup

/**
 * The orders tabs: page 0 lists the open orders, page 1 the cancelled ones.
 */
class OrdersPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The order of this list is the page order, and the page count is its size.
     */
    private val groups = listOf(OrderStatusGroup.OPEN, OrderStatusGroup.CANCELED)

    override fun getItemCount(): Int = groups.size

    override fun createFragment(position: Int): Fragment =
        OrdersListByStatusGroupFragment().newInstance(groups[position].value)
}
