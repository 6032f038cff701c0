/*
 * Checks the show, hide and enable rules of several custom views, built on a bare
 * AppCompatActivity under a plain Application. Views that read feature flags get them from a Koin
 * graph holding a proxy IContentManager, and Firebase is initialised with minimal options when
 * none exists. The locale is forced to US before each test. After each test the locale is restored
 * and both Koin and Firebase are torn down, so every test starts with no graph. The other tests
 * inflate views directly, or through the dialog bindings that contain them, and assert on
 * visibility and text.
 */
package br.com.drarerio.views

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogHotelGuestBinding
import br.com.drarerio.databinding.DialogOperationTimelineViewBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.profile.model.OfflineFees
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.network.remote.IContentManager
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the custom views decide themselves: what they show, hide and allow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewRulesTest {

    private lateinit var activity: AppCompatActivity
    /**
     * Captured when the instance is created, before setUp changes it, so tearDown can restore it.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        // The activity is only built, not created, which is enough to give the views a themed
        // context.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        // The US locale fixes month names and number formatting for the text assertions.
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        // Stopping Koin lets the next featuresEnabled call start a graph again, since startKoin
        // throws while one is already running.
        stopKoin()
        // Deleting every Firebase app returns to none, so the next test initialises it afresh.
        FirebaseApp.getApps(activity).forEach { it.delete() }
    }

    /**
     * Makes the given features the only enabled ones and makes Firebase available to the views. A
     * second call within one test needs stopKoin first.
     */
    private fun featuresEnabled(enabled: Set<SupportedFeature>) {
        // The proxy answers isFeatureEnabled by checking whether its first argument is in the set,
        // and returns null for every other method.
        val contentManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IContentManager::class.java)) { _, method, args ->
            if (method.name == "isFeatureEnabled") args!![0] in enabled else null
        } as IContentManager
        startKoin { modules(module { single { contentManager } }) }
        // Initialises only when no Firebase app exists, so no duplicate default app is created.
        if (FirebaseApp.getApps(activity).isEmpty()) {
            FirebaseApp.initializeApp(
                activity.applicationContext,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build()
            )
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)

    // DiscountTagView

    @Test
    fun discountTagShowsTheDiscountOnlyWhileSalesPriceIsEnabled() {
        featuresEnabled(setOf(SupportedFeature.SALES_PRICE))
        val tag = DiscountTagView(activity)

        tag.bindDiscount("-30%", "#1E8E3E")

        assertEquals("-30%", tag.binding.discountTextView.text.toString())
        assertEquals(View.VISIBLE, tag.binding.discountTextView.visibility)
        // No growth tag text is configured, so the growth tag stays hidden.
        assertEquals(View.GONE, tag.binding.tagTextView.visibility)

        // The graph is replaced with no features enabled, to show that the same bind now hides the
        // discount.
        stopKoin()
        featuresEnabled(emptySet())
        tag.bindDiscount("-30%", "#1E8E3E")

        assertEquals(View.GONE, tag.binding.discountTextView.visibility)
        assertEquals(View.GONE, tag.binding.tagTextView.visibility)
    }

    @Test
    fun discountTagHidesEverythingForNoDiscount() {
        featuresEnabled(setOf(SupportedFeature.SALES_PRICE))
        val tag = DiscountTagView(activity)
        tag.bindDiscount("-10%", "#1E8E3E")

        // A null discount after a shown one must clear both texts, so the earlier state does not
        // persist.
        tag.bindDiscount(null, "#1E8E3E")

        assertEquals(View.GONE, tag.binding.discountTextView.visibility)
        assertEquals(View.GONE, tag.binding.tagTextView.visibility)
    }

    // StepperView

    private fun stepper(): StepperView =
        DialogHotelGuestBinding.inflate(LayoutInflater.from(activity)).adultsBlock

    @Test
    fun stepperKeepsTheCountWithinItsBoundsAndDisablesTheButtonAtEachEnd() {
        val stepper = stepper()
        val plus = stepper.findViewById<View>(R.id.bt_plus)
        val minus = stepper.findViewById<View>(R.id.bt_minus)
        val changes = mutableListOf<Int>()
        // Records every count the stepper reports, in order.
        stepper.setOnCountChange { changes += it }
        // The maximum is three; the count starts at the minimum of 1.
        stepper.setMaxQtd(3)

        // Starts at the minimum of 1: only plus can be pressed.
        assertEquals(1, stepper.getCount())
        assertFalse(minus.isEnabled)
        assertTrue(plus.isEnabled)

        plus.performClick()
        assertTrue(minus.isEnabled && plus.isEnabled)
        plus.performClick()
        plus.performClick()

        assertEquals(3, stepper.getCount())
        assertTrue(minus.isEnabled)
        assertFalse(plus.isEnabled)
        assertEquals("3", stepper.text(R.id.txQuantity).text.toString())
        // A click at the bound still reports the (unchanged) count.
        assertEquals(listOf(2, 3, 3), changes)

        // A count set to 0, below the minimum, followed by a minus press ends at 1.
        stepper.setCount(0)
        minus.performClick()
        assertEquals(1, stepper.getCount())
    }

    @Test
    fun stepperWithNoRangeDisablesBothButtons() {
        val stepper = stepper()
        // A minimum and maximum both of 0 leave no room in either direction, so both buttons are
        // disabled.
        stepper.minQtd = 0
        stepper.setMaxQtd(0)

        stepper.setCount(0)

        assertFalse(stepper.findViewById<View>(R.id.bt_plus).isEnabled)
        assertFalse(stepper.findViewById<View>(R.id.bt_minus).isEnabled)
    }

    // UnifiedDateView / UnifiedGuestsView

    private fun day(month: Int, day: Int) = Calendar.getInstance().apply { set(2030, month, day) }

    @Test
    fun unifiedDateShowsTheRangeOnlyWhenBothDatesAreSet() {
        val view = UnifiedDateView(activity)
        assertEquals("Selecione a data", view.text.toString())

        // With both dates given, the range is shown as short month and two-digit day, with the US
        // locale supplying the month names.
        view.setDates(day(Calendar.MARCH, 5), day(Calendar.MARCH, 9))
        assertEquals("Mar 05 - Mar 09", view.text.toString())

        // A missing checkout falls back to the placeholder.
        view.setDates(day(Calendar.MARCH, 5), null)
        assertEquals("Selecione a data", view.text.toString())
    }

    @Test
    fun unifiedGuestsCountsAdultsAndChildrenWithTwoAdultsByDefault() {
        val view = UnifiedGuestsView(activity)

        // Adults plus children: 3 + 2 gives 5, in the plural.
        view.setSearch(UnifiedSearch().apply { adults = 3; children = 2 })
        assertEquals("5 pessoas", view.text.toString())

        // Null children counts as zero, and one person takes the singular.
        view.setSearch(UnifiedSearch().apply { adults = 1; children = null })
        assertEquals("1 pessoa", view.text.toString())

        // With adults null the text shows 2 people, even though four children are set.
        view.setSearch(UnifiedSearch().apply { adults = null; children = 4 })
        assertEquals("2 pessoas", view.text.toString())
    }

    // OfflineFeesView

    @Test
    fun offlineFeesShowTheConversionNoteOnlyForAFeeInAnotherCurrency() {
        val view = OfflineFeesView(activity)
        val block = view.findViewById<View>(R.id.clOfflineFees)
        val note = view.findViewById<View>(R.id.tvOfflineFeesConversionInfo)

        // An empty list hides the whole block.
        view.setOfflineFees(emptyList())
        assertEquals(View.GONE, block.visibility)

        view.setOfflineFees(listOf(fee("BRL", "BRL")))
        assertEquals(View.VISIBLE, block.visibility)
        assertEquals(View.GONE, note.visibility)

        // The note appears once any fee's original currency differs from its currency, here USD
        // against BRL.
        view.setOfflineFees(listOf(fee("BRL", "BRL"), fee("BRL", "USD")))
        assertEquals(View.VISIBLE, note.visibility)
    }

    /**
     * Builds a fee of 10.0 in both amounts; only the currency pair varies between calls.
     */
    private fun fee(currency: String, original: String) =
        OfflineFees(10.0, currency, 10.0, original, null, "Taxa", null, true)

    // LastItemView2

    @Test
    fun lastItemShowsTheRowsOfItsProductType() {
        val view = LastItemView2(activity)
        val b = view.binding

        // Hotel rows show the stars and hide the days label and the date.
        view.showAll(null, "Rio", "Hotel Copa", Product.Hotel.toString(), stars = "4")
        assertEquals(View.VISIBLE, b.tvHotelStars.visibility)
        assertEquals(View.GONE, b.txLabelDays.visibility)
        assertEquals(View.GONE, b.txDate.visibility)

        // Offer rows show the days and people labels but not the stars.
        view.showAll(null, "Rio", "Pacote", Product.Offer.toString(), duration = 3, people = 2)
        assertEquals(View.GONE, b.tvHotelStars.visibility)
        assertEquals(View.VISIBLE, b.txLabelDays.visibility)
        assertEquals(View.VISIBLE, b.txLabelPeople.visibility)

        // Ticket rows reuse the days label for the duration text and show the dates row, without
        // the people label.
        view.showAll(
            null, "Rio", "Passeio", Product.Ticket.toString(), labelDuration = "2h", checkinAndCheckoutDates = "Seg, Ter"
        )
        assertEquals("2h", b.txLabelDays.text.toString())
        assertEquals(View.GONE, b.txLabelPeople.visibility)
        assertEquals("Seg, Ter", b.txDate.text.toString())
        assertEquals(View.VISIBLE, b.txDate.visibility)
    }

    // OperationTimelineView

    @Test
    fun operationTimelineHidesEachSectionWithNoTextAndShowsTheGivenOnes() {
        // Inflated through the dialog binding that holds it, so the view comes with its layout's
        // children.
        val view = DialogOperationTimelineViewBinding.inflate(LayoutInflater.from(activity)).operationTimelineLayout

        // An empty alert counts as no text and hides the alert block, while the title and action
        // are shown.
        view.setTexts(title = "Seu pedido", alert = "", action = "Ver")

        assertEquals("Seu pedido", view.text(R.id.tvTitle).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvTitle).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llAlert).visibility)
        assertEquals("Ver", view.text(R.id.btAction).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llButtonGroup).visibility)

        // With no arguments, every section is hidden.
        view.setTexts()
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvTitle).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llButtonGroup).visibility)
    }
}
