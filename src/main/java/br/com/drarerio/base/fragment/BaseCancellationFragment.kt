/*
 * Sets the toolbar title and optional up-indicator icon for cancellation fragments. It uses
 * BaseActivity's own title helper unless the host is a VoucherActivity or CancellationActivity,
 * where the support action bar is set directly.
 */
package br.com.drarerio.base.fragment

import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.features.profile.activity.CancellationActivity
import br.com.drarerio.features.profile.activity.VoucherActivity

abstract class BaseCancellationFragment : BaseFragment() {

    fun setSupportActionBar(title: String?, logoResources: Int? = null) {
        if (activity !is VoucherActivity && activity !is CancellationActivity) (activity as BaseActivity).setActionBarTitleNew(title.orEmpty(), logoResources)
        else {
            val actionBar = (activity as BaseActivity).supportActionBar
            actionBar?.setTitle(title)

            logoResources?.let {
                (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(it)
            }
        }
    }
}
