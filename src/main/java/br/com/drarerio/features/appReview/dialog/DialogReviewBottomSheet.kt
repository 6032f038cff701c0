/*
 * Hosts a three-step review flow in a bottom sheet by swapping one step fragment at a time into
 * the flReview container of its child fragment manager. On view creation it picks the first or
 * second step from its arguments. Each step gets this sheet as its dismiss listener and, for the
 * first two steps, as the navigator that calls back into the show methods here to move to the next
 * step.
 */
package br.com.drarerio.features.appReview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FrameLayoutDialogReviewBinding
import br.com.drarerio.features.appReview.fragment.FirstStepReviewFragment
import br.com.drarerio.features.appReview.fragment.SecondStepReviewFragment
import br.com.drarerio.features.appReview.fragment.ThirdStepReviewFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.feedback.FeedbackReason
import ui.sheet.ModalDismissListener
import ui.sheet.SecondStepNavigator
import ui.sheet.ThirdStepNavigator

class DialogReviewBottomSheet : BottomSheetDialogFragment(), SecondStepNavigator, ThirdStepNavigator,
    ModalDismissListener {


    /**
     * The new step replaces the one shown in flReview. The transaction is never added to the back
     * stack, so back navigation does not return to an earlier step. Animations are set before
     * replace so that they apply to it, and only when animate is true.
     */
    private fun changeBottomSheetFragment(fragment: BaseFragment, animate: Boolean = true) {
        childFragmentManager.beginTransaction().apply {
            if (animate) {
                setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
            replace(R.id.flReview, fragment)
            commit()
        }
    }

    private var _binding: FrameLayoutDialogReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrameLayoutDialogReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start directly on the second step when arguments exist and "first" is not set
        if (arguments != null && arguments?.getBoolean("first") != true) {
            // Example: if arguments hold "first"=false or have no "first" key, getBoolean returns
            // false, so the second step opens without animation. Null arguments or "first"=true
            // fall through to the first step.
            showSecondModalBottomSheetFragment(false)
        } else {
            showFirstModalBottomSheetFragment()
        }
    }

    fun showFirstModalBottomSheetFragment() {
        changeBottomSheetFragment(
            FirstStepReviewFragment.newInstance().apply {
                onDismissRequested = this@DialogReviewBottomSheet
                setOnShowSecondModalBottomSheetFragment(this@DialogReviewBottomSheet)
            }, animate = false
        )
    }

    override fun showSecondModalBottomSheetFragment(animate: Boolean) {
        changeBottomSheetFragment(
            SecondStepReviewFragment.newInstance().apply {
                onDismissRequested = this@DialogReviewBottomSheet
                onShowThirdModalBottomSheetFragmentRequested = this@DialogReviewBottomSheet
            }, animate
        )
    }

    override fun showThirdModalBottomSheetFragment(
        reasons: List<FeedbackReason>,
        feedbackText: String
    ) {
        changeBottomSheetFragment(
            ThirdStepReviewFragment.newInstance(reasons, feedbackText).apply {
                setOnDismissRequested(this@DialogReviewBottomSheet)
            }
        )
    }
}
