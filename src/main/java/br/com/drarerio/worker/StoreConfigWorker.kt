/*
 * Background job that refreshes the store content for the site, language and currency currently
 * held by the content manager. Koin supplies both dependencies on first use. doWork reads the
 * three ids, starts an Rx request through the repository and logs the outcome, keeping the
 * subscription in a composite disposable.
 */
package br.com.drarerio.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import hurb.com.domain.storeContent.IStoreContentRepository
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class StoreConfigWorker(private val context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters), KoinComponent {
    private val storeContentRepository: IStoreContentRepository by inject()
    private val contentManager: IContentManager by inject()
    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        // The simple class name, used as the Timber tag for every log line in this worker.
        val tag: String = StoreConfigWorker::class.java.simpleName
    }

    override fun doWork(): Result {

        val siteId = contentManager.storeContent?.id
        val language = contentManager.storeContent?.language?.id
        val currency = contentManager.storeContent?.currency?.id

        // All three ids must be non-null and non-blank, and the isNullOrBlank contract lets them
        // be passed on as non-null String. If any id fails this check, no request is made.
        if (!siteId.isNullOrBlank() && !language.isNullOrBlank() && !currency.isNullOrBlank()) {
            Timber.tag(tag).d("Start Update Store Content")
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // so both logging callbacks run there.
            storeContentRepository.getStoreContentByInformation(siteId, language, currency)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ storeContent ->
                         storeContent?.let {
                             // A null store content is skipped without logging.
                             Timber.tag(tag).d("StoreId -> ${it.id}")
                        }
                }, { error ->
                    Timber.tag(tag).e("StoreId -> " + error.message)
                }).addTo(disposables)
        }
        // Success is returned right after subscribing, without waiting for the request, and also
        // when the ids were missing. A failed request is only logged.
        return Result.success()
    }
}
