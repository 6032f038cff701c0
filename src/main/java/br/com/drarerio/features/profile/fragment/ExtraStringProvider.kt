package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment

// Zero Arg function to get String extras from Intent
class ExtraStringProvider(
    private val fragment: Fragment,
    private val key: String
) : () -> String? {

    /**
     * The cast throws if the extra under this key is present but not a String; a missing activity,
     * intent or extra yields null.
     */
    override operator fun invoke() = fragment.activity?.intent?.extras?.get(key) as String?
}
