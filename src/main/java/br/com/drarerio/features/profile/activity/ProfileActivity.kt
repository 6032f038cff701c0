/*
 * Hosts one account section in a single navigation host, picking the start destination from the
 * AccountLayout passed through Launcher.start. onCreate inflates the layout and wires the toolbar
 * before setupNavigation runs, because setupNavigation writes the toolbar title. setupNavigation
 * also reads the intent extra. The REQUESTS option finishes this screen and opens a web view
 * instead. Toolbar clicks and the home item both go to onBackPressed.
 */
package br.com.drarerio.features.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityUserDetailBinding
import app.constants.AccountMenuOption as AccountLayout
import app.helpers.RemoteConfigValues
import app.util.IntentHelper.openWebView
import app.util.IntentHelper.putSerializableExtra
import app.util.setGone

class ProfileActivity : BaseActivity() {

    companion object Launcher {
        /**
         * start puts the extra that suggestionType later reads, so launching through it meets that
         * property's precondition.
         */
        fun start(context: Context, suggestionType: AccountLayout) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putSerializableExtra("extra.suggestion.type", suggestionType)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned only after the graph is attached, so it stays null while userManager reports no
     * authenticated user.
     */
    private var navigationHelper: AppBarConfiguration? = null
    /**
     * Read on first access in setupNavigation; the non-null cast needs the "extra.suggestion.type"
     * extra to hold an AccountLayout, as start puts it.
     */
    private val suggestionType by lazy { intent.extras?.get("extra.suggestion.type") as AccountLayout }
    private val binding: ActivityUserDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserDetailBinding.inflate(
            layoutInflater
        )
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun setupNavigation() {
        val navHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_user_detail) as NavHostFragment
        val navController = findNavController(R.id.nav_user_detail)
        // A fresh graph is inflated so its start destination can be set per option before the
        // graph is given to the controller below.
        val graph = navHost.navController.navInflater.inflate(R.xml.profile_navigation)

        when (suggestionType) {
            AccountLayout.REQUESTS -> {
                // The activity finishes, then the requests URL from remote config opens in a web
                // view titled tx_requests. The graph keeps the start destination from its XML.
                finish()
                val url = RemoteConfigValues.instance.userRequestsUrl.url
                val title = getString(R.string.tx_requests)

                openWebView(this, url, title)
            }
            AccountLayout.ORDERS -> {
                graph.setStartDestination(R.id.listOrdersFragment)
                binding.toolbar.title = getString(R.string.orders)
                val viewToolbar: View = binding.viewToolbar
                // Only the orders option passes the toolbar's viewToolbar to setGone.
                setGone(viewToolbar)
            }
            AccountLayout.CREDITS -> {
                graph.setStartDestination(R.id.creditCurrencyFragment)
                binding.toolbar.title = getString(R.string.credits)
            }
            AccountLayout.FAVORITES -> {
                graph.setStartDestination(R.id.favoriteFragment)
                binding.toolbar.title = getString(R.string.favorites)
            }
            AccountLayout.LAST_VIEWED -> {
                graph.setStartDestination(R.id.lastViewFragment)
                binding.toolbar.title = getString(R.string.last_viewed)
            }
            AccountLayout.EDIT_USER_DATA -> {
                graph.setStartDestination(R.id.editUserProfileFragment)
                binding.toolbar.title = getString(R.string.personal_info)
            }
            AccountLayout.LOGOUT -> {
                graph.setStartDestination(R.id.logoutFragment)
                binding.toolbar.title = getString(R.string.logout)
            }
            else -> {}
        }
        // The navigation graph is only attached for signed-in users
        if (userManager.isAuthenticate()) {
            navHost.navController.graph = graph
            // Built from navController.graph, so it depends on the assignment above having run
            // first.
            navigationHelper = AppBarConfiguration(navController.graph)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.toolbar.apply {
            setNavigationOnClickListener { onNavigationClick(it) }
        }

        setupNavigation()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Consumes the home item by delegating to the back handling.
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

}
