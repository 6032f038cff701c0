/*
 * Seeds two last-viewed entries through the DAO, runs ExpiredItemsJobService, and waits until only
 * the SKU the server still prices remains.
 */
package br.com.drarerio.service

import hurb.com.network.database.AppDatabase
import hurb.com.network.profile.local.database.LastViewedEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import testing.ServerApp
import testing.await
import testing.runWorker
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ExpiredItemsJobServiceTest {

    @Test
    fun lastViewedItemsTheServerNoLongerPricesAreDeleted() {
        val server = ServerApp.start()
        val dao = getKoin().get<AppDatabase>().lastViewedDao()
        val io = Executors.newSingleThreadExecutor()
        // Local helper that reads the SKUs on the executor; a null result counts as empty.
        fun skus() = io.submit<List<String>> { dao.getLastViewedItems().orEmpty().map { it.sku } }.get()
        io.submit {
            dao.insert(LastViewedEntity("HT-RJ-1001", title = "Hotel Atlântico Copacabana", createdAt = 1))
            dao.insert(LastViewedEntity("HT-XX-9999", title = "Hotel que saiu de venda", createdAt = 2))
        }.get()

        runWorker<ExpiredItemsJobService>()

        // await retries until exactly one row is left, and that row must be the kept SKU.
        assertEquals(listOf("HT-RJ-1001"), await { skus().takeIf { it.size == 1 } })
        server.stop()
    }
}
