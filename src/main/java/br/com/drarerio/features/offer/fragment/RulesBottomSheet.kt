/*
 * Shows a rule text as a bottom sheet: a plain title plus a description parsed from HTML with
 * clickable links, both taken from the arguments written by newInstance. Creating the dialog logs
 * a screen view and limits the sheet height to fractions of the screen height. A caller may
 * register a callback that runs whenever the sheet is dismissed.
 */
package br.com.drarerio.features.offer.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import br.com.drarerio.databinding.RulesBottomSheetBinding
import app.helpers.AnalyticsTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RulesBottomSheet : BottomSheetDialogFragment() {

    private val title: String? by lazy { arguments?.getString(TITLE) }
    private val description: String? by lazy { arguments?.getString(DESCRIPTION) }

    private val contentView: RulesBottomSheetBinding by lazy {
        RulesBottomSheetBinding.inflate(LayoutInflater.from(context))
    }

    lateinit var behavior: BottomSheetBehavior<View>
    private var onDismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(contentView.root)

        behavior = BottomSheetBehavior.from(contentView.root.parent as View)
        AnalyticsTracker.trackScreenView(FIREBASE_SCREEN_NAME)

        contentView.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // Heights scale with the screen and are truncated: on a 2000 px screen the peek is 800 px
        // and the maximum is 1700 px.
        behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.40).toInt()
        behavior.maxHeight = (resources.displayMetrics.heightPixels * 0.85).toInt()
        contentView.tvTitle.text = title
        // Without this movement method, links in the parsed HTML would be drawn but would not
        // respond to taps.
        contentView.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        contentView.tvDescription.linksClickable = true
        // A null description leaves the text empty, because fromHtml is only called on a non-null
        // string.
        contentView.tvDescription.text = description?.let {
            HtmlCompat.fromHtml(
                it,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before the framework's own dismissal handling, on any path that closes
        // the dialog, including the close icon.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    companion object {
        const val TAG = "RulesBottomSheet"
        const val TITLE = "TITLE"
        const val DESCRIPTION = "DESCRIPTION"
        const val FIREBASE_SCREEN_NAME = "package-regulation"
        fun newInstance(title: String?, description: String?): RulesBottomSheet {
            val rulesBottomSheet = RulesBottomSheet()
            val arrayBundle = Bundle()
            // Strings are Serializable, so putSerializable works here and getString reads the
            // values back.
            arrayBundle.putSerializable(DESCRIPTION, description)
            arrayBundle.putSerializable(TITLE, title)
            rulesBottomSheet.arguments = arrayBundle
            return rulesBottomSheet
        }
    }

}
