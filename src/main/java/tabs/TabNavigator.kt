package tabs

import hurb.com.domain.appconfig.model.SupportedFeature

/** The bottom-navigation shell as its tab screens see it. */
interface TabNavigator {
    fun selectFeatureTab(feature: SupportedFeature)
    fun onInsetsChanged(top: Int, right: Int, bottom: Int, left: Int)
}
