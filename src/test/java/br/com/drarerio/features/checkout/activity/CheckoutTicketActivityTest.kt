/*
 * Drives a ticket purchase through each screen. It signs in, opens the ticket detail, picks the
 * afternoon session in the regular option's row, pays with Pix, and then reloads the order to
 * check its payment and item. Robolectric only records started intents, so each next screen is
 * built by hand from the previous activity's shadow: detail, then options, then checkout, then the
 * Pix screen. Remote config limits the payment options to Pix, and tearDown clears that value.
 */
package br.com.drarerio.features.checkout.activity

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.profile.di.ProfileViewModel
import br.com.drarerio.R
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import br.com.drarerio.features.ticket.activity.TicketOptionsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hurb.com.domain.profile.model.Order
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
import testing.Screens
import testing.ServerApp
import testing.await
import testing.click
import testing.rowWith
import testing.signInSeedUser

/** A signed-in user buys a ticket option for one session and pays with Pix against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTicketActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() {
        // The remote config instance is shared, so clearing the value keeps the Pix-only setting
        // out of later tests.
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", null)
        server.stop()
    }

    /**
     * The later steps depend on the earlier ones; each click is followed by reading the intent
     * that click started.
     */
    @Test
    fun aSignedInUserBuysATicketForASessionAndPaysWithPix() {
        // The payment methods the app offers come from its remote configuration.
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", "[\"PIX\"]")
        signInSeedUser()
        val app = RuntimeEnvironment.getApplication()
        // Launching from the application only records the intent, so the next line takes it from
        // the application's shadow and builds the activity with setup(), which takes it through
        // create, start and resume.
        TicketDetailActivity.start(app, "TKT-1-701")
        val detail = Robolectric.buildActivity(TicketDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The message lists the screen's texts, so a failed wait shows what was actually
        // displayed.
        assertTrue(Screens.texts(detail).toString(), Screens.waitForText(detail, "Bondinho Pão de Açúcar"))
        click(detail.findViewById(R.id.ticket_action_button))
        val options = Robolectric.buildActivity(TicketOptionsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(Screens.texts(options).toString(), Screens.waitForText(options, "Ingresso regular"))

        // In the regular ticket's row the afternoon session is picked, then the buy button.
        val row = options.window.decorView.rowWith("Ingresso regular")!!
        // This field's dropdown holds the option's sessions.
        row.findViewById<AutoCompleteTextView>(R.id.tvLanguage).run {
            showDropDown()
            // Idling the main looper lets the popup and its adapter settle before the item count
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            // first throws if no item starts with "14:00". performCompletion then commits the item
            // at listSelection as the chosen one.
            listSelection = (0 until adapter.count).first { adapter.getItem(it).toString().startsWith("14:00") }
            performCompletion()
        }
        click(row.findViewById(R.id.btBuy))
        // The buy click is expected to start the checkout; the next line checks which screen it
        // is.
        val started = await { shadowOf(options).nextStartedActivity }
        assertEquals(CheckoutTicketActivity::class.java.name, started.component?.className)
        val checkout = Robolectric.buildActivity(CheckoutTicketActivity::class.java, started).setup().get()

        // The summary shows the cart the stand-in priced for one adult.
        assertEquals("Bondinho Pão de Açúcar", checkout.binding.headerCheckoutTicket.tvTitle.text.toString())
        // The pt-BR currency format puts a non-breaking space between symbol and amount, so a
        // plain space would not match.
        assertEquals("R$\u00A0150,00", await { checkout.findViewById<TextView>(R.id.summaryTotalValue)?.text?.toString()?.takeIf { it.isNotBlank() } })

        // To payment, Pix chosen in the payment sheet, payer data filled, then the pay button.
        click(checkout.findViewById(R.id.checkoutMainButton))
        // The payment button only shows after the main button moves the checkout to its payment
        // step; isShown also requires every ancestor to be visible.
        click(await { checkout.findViewById<View>(R.id.openSelectPaymentButton)?.takeIf { it.isShown } })
        // The payment methods sheet is taken as the first dialog fragment in the activity's
        // manager.
        val methods = await { checkout.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        click(methods.dialog!!.findViewById(R.id.clPix))
        val payer = await { checkout.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment? }.dialog!!
        // Each id must exist in the payer dialog; a missing one makes findViewById return null and
        // setText throw.
        mapOf(R.id.billFullNameEditText to "Ana Souza", R.id.card_cpf_edit_text to "529.982.247-25",
            R.id.user_date_edit_text to "12/04/1990", R.id.user_phone_edit_text to "(21) 98765-4321")
            .forEach { (id, value) -> payer.findViewById<EditText>(id).setText(value) }
        click(payer.findViewById(R.id.done_button))
        // After the payer data are confirmed, the same main button now places the order.
        click(checkout.findViewById(R.id.checkoutMainButton))

        // The stand-in made the order of the ticket option for the user; the app opens its Pix screen.
        val next = await { shadowOf(checkout).nextStartedActivity }
        assertEquals(CheckoutPixActivity::class.java.name, next.component?.className)
        // The Pix screen receives the created order as a parcelable extra under this key.
        val order = next.getParcelableExtra<Order>("CHECKOUT_PIX_ACTIVITY_ORDER")!!
        getKoin().get<ProfileViewModel>().run {
            loadOrder(order.id!!)
            // Reloading by id through the shared view model confirms the order exists on the
            // server side, not only in the intent.
            val stored = await { getOrderData().value }
            assertEquals(order.id, stored.id)
            assertTrue(stored.payment?.pix != null)
            // single() throws unless the order has exactly one item, so this also checks that only
            // one option was bought.
            assertEquals("Ingresso regular", stored.items!!.single().description)
        }
    }
}
