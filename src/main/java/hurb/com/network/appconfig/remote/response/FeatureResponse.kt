/*
 * Gson model holding one feature name, mapped into the domain Feature.
 */
package hurb.com.network.appconfig.remote.response

import hurb.com.domain.appconfig.model.Feature

data class FeatureResponse(
    val name: String?
) {
    fun toFeature() = Feature(name)
}
