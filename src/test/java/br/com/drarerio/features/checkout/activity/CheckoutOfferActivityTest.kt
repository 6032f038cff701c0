package br.com.drarerio.features.checkout.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.profile.di.ProfileViewModel
import br.com.drarerio.R
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.offer.fragment.OptionPeopleBottomSheet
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
import testing.clickText
import testing.signInSeedUser

/** A signed-in user buys a package option for a number of people and pays with Pix against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutOfferActivityTest {
    private val server = ServerApp.start()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", null)
        server.stop()
    }

    /** The next screen the app opens, past the location permission prompt the package page raises. */
    private fun nextScreen(activity: Activity): Intent =
        await { shadowOf(activity).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS } }

    @Test
    fun aSignedInUserBuysAPackageForFourPeopleAndPaysWithPix() {
        // The payment methods the app offers come from its remote configuration.
        FirebaseRemoteConfig.getInstance().setActivatedValue("enabled_payment_options", "[\"PIX\"]")
        signInSeedUser()
        val app = RuntimeEnvironment.getApplication()
        OfferDetailActivity.start(app, "LGPKG-1-501")
        val detail = Robolectric.buildActivity(OfferDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(Screens.texts(detail).toString(), Screens.waitForText(detail, "2 pessoas, 5 noites"))

        // The option's buy button opens the people sheet; its second row is twice the option's two people.
        click(detail.findViewById(R.id.btBuy))
        val sheet = await { detail.supportFragmentManager.fragments.firstOrNull { it is OptionPeopleBottomSheet } as DialogFragment? }.dialog!!
        sheet.window!!.decorView.clickText("4 pessoas")
        click(sheet.findViewById(R.id.mainButton))
        val started = nextScreen(detail)
        assertEquals(CheckoutOfferActivity::class.java.name, started.component?.className)
        val checkout = Robolectric.buildActivity(CheckoutOfferActivity::class.java, started).setup().get()

        // The summary shows the cart the stand-in priced: two units of the 2400 option.
        assertEquals("4 pessoas", checkout.binding.headerCheckoutOffer.textViewPeopleNumCustom.text.toString())
        assertEquals("R$\u00A04.800,00", await { checkout.findViewById<TextView>(R.id.summaryTotalValue)?.text?.toString()?.takeIf { it.isNotBlank() } })

        // To payment, Pix chosen in the payment sheet, payer data filled, then the pay button.
        click(checkout.findViewById(R.id.checkoutMainButton))
        click(await { checkout.findViewById<View>(R.id.openSelectPaymentButton)?.takeIf { it.isShown } })
        val methods = await { checkout.supportFragmentManager.fragments.firstOrNull { it is DialogFragment } as DialogFragment? }
        click(methods.dialog!!.findViewById(R.id.clPix))
        val payer = await { checkout.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment? }.dialog!!
        mapOf(R.id.billFullNameEditText to "Ana Souza", R.id.card_cpf_edit_text to "529.982.247-25",
            R.id.user_date_edit_text to "12/04/1990", R.id.user_phone_edit_text to "(21) 98765-4321")
            .forEach { (id, value) -> payer.findViewById<EditText>(id).setText(value) }
        click(payer.findViewById(R.id.done_button))
        click(checkout.findViewById(R.id.checkoutMainButton))

        // The stand-in made the order of the package for the user; the app opens its Pix screen.
        val next = nextScreen(checkout)
        assertEquals(CheckoutPixActivity::class.java.name, next.component?.className)
        val order = next.getParcelableExtra<Order>("CHECKOUT_PIX_ACTIVITY_ORDER")!!
        getKoin().get<ProfileViewModel>().run {
            loadOrder(order.id!!)
            val stored = await { getOrderData().value }
            assertEquals(order.id, stored.id)
            assertTrue(stored.payment?.pix != null)
            assertEquals("4", stored.items!!.single().travellers)
        }
    }
}
