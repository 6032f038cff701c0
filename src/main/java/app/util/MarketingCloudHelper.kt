/*
 * Once the Marketing Cloud SDK is ready, stores one contact key as both the analytics identifier
 * and the registration contact key.
 */
package app.util

import com.salesforce.marketingcloud.MarketingCloudSdk

object MarketingCloudHelper {

fun registerContactKey(contactKey: String) {
    MarketingCloudSdk.requestSdk { sdk ->
        sdk.apply {
            analyticsManager.setPiIdentifier(contactKey)
            registrationManager.edit().apply {
                setContactKey(contactKey)
                commit()
            }
        }
    }
}
}
