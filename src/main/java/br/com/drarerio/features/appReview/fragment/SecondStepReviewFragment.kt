/*
 * Second review step: shows every FeedbackReason in a selectable grid next to a free-text field,
 * then hands the selected reasons and the text to the host's third step. The send button's enabled
 * state comes from rateConfigsLiveData, while the values sent are read from the adapter at click
 * time. Closing only asks the host to dismiss, and nothing is saved in this fragment.
 */
package br.com.drarerio.features.appReview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.feedback.ui.FeedbackReasonAdapter
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentSecondStepReviewBinding
import app.feedback.FeedbackReason
import ui.sheet.ModalDismissListener
import ui.sheet.ThirdStepNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.review2.RateViewModel

class SecondStepReviewFragment : BaseFragment() {

    private var _binding: FragmentSecondStepReviewBinding? = null
    private val binding get() = _binding!!

    private val appReviewViewModel: RateViewModel by viewModel()
    var onDismissRequested: ModalDismissListener? = null
    var onShowThirdModalBottomSheetFragmentRequested: ThirdStepNavigator? = null

    /**
     * An empty list disables sending, for example after the last selected reason is cleared; any
     * non-empty list enables it.
     */
    private fun updateButton(reasons: List<FeedbackReason>) {
        binding.btSendFeedbackReason.isEnabled = reasons.isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecondStepReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appReviewViewModel.rateConfigsLiveData.observe(viewLifecycleOwner) {
            updateButton(it)
        }
        // Three columns, so the reasons fill rows of three in enum declaration order.
        binding.rvFeedbackReason.layoutManager = GridLayoutManager(view.context, 3)

        // The same RateViewModel instance whose rateConfigsLiveData drives the button is passed to
        // the adapter.
        val adapter = FeedbackReasonAdapter(
            view.context,
            FeedbackReason.values(),
            appReviewViewModel
        )
        binding.rvFeedbackReason.adapter = adapter

        binding.run {
            btSendFeedbackReason.setOnClickListener {
                // Reasons and text are read at click time, so the third step gets the state at
                // that moment; an empty field gives an empty string.
                onShowThirdModalBottomSheetFragmentRequested?.showThirdModalBottomSheetFragment(
                    adapter.getSelectedReasons(),
                    etFeedbackReason.text.toString()
                )
            }
            ivReviewClose.setOnClickListener {
                onDismissRequested?.dismiss()
            }
        }
    }


    companion object {
        fun newInstance() = SecondStepReviewFragment()
    }
}
