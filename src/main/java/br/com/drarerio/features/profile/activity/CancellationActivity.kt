/*
 * Shows the cancellation screen for one order. onCreate reads the Order and the caller's name from
 * the intent extras, sets up the toolbar and passes the Order to the cancelationFragment
 * destination of the navOrder host. The toolbar's navigation click and the back button share one
 * exit path. The home item also reports RESULT_OK, but only when the caller was
 * KotlinMainActivity.
 */
package br.com.drarerio.features.profile.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.findNavController
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityOrderBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.profile.fragment.CancellationOrderFragment
import hurb.com.domain.profile.model.Order

class CancellationActivity : BaseActivity() {

    /**
     * Inflated on first use in onCreate; NONE skips locking because the binding is touched only
     * from lifecycle callbacks.
     */
    private val binding: ActivityOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOrderBinding.inflate(layoutInflater)
    }

    private var order: Order? = null
    /**
     * Compared with KotlinMainActivity's simple class name to decide whether the home item sets
     * RESULT_OK.
     */
    private var previousActivity: String? = null

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.let {
            it.title = getString(R.string.order_detail_title)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // Both extras are read with safe casts, so a missing or mistyped value leaves the field
        // null instead of throwing.
        intent.extras?.let {
            order = it.get("br.com.drarerio.ORDER") as? Order
            previousActivity = it.get("PREVIOUS_ACTIVITY") as? String
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        openCancellationFragment()
    }

    private fun openCancellationFragment() {
        val bundle = Bundle()
        // The key read in onCreate is reused for the fragment's arguments; a null order is passed
        // on as null.
        bundle.putParcelable("br.com.drarerio.ORDER", order)
        findNavController(R.id.navOrder).navigate(R.id.cancelationFragment, bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (previousActivity == KotlinMainActivity::class.java.simpleName) {
                    setResult(RESULT_OK)
                }
                finish()
                // finish() has already been requested, so the base call's return value only
                // decides whether the event counts as handled.
                return super.onOptionsItemSelected(item)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Short-circuit order: when findNavOrderFragment returns a CancellationOrderFragment, the
        // activity finishes at once. Otherwise it first tries navOrder's navigateUp, then the
        // support up navigation, and finishes only when both report nothing to go back to.
        if (findNavOrderFragment() is CancellationOrderFragment
            || (!findNavController(R.id.navOrder).navigateUp()
                    && !super.onSupportNavigateUp())
        ) finish()
    }
}
