package br.com.drarerio.features.profile.activity

import android.content.Intent
import android.view.View
import br.com.drarerio.R
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.usecase.GetOrderUseCase
import hurb.com.domain.search.model.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.await
import testing.signInSeedUser

/** A paid package order's confirmation screen downloads its trip voucher and opens the PDF through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class VoucherOrderConfirmationActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTripVoucherOfAPaidPackageOrderOpensAsAPdf() {
        signInSeedUser()
        server.confirmPayment("100104")
        val order = (getKoin().get<GetOrderUseCase>().execute("100104").blockingLast() as State.Data<*>).data as Order

        // The extras the orders list's confirmation button passes.
        val activity = Robolectric.buildActivity(VoucherOrderConfirmationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VoucherOrderConfirmationActivity::class.java).apply {
                putExtra("ORDER_HAS_OPERATION_VOUCHER", order.hasOperationVoucher)
                putExtra("ORDER_OPERATION_ID", order.operation?.id ?: 0L)
                putExtra("ORDER_VOUCHER_PDF", order.voucherPdf)
                putExtra("PRODUCT_TYPE", Product.Offer)
                putExtra("ORDER_ID", order.id)
            }).setup().get()
        activity.findViewById<View>(R.id.orderVoucherReservationConfirmation).findViewById<View>(R.id.btAction).performClick()

        val viewer = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("br.com.drarerio.provider", viewer.data?.authority)
        // Read through the provider as the viewer would; left open, since closing a provider's
        // descriptor needs java.io opened to Robolectric on JDK 17.
        val pdf = activity.contentResolver.openInputStream(viewer.data!!)!!.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("Voucher do pedido 100104"))
    }
}
