/*
 * Gson model of a bar item, copied field by field into the domain BarItem.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.BarItem

data class BarItemResponse(
    val index: Int?,
    val title: String?,
    val featureName: String?
) {
    fun toBarItem() = BarItem(
        index, title,featureName
    )
}
