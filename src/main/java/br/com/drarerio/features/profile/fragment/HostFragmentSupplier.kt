/*
 * Supplies the fragment captured at construction each time it is invoked.
 */
package br.com.drarerio.features.profile.fragment

import androidx.fragment.app.Fragment

class HostFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
