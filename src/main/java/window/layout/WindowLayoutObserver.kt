/*
 * Watches an activity's window layout and passes the first folding feature of each change to a
 * registered callback. startObserving launches a coroutine on the given executor. The coroutine
 * collects the tracker's layout flow through LayoutFlow, which drops infos without a fold, then
 * through distinctUntilChanged, then through LayoutEmitter. LayoutEmitter reads the callback at
 * each emission, so setLayoutCallback may be called before or during observation.
 */
package window.layout

import android.app.Activity

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import kotlinx.coroutines.flow.distinctUntilChanged

import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class WindowLayoutObserver(
    private val tracker: WindowInfoTracker,
    private val executor: Executor,
) {
    fun interface LayoutCallback {
        fun onWindowLayoutChanged(layout: FoldingFeature)
    }

    private var collectJob: Job? = null

    private var callback: LayoutCallback? = null

    fun setLayoutCallback(callback: LayoutCallback?) {
        this.callback = callback
    }

    fun startObserving(activity: Activity) {
        // Cancelling the earlier job keeps a single collection running, so repeated starts do not
        // deliver each change twice.
        collectJob?.cancel()
        collectJob = CoroutineScope(executor.asCoroutineDispatcher()).launch {
            // distinctUntilChanged passes on a feature only when it differs from the previous one,
            // so consecutive equal fold states reach the callback once.
            LayoutFlow(tracker.windowLayoutInfo(activity), this@WindowLayoutObserver).distinctUntilChanged()
                .collect(LayoutEmitter(this@WindowLayoutObserver))
        }
    }

    fun stopObserving() {
        collectJob?.cancel()
    }

    // Emits the folding feature of each layout info, skipping infos that have none.
    private class LayoutFlow(
        private val flow: Flow<WindowLayoutInfo>,
        private val observer: WindowLayoutObserver,
    ) : Flow<FoldingFeature> {
        override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
            flow.collect(LayoutFilter(collector, observer))
        }

        private class LayoutFilter(
            private val collector: FlowCollector<FoldingFeature>,
            private val observer: WindowLayoutObserver,
        ) : FlowCollector<WindowLayoutInfo> {
            override suspend fun emit(value: WindowLayoutInfo) {
                observer.findWindowLayoutInfo(value)?.let { collector.emit(it) }
            }
        }
    }

    /**
     * Only the first folding feature counts. An info with no folding feature yields null, and that
     * null is dropped instead of emitted.
     */
    private fun findWindowLayoutInfo(info: WindowLayoutInfo): FoldingFeature? {
        return info.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()
    }

    private class LayoutEmitter(
        private val observer: WindowLayoutObserver,
    ) : FlowCollector<FoldingFeature> {
        override suspend fun emit(value: FoldingFeature) {
            // With no callback set, the feature is discarded and is not replayed later.
            observer.callback?.onWindowLayoutChanged(value)
        }
    }
}
