/*
 * Hosts VoucherOrderConfirmationFragment. onCreate reads five extras through lazy properties,
 * builds the fragment from them and adds it to voucherConfirmationContainer.
 */
package br.com.drarerio.features.profile.activity

import android.os.Bundle
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.VoucherOrderConfirmationActivityBinding
import br.com.drarerio.features.profile.fragment.VoucherOrderConfirmationFragment
import hurb.com.domain.search.model.Product

class VoucherOrderConfirmationActivity : BaseActivity() {

    companion object Extras

    /**
     * Each extra is read on first access inside onCreate. The non-null casts require the caller to
     * supply all five extras with these types, otherwise the cast throws.
     */
    private val orderOperationId by lazy { intent.extras?.get("ORDER_OPERATION_ID") as Long }
    private val hasOperationVoucher by lazy { intent.extras?.get("ORDER_HAS_OPERATION_VOUCHER") as Boolean }
    private val voucherPdf by lazy { intent.extras?.get("ORDER_VOUCHER_PDF") as String }
    private val orderId by lazy { intent.extras?.get("ORDER_ID") as String }
    private val product by lazy { intent.extras?.get("PRODUCT_TYPE") as Product }
    /**
     * Inflated once and passed to setContentView before the container's id is read for the
     * transaction.
     */
    private val binding: VoucherOrderConfirmationActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        VoucherOrderConfirmationActivityBinding.inflate(
            layoutInflater
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val voucherOrderConfirmationFragment =
            VoucherOrderConfirmationFragment.newInstance(
                operationId = orderOperationId,
                hasOperationVoucher = hasOperationVoucher,
                voucherPdf = voucherPdf,
                orderId = orderId,
                product = product
            )
        // The fragment is added, not replaced, into the container laid out by setContentView
        // above.
        supportFragmentManager
            .beginTransaction()
            .add(binding.voucherConfirmationContainer.id, voucherOrderConfirmationFragment)
            .commit()
    }
}
