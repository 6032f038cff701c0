package br.com.drarerio.features.checkout.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.profile.di.ProfileViewModel
import auth.AuthViewModel
import br.com.drarerio.R
import br.com.drarerio.features.checkout.fragment.CheckoutCouponFragment
import checkout.nav.CheckoutNavigator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.profile.model.Order
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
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

/** A signed-in user books a hotel room through the checkout screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutHotelActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", null)
        server.stop()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** Signs the seed user in and opens the hotel checkout for a room of the seed hotel as the room selector does. */
    private fun openCheckout(checkin: LocalDate, checkout: LocalDate): CheckoutHotelActivity {
        // The payment methods the app offers come from its remote configuration.
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", "[\"PIX\"]")
        getKoin().get<AuthViewModel>().run {
            login("ana.souza@example.com", "Viagem2024")
            assertTrue(await { stateFlow.value.takeIf { it is State.Data || it is State.Error } } is State.Data)
        }
        // As the room selector does: the room's SKU from the hotel's rooms, the stay dates, then the navigator.
        val room = ComplexCartItem(sku = "HT-RJ-1001-R1_${checkin}_$checkout", roomName = "Standard Casal", adults = 2, children = 0, quantity = 1)
        val payload = CheckoutActivityPayload("1001", "HT-RJ-1001", "Hotel Atlântico Copacabana", checkin.toString(), checkout.toString(),
            1, 2, 0, listOf(room), "Rio de Janeiro", "4", "")
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CheckoutNavigator.startHotelCheckout(caller, payload)
        return Robolectric.buildActivity(CheckoutHotelActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun aSignedInUserBooksARoomAndPaysWithPix() {
        val checkin = LocalDate.now().plusDays(40)
        val checkout = checkin.plusDays(2)
        val activity = openCheckout(checkin, checkout)

        // The summary shows the cart the stand-in priced: hotel, dates and total.
        assertEquals("Hotel Atlântico Copacabana", text(activity, R.id.hotelNameTextView))
        val day = DateTimeFormatter.ofPattern("MMM dd", Locale.US)
        assertEquals("${day.format(checkin)} - ${day.format(checkout)}", text(activity, R.id.hotelCheckinTextView))
        // Two nights at the room's 420 plus the hotel's 5% taxes.
        assertEquals("$882.00", await { text(activity, R.id.summaryTotalValue).takeIf { it.isNotBlank() } })

        // To payment, Pix chosen in the payment sheet, payer data filled, then the pay button.
        click(activity.findViewById(R.id.checkoutMainButton))
        click(await { activity.findViewById<View>(R.id.openSelectPaymentButton)?.takeIf { it.isShown } })
        val methods = await { activity.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        click(methods.dialog!!.findViewById(R.id.clPix))
        val payer = await { activity.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment? }.dialog!!
        mapOf(R.id.billFullNameEditText to "Ana Souza", R.id.card_cpf_edit_text to "529.982.247-25",
            R.id.user_date_edit_text to "12/04/1990", R.id.user_phone_edit_text to "(21) 98765-4321")
            .forEach { (id, value) -> payer.findViewById<EditText>(id).setText(value) }
        click(payer.findViewById(R.id.done_button))
        click(activity.findViewById(R.id.checkoutMainButton))

        // The stand-in made the order for the user; the app opens the Pix screen of that order.
        val next = await { shadowOf(activity).nextStartedActivity }
        assertEquals(CheckoutPixActivity::class.java.name, next.component?.className)
        val order = next.getParcelableExtra<Order>("CHECKOUT_PIX_ACTIVITY_ORDER")!!
        getKoin().get<ProfileViewModel>().run {
            loadOrder(order.id!!)
            val stored = await { getOrderData().value }
            assertEquals(order.id, stored.id)
            assertTrue(stored.payment?.pix != null)
        }
    }

    @Test
    fun aCouponAppliedInTheSummaryLowersTheTotalTheStandInPrices() {
        val activity = openCheckout(LocalDate.now().plusDays(40), LocalDate.now().plusDays(42))
        assertEquals("$882.00", await { text(activity, R.id.summaryTotalValue).takeIf { it.isNotBlank() } })

        click(activity.findViewById(R.id.couponButton))
        val coupon = await { activity.supportFragmentManager.fragments.firstOrNull { it is CheckoutCouponFragment } }.requireView()
        coupon.findViewById<EditText>(R.id.couponEditText).setText("PRIMEIRAVIAGEM")
        click(coupon.findViewById(R.id.useCouponButton))

        // The public coupon takes 8% of the 840 subtotal.
        assertEquals("$814.80", await { text(activity, R.id.summaryTotalValue).takeIf { it != "$882.00" } })
    }
}
