package br.com.drarerio.features.contentManager.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityAppConfigBinding

/**
 * Hosts the store, language and currency choice (the content_manager_navigation graph, starting at
 * PreferencesFragment). Opened by the splash screen when no store is chosen yet or the config
 * suggests another one ("SUGGESTED_POS"), and from the account screen.
 */
class AppConfigActivity : BaseActivity() {

    private val binding: ActivityAppConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAppConfigBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.content_manager_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    /** Whether the store in the app config is to be offered instead of the stored one. */
    fun getSuggestedPos(): Boolean? = intent?.getBooleanExtra("SUGGESTED_POS", false)
}
