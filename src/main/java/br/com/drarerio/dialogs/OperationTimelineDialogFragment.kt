/*
 * Displays an OperationTimeline passed in the arguments inside a dialog that spans the screen
 * width and wraps its content height. onViewCreated reads the parcelable and sends its alert text
 * and status steps to the custom operationTimelineLayout. It falls back to an empty alert and an
 * empty list when the timeline or its fields are absent. The layout's button dismisses the dialog.
 */
package br.com.drarerio.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogOperationTimelineViewBinding
import hurb.com.domain.profile.model.OperationTimeline
import hurb.com.domain.profile.model.OperationTimelineStatus

class OperationTimelineDialogFragment : DialogFragment() {
    private var _binding: DialogOperationTimelineViewBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the arguments each time the view is created; null when the key is missing or holds
     * another type.
     */
    private var timeline: OperationTimeline? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogOperationTimelineViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timeline = arguments?.let {
            // Android 13 (TIRAMISU) adds the typed getParcelable. Older versions use the untyped
            // call, where the as? cast yields null instead of throwing for a mismatched type.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(OPERATION_TIMELINE, OperationTimeline::class.java)
            } else {
                it.getParcelable<Parcelable>(OPERATION_TIMELINE) as? OperationTimeline
            }
        }

        // Both a missing timeline and a missing alert give an empty alert text.
        binding.operationTimelineLayout.setTexts(alert = timeline?.alert ?: "")

        // A fresh list is always passed, so setTimeline never receives null.
        val timelineItems = arrayListOf<OperationTimelineStatus>()
        timeline?.status?.let {
            timelineItems.addAll(it)
        }
        binding.operationTimelineLayout.setTimeline(timelineItems)
        binding.operationTimelineLayout.setButtonOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val OPERATION_TIMELINE = "OPERATION_TIMELINE"
        const val OPERATION_TIMELINE_TEXT_TITLE = "OPERATION_TIMELINE_TEXT_TITLE"
    }
}
