/*
 * Shows the voucher for one order. onCreate sets the toolbar title and reads the product type,
 * order id, Order, guest id and two flags from the extras. It then navigates navOrder to the
 * voucher destination that matches the product type. Public methods expose the title setter and
 * two extra values to other code. Unless the activity was opened from the order tab, leaving it
 * also starts KotlinMainActivity with backVoucher set.
 */
package br.com.drarerio.features.profile.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.findNavController
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityOrderBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.profile.fragment.BaseVoucherFragment
import hurb.com.domain.profile.model.Order

class VoucherActivity : BaseActivity() {

    private val binding: ActivityOrderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOrderBinding.inflate(layoutInflater)
    }

    private var order: Order? = null

    /**
     * Stays empty when the extra is absent, which routes the screen to the package voucher.
     */
    private var productType: String = ""
    private var orderId: String = ""
    private var userId: String = ""
    /**
     * Set from TAB_ORDER; when true, the home item is left to the base class and back does not
     * start KotlinMainActivity.
     */
    private var tabOrder = false
    private var isPurchase = false

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        // Runs after setSupportActionBar; before that call supportActionBar is null and the title
        // would not be set.
        setToolbarTitle()

        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        intent.extras?.let {
            productType = it.getString("br.com.drarerio.PRODUCT_TYPE", "")
            orderId = it.getString("ORDER_ID", "")
            order = it.get("br.com.drarerio.ORDER") as? Order
            userId = it.getString("user_id", "")
            tabOrder = it.getBoolean("br.com.drarerio.TAB_ORDER", false)
            isPurchase = it.getBoolean("is_purchase", false)
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onNavigationClick(
                it
            )
        }

        openVoucherFragment()
    }

    /**
     * The default restores order_detail_title when no title is given.
     */
    fun setToolbarTitle(title: String = getString(R.string.order_detail_title)) {
        supportActionBar?.title = title
    }

    private fun openVoucherFragment() {
        val bundle = Bundle()
        bundle.putString("ORDER_ID", orderId)
        // Authenticated users get only ORDER_ID; the Order parcel is added only when userManager
        // reports no authenticated user.
        if (!userManager.isAuthenticate()) {
            bundle.putParcelable("br.com.drarerio.ORDER", order)
        }

        // Example: "hotel" goes to voucherHotelFragment and "ticket" to voucherTicketFragment. Any
        // other value, including the empty default, goes to voucherPackageFragment.
        if (productType == "hotel") {
            findNavController(R.id.navOrder).navigate(R.id.voucherHotelFragment, bundle)
        } else if (productType == "ticket") {
            findNavController(R.id.navOrder).navigate(R.id.voucherTicketFragment, bundle)
        } else findNavController(R.id.navOrder).navigate(R.id.voucherPackageFragment, bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!tabOrder) {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (!tabOrder) {
            // The main screen is started first, and the check below then decides whether this
            // activity also finishes.
            val intent = Intent(this, KotlinMainActivity::class.java)
            intent.putExtra("backVoucher", true)
            startActivity(intent)
        }
        // Finishes at once when findNavOrderFragment returns a BaseVoucherFragment. Otherwise it
        // tries navOrder's navigateUp, then support up navigation, and finishes only if neither
        // had anywhere to go.
        if (findNavOrderFragment() is BaseVoucherFragment<*>
            || (!findNavController(R.id.navOrder).navigateUp()
                    && !super.onSupportNavigateUp())
        ) finish()
    }

    /**
     * Returns the user_id extra, or an empty string when that extra was absent.
     */
    fun getGuestEmail(): String = userId

    fun isPurchase(): Boolean = isPurchase
}
