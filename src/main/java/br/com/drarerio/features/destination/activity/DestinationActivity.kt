/*
 * Hosts one DestinationDetailFragment built from three intent extras and handles back presses over
 * the activity's own fragment back stack. The fragment is added only on first creation. After
 * recreation, the fragment manager restores it.
 */
package br.com.drarerio.features.destination.activity

import android.os.Bundle
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityDestinationBinding
import br.com.drarerio.features.destination.fragment.DestinationDetailFragment
import hurb.com.domain.home.model.CMSPageInfo

class DestinationActivity : BaseActivity() {

    //region properties
    private val pageUrl: String? by lazy { intent.getStringExtra("DESTINATION_PAGE_URL") }
    private val pageTitle: String? by lazy { intent.getStringExtra("DESTINATION_PAGE_TITLE") }
    /**
     * Yields null when the extra is absent, and that null is passed on to the fragment.
     */
    private val pageInfo: CMSPageInfo? by lazy { intent.getParcelableExtra("DESTINATION_PAGE_INFO") }

    /**
     * Created without synchronization, and first read in onCreate.
     */
    private val binding: ActivityDestinationBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityDestinationBinding.inflate(layoutInflater) }
    //endregion

    //region overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        showDestinationFragment(savedInstanceState)
    }
    //endregion

    //region listeners

    override fun onBackPressed() {
        // The first fragment is added to the back stack, so a count of 1 means only it remains.
        // Back then finishes the activity instead of popping to an empty container. For example, a
        // count of 2 pops to 1, and a count of 1 finishes.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    //endregion

    //region methods
    private fun showDestinationFragment(savedInstanceState: Bundle?) {
        // On recreation the saved state restores the fragment and back stack, so adding again
        // would show a duplicate.
        if (savedInstanceState == null) {
            // A missing title is passed as an empty string through orEmpty, while the URL and page
            // info stay nullable.
            supportFragmentManager.beginTransaction()
                .add(R.id.navDestinationFragment, DestinationDetailFragment.newInstance(pageInfo, pageUrl, pageTitle.orEmpty()))
                .addToBackStack(null)
                .commit()
        }
    }
    //endregion

    companion object
}
