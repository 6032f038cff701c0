/*
 * Shows a review prompt as a bottom sheet and runs the Google Play in-app review flow.
 * requestAppReview asks a ReviewManager for a ReviewInfo asynchronously. onReviewInfoReceived
 * either launches the review flow with that info or logs the failure. onReviewFlowFinished then
 * records an app-rating event.
 */
package app.util

import androidx.fragment.app.FragmentActivity
import app.helpers.AnalyticsTracker
import br.com.drarerio.base.activity.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewInfo
import logging.Logger
import com.google.android.play.core.review.ReviewManager as InAppReviewManager
import com.google.android.gms.tasks.Task as ResultTask

object AppReviewHelper {

fun showReviewDialog(
    dialog: BottomSheetDialogFragment,
    activity: BaseActivity,
    tag: String = "AppReviewDialog",
    cancelable: Boolean = false,
) {
    // Set before show so the dialog is created with this dismiss behaviour; with the default
    // false, back press and outside taps don't close it.
    dialog.isCancelable = cancelable
    dialog.show(activity.supportFragmentManager, tag)
}

fun requestAppReview(context: FragmentActivity?) {
    // A null activity makes the whole request do nothing.
    context?.let { activity ->
        val reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(activity)
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { task ->
            onReviewInfoReceived(activity, reviewManager, task)
        }
    }
}

private fun onReviewInfoReceived(
    activity: FragmentActivity,
    reviewManager: InAppReviewManager,
    task: ResultTask<ReviewInfo>,
) {
    if (task.isSuccessful()) {
        val reviewInfo = task.getResult()
        // The review flow needs the ReviewInfo from a successful request, so it can only start
        // inside this completion callback.
        reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { flow ->
            onReviewFlowFinished(flow)
        }
    } else {
        Logger.e(task.getException())
    }
}

private fun onReviewFlowFinished(flow: ResultTask<Void>) {
    // Records the rating as true whatever the flow outcome; the flow task is never read.
    AnalyticsTracker.instance.trackAppRating(true, null, null)
}
}
