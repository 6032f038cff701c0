/*
 * Base fragment that overlays its root ViewGroup with an inflated progress/empty-state layout,
 * shows error and info dialogs, downloads voucher PDFs and logs screen views. showProgress hides
 * the root's children, attaches the overlay and stores the container in the overlay's tag.
 * hideProgress reads that tag to remove the overlay and make the children visible again.
 * setContentEmpty switches the same overlay to its empty container and sets isContentEmpty, which
 * makes hideProgress return early until the flag is cleared. Rx subscriptions registered in
 * disposables are released in onDestroy.
 */
package br.com.drarerio.base.fragment

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentProgressBinding
import br.com.drarerio.model.DialogComponents
import dialog.DialogCallback
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import hurb.com.domain.appconfig.model.AppConfig
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IUserManager
import org.koin.android.ext.android.inject
import app.pdfdownload.PdfDownloader
import app.util.UiUtils
import util.getErrorMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

abstract class BaseFragment : Fragment(), DialogCallback {
    /**
     * Bound to the main looper so the delayed hideProgress in hideProgressAfterSecond runs on the
     * UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mEmptyImageViewFragment: View? = null
    private var mProgressText: String? = null
    var isContentEmpty = false
        private set
    /**
     * Non-null exactly while an overlay is attached; showProgress does nothing while it is set, so
     * repeated calls never stack overlays.
     */
    private var newView: FragmentProgressBinding? = null
    var firebaseScreenName: String? = null
    protected val disposables = CompositeDisposable()

    protected val userManager by inject<IUserManager>()
    protected val contentManager by inject<IContentManager>()

    /**
     * Both getters use !!, so they throw NullPointerException when the managers hold no data yet.
     */
    protected val appConfig: AppConfig get() = contentManager.appConfigData!!
    protected val user: User get() = userManager.getUserData()!!

    /**
     * Flag que determina se o fragment está usando o shared element transition.
     */
    open val shouldAnimateTransactionFromThis: Boolean = false
    open val shouldAnimateTransactionToThis: Boolean = false

    /**
     * If no overlay exists, one is created first; this only works when the fragment's view is a
     * ViewGroup. setContentEmpty(false) turns the spinner back on rather than removing the
     * overlay.
     */
    fun setContentEmpty(isEmpty: Boolean) {
        if (newView == null) showProgress()
        try {
            if (isEmpty) {
                newView?.emptyContainer.let {
                    it?.visibility = View.VISIBLE
                }
                newView?.progressContainer.let {
                    it?.visibility = View.GONE
                }
                newView?.root?.let {
                    it.isClickable = false
                }
            } else {
                newView?.emptyContainer.let {
                    it?.visibility = View.GONE
                }
                newView?.progressContainer.let {
                    it?.visibility = View.VISIBLE
                }
                newView?.root?.let {
                    it.isClickable = true
                }
            }
        } catch (throwable: Throwable) {
            Timber.tag("Failed to ${this.javaClass}").e(throwable)
        }
        // Set even if the view updates above threw; while true, hideProgress leaves the overlay in
        // place.
        isContentEmpty = isEmpty
    }

    fun hideProgressAfterSecond() {
        try {
            // Delay is 1000 ms.
            mHandler.postDelayed({ hideProgress() }, 1000)
        } catch (ignored: Exception) {
        }
    }

    fun setEmptyText(stringId: Int) {
        val emptyText = getString(stringId)
        setEmptyText(emptyText)
    }

    /**
     * Has an effect only once the overlay exists. The vector is wrapped before tinting, and a
     * colorResId of 0 keeps its own colours. Any exception is swallowed, leaving the previous
     * image and text.
     */
    fun setEmptyTextWithVectorImage(context: Context, text: CharSequence?, imageResIdSrc: Int, colorResId: Int) {
        try {
            val resIdMyFavorite = imageResIdSrc
            var drawable: Drawable? = VectorDrawableCompat.create(context.resources, resIdMyFavorite, null)
            drawable?.let {
                val wrapped = DrawableCompat.wrap(it)
                drawable = wrapped
                if (colorResId != 0) {
                    DrawableCompat.setTint(wrapped, UiUtils.getColor(this, colorResId))
                }
            }

            newView?.imageEmpty?.setImageDrawable(drawable)
            newView?.empty?.text = text
        } catch (ignored: Exception) {
        }

    }

    fun setEmptyText(text: CharSequence?) {
        newView?.empty?.text = text
    }

    fun setProgressText(progressText: String?) {
        mProgressText = progressText
    }

    /**
     * No-op when the fragment has no view or its root is not a ViewGroup.
     */
    open fun showProgress() {
        (view as? ViewGroup)?.let { showProgress(it, 0) }
    }

    open fun showProgress(color: Int) {
        (view as? ViewGroup)?.let { showProgress(it, color) }
    }

