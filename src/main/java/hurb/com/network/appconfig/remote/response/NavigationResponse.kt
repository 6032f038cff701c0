/*
 * Maps a navigation response to the domain Navigation, converting each top bar and tab bar item
 * with toBarItem.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.Navigation

data class NavigationResponse(
    val topBar: List<BarItemResponse>?,
    val tabBar: List<BarItemResponse>?
) {
    fun toNavigation(): Navigation =
        Navigation(
            topBar = topBar?.map { it.toBarItem() },
            tabBar = tabBar?.map { it.toBarItem() }
        )
}
