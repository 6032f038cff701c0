package br.com.drarerio.features.checkout.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.ServerApp
import testing.await
import testing.click
import testing.shownViews
import testing.signInSeedUser

/**
 * A signed-in user pays a hotel stay with a new credit card; the store encrypts card data on the
 * device (Adyen client-side encryption) and the stand-in's payment answer decides the outcome.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCreditCardFragmentTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", null)
        server.stop()
    }

    @Test
    fun aCardPaymentTheProviderLeavesUnconfirmedOpensTheOrderAwaitingAnalysis() {
        // The payment methods the app offers come from its remote configuration.
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", "[\"CREDIT-CARD\"]")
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

        // To payment; in the payment sheet a new card, whose form takes number, name, expiry and code.
        click(activity.findViewById(R.id.checkoutMainButton))
        click(await { activity.findViewById<View>(R.id.openSelectPaymentButton)?.takeIf { it.isShown } })
        val methods = await { activity.supportFragmentManager.fragments.firstOrNull { it is CheckoutCardBottomSheetFragment } as DialogFragment? }
        click(methods.dialog!!.findViewById(R.id.clCreditCard))
        val form = await { activity.supportFragmentManager.fragments.firstOrNull { it is CheckoutCreditCardFragment } }.requireView()
        val fields = form.shownViews().filterIsInstance<EditText>()
        listOf("4111111111111111", "Ana Souza", "1230", "737").forEachIndexed { i, value -> fields[i].setText(value) }
        click(form.shownViews().filterIsInstance<Button>().single())
        // The card shows in the payment step; the user pays it in one installment.
        assertEquals("•••• 1111", await { activity.findViewById<TextView>(R.id.maskedCreditCardNumberTextView)?.text?.toString()?.takeIf { it.isNotBlank() } })
        val installments = await { activity.findViewById<Spinner>(R.id.installmentSpinner)?.takeIf { it.isShown && it.adapter.count > 1 } }
        installments.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        click(activity.findViewById(R.id.checkoutMainButton))

        // The stand-in took the encrypted card and made the order, its payment left unconfirmed:
        // the app opens the order's voucher screen, where the order waits for the payment analysis.
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(VoucherActivity::class.java.name, next.component?.className)
        val orderId = next.getStringExtra("ORDER_ID")!!
        getKoin().get<ProfileViewModel>().run {
            loadOrder(orderId)
            val stored = await { getOrderData().value }
            assertEquals("Pagamento em análise", stored.payment?.status?.description)
        }
    }
}
