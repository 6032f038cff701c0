package app.util

import com.google.android.material.tabs.TabLayout

/**
 * The tab listener configureTabLayout builds: onTabSelected and onTabUnselected take the actions
 * run when a tab is selected or unselected; reselection does nothing.
 */
class TabLayoutConfig : TabLayout.OnTabSelectedListener {
    private var selectedAction: ((TabLayout.Tab) -> Unit)? = null
    private var unselectedAction: ((TabLayout.Tab) -> Unit)? = null

    fun onTabSelected(action: (TabLayout.Tab) -> Unit) {
        selectedAction = action
    }

    fun onTabUnselected(action: (TabLayout.Tab) -> Unit) {
        unselectedAction = action
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        selectedAction?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        unselectedAction?.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
