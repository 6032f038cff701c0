/*
 * Opens the app's own-scheme links on DeepLinkActivity and checks which screen each link starts
 * and which extra it carries. fetchStoreContent saves the Brazilian store's content through the
 * repository from Koin, with a server running only for that call. Without that content, the link
 * goes back to the splash. open() builds the activity and drains every intent Robolectric
 * recorded, and top() checks the first of them.
 */
package br.com.drarerio.common.activity

import android.content.Intent
import android.net.Uri
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.destination.activity.DestinationActivity
import br.com.drarerio.features.home.activity.CampaignActivity
import br.com.drarerio.features.profile.activity.ProfileActivity
import br.com.drarerio.features.profile.activity.VoucherActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import br.com.drarerio.features.splash.activity.SplashActivity
import hurb.com.domain.storeContent.IStoreContentRepository
import hurb.com.network.profile.local.database.BilletReminderEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ServerApp

/** Stores the Brazilian store's content as the app does after choosing a store: fetched from the server stand-in and saved by the repository. */
internal fun fetchStoreContent() {
    val server = ServerApp.start()
    try {
        // blockingGet waits for the fetch and the save, so the content is in place before any link
        // is opened. An error from the fetch is rethrown here and fails the calling test.
        GlobalContext.get().get<IStoreContentRepository>().getStoreContentByInformation("br", "pt", "BRL").blockingGet()
    } finally {
        server.stop()
    }
}

/** The app's custom-scheme links opened on DeepLinkActivity, with the store content fetched as the app fetches it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    private fun open(link: String, extras: Intent.() -> Unit = {}): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply(extras)
        Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Draining the whole queue keeps each call's intents apart from the next call's, since one
        // test below opens many links.
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /** The screen started last (Robolectric hands started activities back newest first). */
    private fun List<Intent>.top(target: Class<*>): Intent =
        first().also { assertEquals(map { it.component?.className ?: it.action }.toString(), target.name, it.component?.className) }

    @Test
    fun aHotelLinkOpensTheMainScreenOnThatHotel() {
        fetchStoreContent()
        val started = open("hurb://hotel?id=HT-RJ-1001").top(KotlinMainActivity::class.java)

        assertEquals("HT-RJ-1001", started.getStringExtra("br.com.drarerio.HOTEL_SKU"))
    }

    @Test
    fun eachHostTakesItsOwnRoute() {
        // A null target means the link should start an intent whose data string is the value. An
        // empty key skips the extra check, and a null value only requires the extra to be present.
        data class Route(val link: String, val target: Class<*>?, val key: String, val value: Any?, val extras: Intent.() -> Unit = {})
        val routes = listOf(
            Route("hurb://offer?id=PK-1", KotlinMainActivity::class.java, "br.com.drarerio.PACKAGE_SKU", "PK-1"),
            Route("hurb://ticket?id=TK-1", KotlinMainActivity::class.java, "br.com.drarerio.TICKET_SKU", "TK-1"),
            Route("hurb://hotel", SplashActivity::class.java, "br.com.drarerio.INDEX", 0),
            Route("hurb://travels", ProfileActivity::class.java, "extra.suggestion.type", app.constants.AccountMenuOption.ORDERS),
            Route("hurb://voucher", VoucherActivity::class.java, "ORDER_ID", "ORD-9") {
                // The expected ORDER_ID matches the order id inside this reminder extra.
                putExtra("Push_Notification_Billet_Voucher", BilletReminderEntity("ORD-9", "2030-01-10", "Rio"))
            },
            Route("hurb://breakfriday?category=promo&slug=verao", CampaignActivity::class.java, "CAMPAIGN_PAGE_INFO", null),
            Route("hurb://cms_page?category=destination&slug=rio", DestinationActivity::class.java, "DESTINATION_PAGE_INFO", null),
            Route("hurb://search_hotels?q=RJ&adults=1", UnifiedItemsActivity::class.java, "", null),
            Route("hurb://web_browser?url=https://travelsite.example/promo", null, "url", "https://travelsite.example/promo"),
        )
        fetchStoreContent()
        for (route in routes) {
            val started = open(route.link, extras = route.extras)
            if (route.target == null) {
                // This route starts no screen of the app, so only the data of the newest started
                // intent is compared.
                assertEquals(route.link, route.value, started.first().dataString)
                continue
            }
            val intent = started.top(route.target)
            if (route.key.isNotEmpty()) {
                val value = intent.extras?.get(route.key)
                if (route.value == null) assertEquals(route.link, true, value != null) else assertEquals(route.link, route.value, value)
            }
        }
    }

    @Test
    fun withoutStoreContentTheLinkGoesBackToTheSplash() {
        // This test runs without fetching store content, so the link must come back to the splash
        // as a Uri extra named deeplink.
        val started = open("hurb://hotel?id=HT-RJ-1001").top(SplashActivity::class.java)

        assertEquals(Uri.parse("hurb://hotel?id=HT-RJ-1001"), started.extras?.get("deeplink"))
    }
}
