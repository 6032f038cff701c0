/*
 * Shows HTML text from the arguments in a full-screen dialog with a toolbar title. Both the
 * toolbar navigation icon and the close button dismiss it. onViewCreated reads HTML_TEXT and
 * HTML_TEXT_TITLE, converts the HTML to styled text with HtmlCompat and shows it. onStart
 * stretches the dialog window over the whole screen. Callers supply both strings under the
 * companion keys.
 */
package br.com.drarerio.dialogs

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.DialogGenericBinding

class GenericHtmlDialogFragment : BaseDialogFragment() {

    private var _binding: DialogGenericBinding? = null
    private val binding get() = _binding!!
    private var htmlText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; MATCH_PARENT in both directions makes it cover the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        // The cast above requires the host to be a BaseActivity, or it throws ClassCastException.
        // The toolbar then serves as the action bar, and its navigation icon closes the dialog.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
           dismiss()
        }

        // A missing HTML_TEXT key falls back to the empty default, which renders as empty text.
        htmlText = arguments?.getString(HTML_TEXT, "").toString()

        binding.toolbarLayout.toolbar.title = arguments?.getString(HTML_TEXT_TITLE, "").toString()

        // Conversion is skipped, leaving the description null, when the fragment has no context.
        val spanned: Spanned? = context?.let {
            HtmlCompat.fromHtml(htmlText, 32)
        }
        binding.tvDialogDescription.text = spanned
        binding.btDialogClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val HTML_TEXT = "HTML_TEXT"
        const val HTML_TEXT_TITLE = "HTML_TEXT_TITLE"
    }
}
