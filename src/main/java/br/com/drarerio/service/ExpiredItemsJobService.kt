/*
 * Background WorkManager job that removes stored last-viewed items whose SKUs no longer come back
 * from the pricing service. doWork reads the stored SKUs and, if there are any, starts an
 * asynchronous pricing fetch; its result deletes each missing SKU on an IO thread. doWork reports
 * success without waiting for that fetch, and onStopped disposes any subscription still pending.
 */
package br.com.drarerio.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import hurb.com.network.database.AppDatabase
import hurb.com.network.search.remote.ISearchRemoteData as SearchRemoteData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExpiredItemsJobService(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params), KoinComponent {

    private val searchRemote: SearchRemoteData by inject()
    private val database: AppDatabase by inject()
    /**
     * Collects the fetch subscription so onStopped can cancel it while it is still in flight.
     */
    private val disposables = CompositeDisposable()

    private fun deleteExpiredItems(requestedSkuArray: List<String>) {
        val disposable = searchRemote
            .fetchPricing(requestedSkuArray)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()) // Room refuses queries on the main thread
            .subscribe { responseSkuArray ->
                try {
                    // A null response deletes nothing, but an empty non-null list marks every
                    // requested SKU as expired.
                    if (responseSkuArray != null) {
                        // Any requested SKU missing from the response counts as expired:
                        // requesting A, B and C and receiving A and C leaves only B to delete.
                        val expiredItems = requestedSkuArray.minus(responseSkuArray.map { it.sku })

                        expiredItems.forEach {
                            database.lastViewedDao().deleteLastViewedBySku(it)
                        }

                        Logger.tag(TAG).debug(expiredItems.toString())
                    }
                } catch (ex: Throwable) {
                    // Failures inside the deletion loop are logged here and do not leave the
                    // subscriber.
                    Logger.tag("Failed to ${this.javaClass}").error(ex)
                }
            }
        disposable.addTo(disposables)
    }

    override fun doWork(): Result {
        // A null result from the DAO leaves the list null; both a null list and an empty one skip
        // the fetch.
        val lastViewedList = database.lastViewedDao().getLastViewedItems()?.map {
            return@map it.toLastViewed().sku
        }
        lastViewedList?.let {
            if (it.isNotEmpty()) {
                deleteExpiredItems(it)
            }
        }
        // Success is returned as soon as the fetch is started, whatever the deletions later do.
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        disposables.dispose()
    }

    companion object {
        val TAG: String = ExpiredItemsJobService::class.java.simpleName
    }
}
