/*
 * Opens the campaign screen with a CMS page given under CAMPAIGN_PAGE_INFO, once store content is
 * fetched and the server is up. It then checks that the page's sections fill the collection list
 * and that the page name becomes the action bar title.
 */
package br.com.drarerio.features.home.activity

import android.content.Intent
import br.com.drarerio.R
import br.com.drarerio.common.activity.fetchStoreContent
import hurb.com.domain.home.model.CMSPageInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.ServerApp
import testing.Screens
import testing.await

@RunWith(RobolectricTestRunner::class)
class CampaignActivityTest {

    /** A CMS page link whose category is not "destination" opens here (DeepLinkActivity.openCmsPage). */
    @Test
    fun showsTheStandInSectionsOfThePage() {
        fetchStoreContent()
        val server = ServerApp.start()
        try {
            // The same destinos/rio-de-janeiro page as the destination test, passed under this
            // screen's own extra key.
            val intent = Intent().putExtra("CAMPAIGN_PAGE_INFO", CMSPageInfo("destinos", "rio-de-janeiro"))
            val activity = Robolectric.buildActivity(CampaignActivity::class.java, intent).setup().get()

            val texts = await { Screens.texts(activity.findViewById<android.view.View>(R.id.collectionList)).takeIf { "O que fazer" in it } }
            assertEquals(true, "Onde ficar" in texts)
            // Unlike the destination screen, the title here is set on the support action bar.
            assertEquals("Rio de Janeiro", activity.supportActionBar?.title)
        } finally {
            server.stop()
        }
    }
}
