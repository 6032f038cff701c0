/*
 * Shows a bottom sheet built from a CancellationAlertConfig read from the fragment arguments. The
 * config fills the title and subtitle, and its webview flag decides whether the details button
 * opens the config's URL in a web view or opens a help-center article by its id. The view binding
 * is created in onCreateView, used in onViewCreated and cleared in onDestroyView.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.IntentHelper
import br.com.drarerio.databinding.AlertBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hurb.com.domain.profile.model.CancellationAlertConfig
import zendesk.support.guide.ViewArticleActivity

class AlertBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: AlertBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AlertBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when there are no arguments or nothing is stored under this key; then both texts
        // are set to null and the details button does nothing.
        val cancellationAlertConfig = arguments?.getParcelable<CancellationAlertConfig>("cancellationAlertConfig")

        binding.tvTitle.text = cancellationAlertConfig?.title
        binding.tvSubtitle.text = cancellationAlertConfig?.subtitle
        binding.btClose.setOnClickListener { dismiss() }
        binding.btSeeMoreInformations.setOnClickListener {
            cancellationAlertConfig?.let {
                if (it.webviewEnabled) {
                    // Context and activity are read at click time, so a click after the fragment
                    // has detached is ignored.
                    val context = this.context
                    if (context != null) {
                        IntentHelper.openWebView(context, it.url, it.title)
                    }
                } else {
                    val activity = this.activity
                    if (activity != null) {
                        ViewArticleActivity.builder(it.zendeskArticleId)
                            .withContactUsButtonVisible(false)
                            .show(activity)
                    }
                }
            }
        }
    }
}