    fun showProgress(viewGroup: ViewGroup, color: Int) {
        try {
            if (newView == null) {
                // Every existing child is hidden so that only the overlay shows; hideProgress
                // later sets every child back to VISIBLE.
                for (v in (0 until viewGroup.childCount).map { viewGroup.getChildAt(it) }) {
                    v.visibility = View.GONE
                }

                newView = activity?.let { FragmentProgressBinding.inflate(LayoutInflater.from(it), null, false) }
                newView?.root?.isEnabled = true
                newView?.root?.isActivated = true
                newView?.root?.isClickable = true
                viewGroup.addView(newView?.root)
                // Moves the overlay to the end of the child order so it draws above the other
                // children.
                viewGroup.bringChildToFront(newView?.root)
                // Guarda o container para que hideProgress possa remover o progresso
                newView?.root?.tag = viewGroup

                // A color of 0 keeps the layout's own background.
                if (color != 0 && activity != null)
                    newView?.viewFullProgress?.setBackgroundColor(UiUtils.getColor(this, color))

                // mProgressText is read only here, so setProgressText must be called before
                // showProgress for the text to appear.
                if (ParseUtils.instance.isEmptyOrNull(mProgressText)) newView?.progressText?.visibility = View.GONE else {
                    newView?.progressText?.text = mProgressText
                    newView?.progressText?.visibility = View.VISIBLE
                }

                // Loops until the overlay is removed by hideProgress.
                newView?.animationView?.repeatCount = ValueAnimator.INFINITE
                newView?.animationView?.playAnimation()
                newView?.emptyContainer?.visibility = View.GONE
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    open fun hideProgress() {
        try {
            if (newView == null || isContentEmpty) return
            // Depends on the tag set in showProgress; a failing cast lands in the catch, which
            // still clears newView.
            val viewGroup = newView?.root?.tag as ViewGroup
            viewGroup.removeView(newView?.root)
            newView = null
            for (v in (0 until viewGroup.childCount).map { viewGroup.getChildAt(it) }) {
                v.visibility = View.VISIBLE
            }
        } catch (exception: Exception) {
            // Dropping the reference lets the next showProgress inflate a new overlay.
            newView = null
        }

    }

    fun invalidateOptionsMenu() {
        val activity = activity
        if (activity != null) {
            activity.invalidateOptionsMenu()
        }
    }

    protected fun showSimpleDialog(msg: String) {
        try {
            val dialog = AlertDialog.Builder(activity)
            dialog.setTitle(R.string.app_name)
            dialog.setMessage(msg)
            dialog.setNeutralButton(R.string.OK, null)
            dialog.create().show()
        } catch (ignored: Exception) {
        }

    }

    /**
     * A null or blank code only shows a toast. Otherwise the downloader's subject is subscribed
     * before download() is called. The emitted file is opened through a chooser, using a
     * FileProvider URI with read permission granted.
     */
    protected fun downloadVoucherPdf(context: Context, voucherCode: String?, title: String?) {
        voucherCode
                ?.takeUnless { it.isBlank() }
                ?.let {
                    val pdfDownloader = PdfDownloader(context, userManager, it, title.orEmpty())
                    val disposable = pdfDownloader.getSubject().subscribe { file ->
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        intent.setDataAndType(FileProvider.getUriForFile(context, "br.com.drarerio.provider", file!!), "application/pdf")
                        startActivity(Intent.createChooser(intent, "Download"))
                    }

                    // Registered in disposables so onDestroy disposes the subscription. After
                    // disposal, a CompositeDisposable disposes any newly added item at once.
                    disposables.add(Disposable.fromAction(disposable::dispose))

                    pdfDownloader.download()
                } ?: kotlin.run {
            Toast.makeText(context, R.string.tx_empty_url_download, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Positive button of dialogs that use this fragment as callback, such as the one in
     * onBaseError, navigates back.
     */
    override fun onClickPositiveButton() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun logScreenView() {
        firebaseScreenName?.let { AnalyticsTracker.instance.trackScreenView(it) }
    }

    fun onBaseError(error: State.Error?) {
        error?.let {
            var exception = error.cause
            // A cause whose message is null or blank is dropped. For example, a cause with message
            // "  " becomes null, so the text comes from getErrorMessage(error); a cause with
            // "Timeout" shows "Timeout".
            exception =
                if ((exception != null && ((exception.message == null || exception.message?.isBlank() == true))) || exception == null) null else exception

            val errMsg = exception?.run { message ?: getString(getErrorMessage(error)) }
                    ?: getString(getErrorMessage(error))

            // Passes this fragment as callback, so pressing OK triggers onClickPositiveButton and
            // goes back.
            activity?.let { act ->
                UiUtils.showInfoDialog(act,
                        DialogComponents(
                                null,
                                errMsg,
                                "OK",
                                null,
                                null),
                        this)
            }
        }
    }

    fun onBaseLoading(loading: Boolean?) {
        // A null value is treated like false and hides the progress.
        loading?.let { if (loading) showProgress() else hideProgress() } ?: kotlin.run { hideProgress() }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, not only the first, and only when firebaseScreenName is set.
        logScreenView()
    }

    companion object {
        const val DOWNLOAD_FILE = 5
    }
}
