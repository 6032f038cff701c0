/*
 * Sends a screen-view event with the fragment's screen name. Nothing is sent when that name is
 * null.
 */
package br.com.drarerio.features.profile.fragment

import app.helpers.AnalyticsTracker

internal class ScreenNameTracker(private val fragment: BaseVoucherFragment<*>) : () -> Unit {
    override fun invoke() {
        fragment.firebaseScreenName?.let(AnalyticsTracker::trackScreenView)
    }
}
