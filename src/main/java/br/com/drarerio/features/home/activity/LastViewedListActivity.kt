/*
 * Shows LastViewerFragment under a toolbar titled with the last_viewed string; the title is set
 * before the toolbar becomes the action bar.
 */
package br.com.drarerio.features.home.activity

import android.os.Bundle
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.BaseActivityFragmentBinding
import br.com.drarerio.features.profile.fragment.LastViewerFragment

class LastViewedListActivity : BaseActivity() {

    private val binding: BaseActivityFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        BaseActivityFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbarLayout.toolbar.title = getString(R.string.last_viewed)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        // replace, not add, so after recreation the restored fragment in content_frame is swapped
        // for a new one instead of being duplicated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, LastViewerFragment())
            .commit()
    }
}
