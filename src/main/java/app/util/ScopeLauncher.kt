/*
 * Runs a job on a given scope in three steps: a start callback, work on the default dispatcher
 * that reports progress on the main thread, then a result callback.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ScopeLauncher {

/**
 * SupervisorJob keeps one failed child from cancelling the other jobs in this scope.
 */
fun createScope() = CoroutineScope(Dispatchers.Main + SupervisorJob())

fun <P, R> launch(
    scope: CoroutineScope,
    onStart: () -> Unit,
    executeOnBackground: suspend (onProgress: suspend (P) -> Unit) -> R,
    executeOnUI: (result: R) -> Unit,
    onProgress: (P) -> Unit
): Job {

    return scope.launch {
        onStart()

        withContext(Dispatchers.Default) {
            executeOnBackground {
                withContext(Dispatchers.Main) {
                    onProgress(it)
                }
            }

        }.also {
            executeOnUI(it)
        }

    }
}
}
