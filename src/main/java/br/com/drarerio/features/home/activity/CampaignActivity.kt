/*
 * Hosts one CampaignDetailFragment, built from the page info, URL and title passed as intent
 * extras under the companion keys. onCreate makes the toolbar the action bar, sends its navigation
 * icon and the home menu item through onBackPressed, and adds the fragment on first creation. The
 * fragment hides and shows the toolbar around loading through hideToolbar and showToolbar.
 */
package br.com.drarerio.features.home.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityCampaignBinding
import br.com.drarerio.features.home.fragment.CampaignDetailFragment
import hurb.com.domain.home.model.CMSPageInfo

class CampaignActivity : BaseActivity() {

    /**
     * Intent extra keys; any of them may be absent, and the lazy getters then yield null.
     */
    companion object {
        const val CAMPAIGN_PAGE_URL = "CAMPAIGN_PAGE_URL"
        const val CAMPAIGN_PAGE_TITLE = "CAMPAIGN_PAGE_TITLE"
        const val CAMPAIGN_PAGE_INFO = "CAMPAIGN_PAGE_INFO"
    }

    private val pageUrl by lazy { intent.getStringExtra(CAMPAIGN_PAGE_URL) }

    private val pageTitle by lazy { intent.getStringExtra(CAMPAIGN_PAGE_TITLE) }

    private val pageInfo by lazy { intent.getParcelableExtra<CMSPageInfo?>(CAMPAIGN_PAGE_INFO) }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCampaignBinding.inflate(layoutInflater) }

    private fun setupFragment(savedInstanceState: Bundle?) {

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CampaignDetailFragment.newInstance(pageInfo, pageUrl, pageTitle)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.navCampaignFragment, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    fun hideToolbar() {

        val toolbar = binding.toolbarLayout.toolbar
        toolbar.setGone()
    }

    fun showToolbar() {
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.setVisible()
    }

    override fun onBackPressed() {

        // The fragment was added to the back stack, so one entry means only the campaign page is
        // showing. Popping it would leave an empty screen, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        setupFragment(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
