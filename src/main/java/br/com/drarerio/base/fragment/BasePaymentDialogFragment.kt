/*
 * Base dialog fragment that inflates a subclass-chosen data-binding layout, drops the binding when
 * its view is destroyed, and reports a screen view on resume when firebaseScreenName is set. It
 * can also lay a progress overlay over a container. showProgress hides the container's children
 * and adds the overlay, storing the container in the overlay's tag. setContentEmpty creates the
 * overlay if needed and switches it between spinner and empty panel. hideProgress uses that tag to
 * remove the overlay and show the children again. The shared state is newView and contentEmpty.
 */
package br.com.drarerio.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import br.com.drarerio.databinding.FragmentProgressBinding
import com.airbnb.lottie.LottieDrawable
import app.helpers.AnalyticsTracker
import app.util.UiUtils.getColor
import timber.log.Timber

abstract class BasePaymentDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so subclasses must handle a null
     * binding.
     */
    private var _binding: T? = null
    protected val binding: T?
        get() = _binding

    protected var firebaseScreenName: String? = null
    /**
     * The overlay currently attached, or null when none is; showProgress checks it so a second
     * overlay is never added.
     */
    private var newView: FragmentProgressBinding? = null
    /**
     * Last value given to setContentEmpty; while it is true, hideProgress leaves the overlay in
     * place.
     */
    private var contentEmpty: Boolean = false

    fun isContentEmpty(): Boolean = contentEmpty

    abstract fun getLayoutId(): Int

    open fun hideProgress() {
        try {
            newView?.let {
                // In the empty state the overlay stays, so the empty panel remains visible.
                if (!isContentEmpty()) {
                    // The progress root keeps the container it was added to as its tag
                    val parent = newView!!.root.tag as ViewGroup
                    parent.removeView(newView?.root)

                    newView = null

                    // Every child is set VISIBLE, whatever its visibility was before showProgress
                    // hid it.
                    for (i in parent.children) {
                        i.visibility = VISIBLE
                    }
                }
            }
        } catch (ex: Exception) {
            // Dropping the reference on failure lets the next showProgress add a fresh overlay.
            newView = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        firebaseScreenName?.let { AnalyticsTracker.instance.trackScreenView(it) }
    }

    fun setContentEmpty(isContentEmpty: Boolean) {
        // Creates the overlay on the fragment's own root view when none exists yet.
        if (newView == null) {
            showProgress()
        }

        if (!isContentEmpty) {
            try {
                newView?.emptyContainer?.visibility = GONE
                newView?.progressContainer?.visibility = VISIBLE
                // A clickable overlay consumes taps so the content under the spinner can't be
                // touched; in the empty state taps pass through.
                newView?.root?.isClickable = true
            } catch (throwable: Throwable) {
                Timber.tag("Failed to ${javaClass}").e(throwable)
            }
        } else {
            try {
                newView?.emptyContainer?.visibility = VISIBLE
                newView?.progressContainer?.visibility = GONE
                newView?.root?.isClickable = false
            } catch (throwable: Throwable) {
                Timber.tag("Failed to ${javaClass}").e(throwable)
            }
        }

        // Stored after the visibility switch; hideProgress reads it.
        this.contentEmpty = isContentEmpty
    }

    fun showProgress(contentView: ViewGroup, fullProgressColor: Int) {
        try {
            // Further calls while an overlay is attached do nothing.
            if (newView == null) {
                for (i in contentView.children) {
                    i.visibility = GONE
                }

                newView =
                    activity?.let {
                        FragmentProgressBinding.inflate(layoutInflater, null, false)
                    }

                newView?.root?.isEnabled = true
                newView?.root?.isActivated = true
                newView?.root?.isClickable = true

                contentView.addView(newView?.root)
                contentView.bringChildToFront(newView?.root)

                // Lets hideProgress find the container without being passed it.
                newView?.root?.tag = contentView

                // 0 keeps the layout's default background; the no-argument showProgress always
                // passes 0.
                if (fullProgressColor != 0) {
                    activity?.let {
                        newView?.viewFullProgress?.setBackgroundColor(
                            getColor(
                                this, fullProgressColor
                            )
                        )
                    }
                }

                newView?.animationView?.repeatCount = LottieDrawable.INFINITE
                newView?.animationView?.playAnimation()
                newView?.emptyContainer?.visibility = GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Uses the fragment's root view as the container and does nothing when there is no view.
     */
    fun showProgress() {
        (view as ViewGroup?)?.let { showProgress(it, 0) }
    }


}
