/*
 * Decides whether work that requires a non-roaming network must wait, based on the tracked network
 * state.
 */
package app.work.constraints

import android.os.Build
import app.work.NetworkState
import e5.Logger
import e5.NetworkType
import i5.ConstraintTracker
import j5.WorkSpec

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {
    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType === NetworkType.NOT_ROAMING
    }

    /**
     * Returns true when the constraint is unmet, meaning the work must wait.
     */
    override fun isConstrained(value: NetworkState): Boolean {
        return isNetworkStateValid(value)
    }

    fun isNetworkStateValid(state: NetworkState): Boolean {
        // Below API 24 roaming is ignored, so only connectivity decides the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Logger.get()
                .a(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.")
            return !state.isConnected
        }
        // For example, a connected non-roaming network gives false, so the work runs, while a
        // connected roaming network gives true.
        return !(state.isConnected && state.isNotRoaming)
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
