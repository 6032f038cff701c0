package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment
import hurb.com.domain.profile.model.Order

// Zero Arg function to get Order extras from Intent
class ExtraOrderProvider(
    private val fragment: Fragment,
    private val key: String
) : () -> Order? {

    /**
     * The cast throws if the extra under this key is present but not an Order; a missing activity,
     * intent or extra yields null.
     */
    override operator fun invoke() = fragment.activity?.intent?.extras?.get(key) as Order?
}
