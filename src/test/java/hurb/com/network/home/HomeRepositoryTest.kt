/*
 * Loads the home CMS page through HomeRepository. HomeRemoteData and SearchRemoteData share one
 * GraphQL factory pointed at a StubServer that starts when the test instance is built and stops
 * after the test. The REST argument of SearchRemoteData is a fake built with a handler that
 * returns null. The test checks that each section gets its group type in server order, and that
 * items carry product type, price, links and video id.
 */
package hurb.com.network.home

import android.content.Context
import org.robolectric.RuntimeEnvironment
import hurb.com.domain.home.GroupType
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.network.home.remote.HomeRemoteData
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.search.remote.SearchRemoteData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer
import testing.fake

/** The CMS page comes from the showcase query against the server stand-in, priced by sku. */
@RunWith(RobolectricTestRunner::class)
class HomeRepositoryTest {
    /**
     * Started in the field initializer, so each test instance gets its own server.
     */
    private val server = StubServer.start()
    private val graphql = RemoteClientGraphqlFactory(server.graphqlUrl)
    /**
     * A private preferences file on the Robolectric application, passed to SearchRemoteData.
     */
    private val settings = RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE)
    private val repository = HomeRepository(HomeRemoteData(graphql), SearchRemoteData(fake { _, _ -> null }, graphql, settings))

    @After
    fun stop() = server.stop()

    @Test
    fun theHomeShowcaseBecomesTypedSectionsWithPricedProducts() {
        val page = repository.getHome(
            hashMapOf("pos" to "br", "locale" to "pt-BR", "currency" to "BRL", "cmsPageInfo" to CMSPageInfo("home", "home"))
        ).blockingGet()

        assertEquals("Férias de verão", page.heroSection?.title)
        assertEquals(
            listOf(GroupType.BasicFeaturedBanner, GroupType.TilesCollection, GroupType.StandardCollection,
                GroupType.FeaturedCollection, GroupType.FeaturedBanner, GroupType.Destination, GroupType.WideTiles,
                GroupType.Incentive, GroupType.LinkCollection, GroupType.YoutubeVideo, GroupType.TextSection),
            page.collections.map { it.group_type }
        )
        // Index 2 is the StandardCollection, the best-selling hotels.
        val hotels = page.collections[2]
        assertEquals("Hotéis mais vendidos", hotels.title)
        assertEquals(true, hotels.callToAction?.link?.endsWith("/br/hoteis"))
        val hotel = hotels.items.first { it.sku == "HT-RJ-1001" }
        assertEquals(ProductType.Hotel, hotel.type)
        assertNotNull(hotel.price)
        // Index 8 is the LinkCollection; URLs are compared after .example, so only the path is
        // checked and not the host.
        assertEquals(listOf("Central de ajuda" to "/br/ajuda", "Política de cancelamento" to "/br/cancelamento"),
            page.collections[8].items.map { it.title to it.url?.substringAfter(".example") })
        // Index 9 is the YoutubeVideo section, which has exactly one item.
        assertEquals("dQw4w9WgXcQ", page.collections[9].items.single().youtubeVideoId)
    }
}
