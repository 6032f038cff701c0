/*
 * Gives dialog fragments shared Koin-injected user, content and hotel managers, a looping progress
 * overlay placed on the fragment's root view, a screen name sent to AnalyticsTracker on each
 * resume, and a callback run on dismissal. A subclass must set the screen name before onResume for
 * it to be reported. It should pair showProgress with hideProgress, because a new overlay is
 * inflated only while none is held.
 */
package br.com.drarerio.dialogs

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.drarerio.databinding.FragmentProgressBinding
import com.airbnb.lottie.LottieDrawable
import app.helpers.AnalyticsTracker
import hurb.com.domain.authentication.model.User
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IHotelManager
import hurb.com.network.remote.IUserManager
import org.koin.android.ext.android.inject

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Holds the overlay while shown; null means none is attached, so showProgress inflates only
     * once and hideProgress otherwise does nothing.
     */
    private var newView: FragmentProgressBinding? = null
    private var firebaseScreenName: String? = null
    private var onDismissListener: (() -> Unit)? = null

    protected val userManager: IUserManager by inject()
    protected val contentManager: IContentManager by inject()
    protected val hotelManager: IHotelManager by inject()

    protected fun getUser(): User? = userManager.getUserData()

    protected fun getFirebaseScreenName(): String? {
        return firebaseScreenName
    }

    protected fun setFirebaseScreenName(firebaseScreenName: String?) {
        this.firebaseScreenName = firebaseScreenName
    }

    fun showProgress() {
        try {
            if (newView == null) {
                // Without an attached activity nothing is inflated and newView stays null, so a
                // later call can try again.
                newView = if (activity != null) FragmentProgressBinding.inflate(
                    layoutInflater,
                    null,
                    false
                ) else null
                // The cast requires the fragment's root view to be a ViewGroup.
                if (view != null) (view as ViewGroup).addView(newView?.root)
                // Loops the Lottie animation until the overlay is removed.
                newView?.animationView?.repeatCount = LottieDrawable.INFINITE
                newView?.animationView?.playAnimation()
                newView?.emptyContainer?.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }

    fun hideProgress() {
        try {
            if (newView != null) {
                if (view != null) (view as ViewGroup).removeView(newView?.root)
                // Cleared even when the view is already gone, so the next showProgress inflates a
                // fresh overlay.
                newView = null
            }
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(di: DialogInterface) {
        // The listener runs before the framework's own dismissal handling.
        onDismissListener?.invoke()
        super.onDismiss(di)
    }

    override fun onResume() {
        super.onResume()
        firebaseScreenName?.let { screenName ->
            AnalyticsTracker.trackScreenView(screenName)
        }
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

}
