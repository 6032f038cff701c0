package app.search.callback

import com.google.android.material.tabs.TabLayout

/**
 * The search tab view, as its tab styles drive it.
 */
interface TabCallback {
    fun updateSearchForTab(tab: TabLayout.Tab)
    fun focusSearchInput()
}
