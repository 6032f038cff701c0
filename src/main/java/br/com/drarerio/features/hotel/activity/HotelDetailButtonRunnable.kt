/*
 * Runnable that styles a button with the activity's action label, read when run.
 */
package br.com.drarerio.features.hotel.activity

import android.widget.Button
import util.styleButton

class HotelDetailButtonRunnable(
    private val button: Button,
    private val activity: HotelDetailActivity,
) : Runnable {
    override fun run() {
        button.styleButton(activity.actionLabel)
    }
}
