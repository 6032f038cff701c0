/*
 * Reads a String extra by key from the activity's intent on each call.
 */
package br.com.drarerio.features.hotel.activity

import android.app.Activity

class IntentStringExtra(
    private val activity: Activity,
    private val key: String,
) : () -> String {
    override fun invoke(): String = activity.intent.extras?.get(key) as String
}
