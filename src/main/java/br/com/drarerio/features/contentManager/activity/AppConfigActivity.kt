package br.com.drarerio.features.contentManager.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityAppConfigBinding

/**
 * Hosts the store, language and currency preferences (the content-manager graph). Opened from the
 * splash screen, with SUGGESTED_POS when the app config suggests another store, and from the
 * account screen.
 */
class AppConfigActivity : BaseActivity() {

    private val binding: ActivityAppConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAppConfigBinding.inflate(layoutInflater)
    }

    /**
     * Whether the splash screen opened this screen for a suggested point of sale; null when it
     * was opened without extras.
     */
    fun getSuggestedPos(): Boolean? = intent.extras?.getBoolean("SUGGESTED_POS")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.xml.content_manager_navigation)
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commit()
        }
    }
}
