/*
 * Reads a boolean extra from the host activity's intent. It yields null when the fragment is
 * detached, the intent has no extras, or the key is absent.
 */
package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment

class IntentBooleanExtraProvider(
    private val fragment: Fragment,
    private val key: String
) : () -> Boolean? {
    override fun invoke(): Boolean? =
        fragment.activity?.intent?.extras?.get(key) as Boolean?
}
