/*
 * Supplies the RxJava schedulers for background work and main-thread delivery.
 */
package hurb.com.domain.util

import io.reactivex.rxjava3.core.Scheduler

interface ISchedulerProvider {

    fun backgroundThread() : Scheduler
    fun mainThread(): Scheduler
}
