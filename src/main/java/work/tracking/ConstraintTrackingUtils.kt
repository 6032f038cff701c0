/*
 * Builds a prefixed tag once at file load and offers two checks that pass different values from
 * androidx.work.c_2.a_2 to a future's q method.
 */
package work.tracking

import androidx.work.impl.utils.futures.c_2
import e5.k_2

private val TAG: String = k_2.tagWithPrefix("ConstraintTrkngWrkr")

fun getTag(): String {
    return TAG
}

fun isRunning(future: c_2): Boolean {
    return isRunningFuture(future)
}

fun isFinished(future: c_2): Boolean {
    return isFinishedFuture(future)
}

private fun isRunningFuture(future: c_2): Boolean {
    return future.q(androidx.work.c_2.a_2.a())
}

private fun isFinishedFuture(future: c_2): Boolean {
    return future.q(androidx.work.c_2.a_2.b())
}
