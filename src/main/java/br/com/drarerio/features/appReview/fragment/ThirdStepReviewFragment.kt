/*
 * Shows the closing step of an app-review flow, reading the chosen feedback reasons and free text
 * from the fragment arguments and holding them until the user leaves. Only the close button
 * reports them to analytics, as a negative rating, before asking the host to dismiss; the close
 * icon dismisses without tracking. A host must call setOnDismissRequested, otherwise neither
 * control closes anything, and newInstance is the way to supply the arguments.
 */
package br.com.drarerio.features.appReview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.feedback.FeedbackReason
import app.helpers.AnalyticsTracker
import logging.Logger
import ui.sheet.ModalDismissListener
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentThirdStepReviewBinding
import java.util.ArrayList
import java.util.Locale

class ThirdStepReviewFragment : BaseFragment() {

    private var _binding: FragmentThirdStepReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var onDismissRequested: ModalDismissListener? = null
    private var feedbackReasonList: List<FeedbackReason> = arrayListOf()
    private var feedbackText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentThirdStepReviewBinding.inflate(inflater, container, false)
        val bundle = this.arguments
        if (bundle != null) {
            // A missing key, or a value that is not a list, leaves an empty reason list instead of
            // failing.
            feedbackReasonList =
                bundle.getSerializable(FEEDBACK_REASON_LIST_ID) as? MutableList<FeedbackReason>
                    ?: arrayListOf()
            // A missing text key yields an empty string.
            feedbackText = bundle.getString(FEEDBACK_TEXT_ID, "")
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivReviewClose.setOnClickListener {
            onDismissRequested?.dismiss()
        }
        binding.btReviewClose.setOnClickListener {
            AnalyticsTracker.instance.trackAppRating(false, feedbackReasonList, feedbackText)
            onDismissRequested?.dismiss()
        }
        // Debug log of the reasons joined with "|" and lower-cased, for example two reasons logged
        // as "a|b".
        Logger.d(feedbackReasonList.joinToString("|").lowercase(Locale.getDefault()))
    }

    fun setOnDismissRequested(onDismissRequested: ModalDismissListener) {
        this.onDismissRequested = onDismissRequested
    }

    companion object {

        const val FEEDBACK_REASON_LIST_ID: String = "FEEDBACK_REASON_LIST_ID"
        const val FEEDBACK_TEXT_ID: String = "FEEDBACK_TEXT_ID"

        fun newInstance(
            feedbackReasonList: List<FeedbackReason>,
            feedbackText: String,
        ): ThirdStepReviewFragment {
            return ThirdStepReviewFragment().apply {
                arguments =
                    Bundle().apply {
                        // Wraps the list in a new ArrayList, because the bundle call only accepts
                        // that type.
                        putParcelableArrayList(FEEDBACK_REASON_LIST_ID, ArrayList(feedbackReasonList))
                        putString(FEEDBACK_TEXT_ID, feedbackText)
                    }
            }
        }
    }
}
