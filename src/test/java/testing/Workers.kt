package testing

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Builds [W] as WorkManager's default factory does (by class name, with its WorkerParameters) and
 * runs it once on a background thread, as WorkManager would; returns the worker's result.
 */
inline fun <reified W : ListenableWorker> runWorker(input: Data = Data.EMPTY): ListenableWorker.Result {
    val background = Executors.newSingleThreadExecutor()
    val done = SettableFuture.create<Void>().apply { set(null) }
    val factory = object : WorkerFactory() {
        override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }
    val params = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        background, Dispatchers.Default, WorkManagerTaskExecutor(background), factory, { _, _, _ -> done }, { _, _, _ -> done })
    val worker = factory.createWorkerWithDefaultFallback(RuntimeEnvironment.getApplication(), W::class.java.name, params)
    return worker.startWork().get().also { background.shutdown() }
}
