/*
 * Runs the first review prompt. Each of its three buttons stores a RateConfigs holding the current
 * time in milliseconds and a choice tag, then either advances the host to the feedback step or
 * asks it to dismiss. The positive choice also requests an in-app review before dismissing. The
 * host sets the dismiss listener and step navigator before the view exists, and both are called
 * through safe calls, so an unset one makes that action do nothing after saving. Results from
 * saving arrive on rateResultLiveData and are only logged.
 */
package br.com.drarerio.features.appReview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentFirstStepReviewBinding
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.base.State
import ui.sheet.ModalDismissListener
import ui.sheet.SecondStepNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppReviewHelper
import timber.log.Timber
import app.review2.RateViewModel
import java.util.Calendar

class FirstStepReviewFragment : BaseFragment() {

    private var _binding: FragmentFirstStepReviewBinding? = null
    private val binding get() = _binding!!
    private val appReviewViewModel: RateViewModel by viewModel()

    var onDismissRequested: ModalDismissListener? = null
    private var onShowSecondModalBottomSheetFragmentRequested: SecondStepNavigator? = null

    /**
     * Only State.Data is treated as success; every other state is logged with the same message.
     */
    private fun onCloseEvent(state: State<*>) {
        when (state) {
            is State.Data -> {
                Timber.d("Something happened")
            }
            else -> {
                Timber.d("Something bad happened")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstStepReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed even
        // if the fragment is kept.
        appReviewViewModel.rateResultLiveData.observe(viewLifecycleOwner) {
            onCloseEvent(it)
        }
        binding.run {
            tvReviewNo.setOnClickListener {
                // Saved before navigating, so the "not_now" choice is stored even though this
                // fragment is replaced right after.
                appReviewViewModel.saveRateInfo(
                    RateConfigs(
                        Calendar.getInstance().timeInMillis,
                        "not_now"
                    )
                )
                onShowSecondModalBottomSheetFragmentRequested?.showSecondModalBottomSheetFragment(true)
            }
            ivReviewClose.setOnClickListener {
                appReviewViewModel.saveRateInfo(
                    RateConfigs(
                        Calendar.getInstance().timeInMillis,
                        "rate_later"
                    )
                )
                onDismissRequested?.dismiss()
            }
            tvReviewYes.setOnClickListener {
                appReviewViewModel.saveRateInfo(
                    RateConfigs(
                        Calendar.getInstance().timeInMillis,
                        "rate_now"
                    )
                )
                // The review is requested before dismissing, with the hosting activity passed to
                // the helper.
                AppReviewHelper.requestAppReview(activity)
                onDismissRequested?.dismiss()
            }
        }
    }

    /**
     * Setter for the navigator; unlike onDismissRequested, the field behind it is private.
     */
    fun setOnShowSecondModalBottomSheetFragment(onShowSecondModalBottomSheetFragmentRequested: SecondStepNavigator?) {
        this.onShowSecondModalBottomSheetFragmentRequested = onShowSecondModalBottomSheetFragmentRequested
    }

    companion object {
        fun newInstance() = FirstStepReviewFragment()
    }
}
