/*
 * Sends single-parameter analytics events through the shared tracker and reads values used
 * alongside them. Each track method wraps one value in a one-entry map keyed by the parameter's
 * value and logs it under the event's value. The campaign id is read from preference storage, and
 * item types are folded into three labels.
 */
package app.util

import android.content.Context
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import tracking.TrackingParam
import app.prefs.PreferenceStore
import hurb.com.domain.profile.model.UnifiedItem

object AnalyticsHelper {

    fun trackStringProperty(value: String, param: AnalyticsParam, event: AnalyticsEvent) {
        val data: Map<String, Any> = mutableMapOf(
            param.value to value
        )

        AnalyticsTracker.instance.logEventWithParams(
            eventName = event.value,
            params = data
        )
    }

    fun trackBooleanProperty(value: Boolean, param: AnalyticsParam, event: AnalyticsEvent) {
        val data: Map<String, Any> = mutableMapOf(
            param.value to value
        )

        AnalyticsTracker.instance.logEventWithParams(
            eventName = event.value,
            params = data
        )
    }

    fun getCampaignId(context: Context): String? =
        PreferenceStore(context).getString(TrackingParam.CAMPAIGN_ID.key)

    /**
     * The JVM name keeps this extension apart from the function above, since both would otherwise
     * compile to the same signature taking a Context.
     */
    @JvmName("getCampaignIdOf")
    fun Context.getCampaignId(): String? = getCampaignId(this)

    /**
     * Any type other than "hotel" or "ticket", including an unknown one, is reported as "package".
     */
    fun getItemTypeName(unifiedItem: UnifiedItem): String =
        when (unifiedItem.type) {
            "hotel" -> "hotel"
            "ticket" -> "ticket"
            else -> "package"
        }

    @JvmName("getItemTypeNameOf")
    fun UnifiedItem.getItemTypeName(): String = getItemTypeName(this)
}
