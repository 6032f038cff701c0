package app.scheduler

import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * A scheduler provider that supplies RxJava's IO scheduler for background work
 * and RxAndroid's main-thread scheduler for the UI.
 */
class AppSchedulerProvider : ISchedulerProvider {
    /**
     * The thread used to do heavy-lifting and manipulate data. This is a different
     * thread of the UI thread.
     *
     * @return The IO scheduler.
     */
    override fun backgroundThread(): Scheduler = Schedulers.io()

    /**
     * The main thread: the thread where the UI is served.
     *
     * @return The UI thread.
     */
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

}
