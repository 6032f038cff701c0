package br.com.drarerio.features.checkout.fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.profile.di.ProfileViewModel
import br.com.drarerio.R
import br.com.drarerio.features.checkout.activity.CheckoutHotelActivity
import br.com.drarerio.features.profile.activity.VoucherActivity
import checkout.nav.CheckoutNavigator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.await
import testing.click
import testing.signInSeedUser

/** A signed-in user pays a hotel stay by bank slip, chosen in the checkout's payment sheet, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutCardBottomSheetFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", null)
        server.stop()
    }

    @Test
    fun aSignedInUserPaysAHotelStayByBankSlip() {
        // The payment methods the app offers come from its remote configuration.
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", "[\"BILL\"]")
        signInSeedUser()
        // The hotel checkout for a room of the seed hotel, opened through the navigator as the room selector does.
        val checkin = LocalDate.now().plusDays(40)
        val checkout = checkin.plusDays(2)
        val room = ComplexCartItem(sku = "HT-RJ-1001-R1_${checkin}_$checkout", roomName = "Standard Casal", adults = 2, children = 0, quantity = 1)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CheckoutNavigator.startHotelCheckout(caller, CheckoutActivityPayload("1001", "HT-RJ-1001", "Hotel Atlântico Copacabana",
            checkin.toString(), checkout.toString(), 1, 2, 0, listOf(room), "Rio de Janeiro", "4", ""))
        val activity = Robolectric.buildActivity(CheckoutHotelActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        assertEquals("R$\u00A0882,00", await { activity.findViewById<TextView>(R.id.summaryTotalValue)?.text?.toString()?.takeIf { it.isNotBlank() } })

        // To payment; the payment sheet offers the bank slip, whose payer data are filled in.
        click(activity.findViewById(R.id.checkoutMainButton))
        click(await { activity.findViewById<View>(R.id.openSelectPaymentButton)?.takeIf { it.isShown } })
        val methods = await { activity.supportFragmentManager.fragments.firstOrNull { it is CheckoutCardBottomSheetFragment } as DialogFragment? }
        click(methods.dialog!!.findViewById(R.id.clBill))
        val payer = await { activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment? }.dialog!!
        mapOf(R.id.billFullNameEditText to "Ana Souza", R.id.card_cpf_edit_text to "529.982.247-25",
            R.id.user_date_edit_text to "12/04/1990", R.id.user_phone_edit_text to "(21) 98765-4321")
            .forEach { (id, value) -> payer.findViewById<EditText>(id).setText(value) }
        click(payer.findViewById(R.id.done_button))

        // The payment step now shows the bank slip; the user pays.
        assertTrue(await { activity.findViewById<View>(R.id.billInfoGroupView)?.isShown?.takeIf { it } })
        click(activity.findViewById(R.id.checkoutMainButton))

        // The stand-in made the order with its bank slip; the app opens the order's voucher screen.
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(VoucherActivity::class.java.name, next.component?.className)
        // A signed-in user's voucher screen gets the order's id and loads it.
        val orderId = next.getStringExtra("ORDER_ID")!!
        getKoin().get<ProfileViewModel>().run {
            loadOrder(orderId)
            val stored = await { getOrderData().value }
            assertEquals(orderId, stored.id)
            assertTrue(stored.payment?.gatewayInfo?.billNumber?.isNotBlank() == true)
        }
    }
}
