/*
 * Decides whether work that requires a metered network must wait, based on the tracked network
 * state.
 */
package app.work.constraints

import android.os.Build
import app.work.NetworkState
import e5.Logger
import e5.NetworkType
import i5.ConstraintTracker
import j5.WorkSpec

class NetworkMeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType === NetworkType.METERED
    }

    /**
     * Returns true when the constraint is unmet, meaning the work must wait.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        return isNetworkStateValid(value)
    }

    fun isNetworkStateValid(state: NetworkState): Boolean {
        // Below API 26 the metered flag is ignored, so a disconnected state blocks the work and
        // any connected state lets it run.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Logger.get()
                .a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.")
            return !state.isConnected
        }
        // For example, a connected metered network gives false, so the work runs, while a
        // connected unmetered network gives true.
        return !(state.isConnected && state.isMetered)
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
