/*
 * Lets the user pick a cancellation reason and turns the choice into a CancellationRequest that is
 * stored in the shared ProfileViewModel. It then navigates to either the refund form or the
 * confirmation screen. The reason list comes from the view model: it is observed from onCreate and
 * also read directly in onViewCreated, where a cached list triggers an immediate rebuild plus
 * restoring the last stored request. Radio click listeners set needTextReason and
 * selectedItemText, which validation and the continue button read later. Pressing back pops the
 * screen and clears the stored request.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseCancellationFragment
import br.com.drarerio.databinding.FragmentReasonForCancellationBinding
import com.jakewharton.rxbinding4.widget.textChanges
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CancellationReason
import hurb.com.domain.profile.model.CancellationRequest
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.di.ProfileViewModel
import app.util.setGone
import app.util.setVisible

class ReasonForCancellationFragment : BaseCancellationFragment() {
  private var _binding : FragmentReasonForCancellationBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding: FragmentReasonForCancellationBinding get() = _binding !!
  /**
   * Becomes true only when the first reason in the list is clicked; validate then treats an empty
   * text field as an error.
   */
  private var needTextReason: Boolean = false
  /**
   * Fixed reason number sent by the "not want to inform" button;
   * updateScreenWithCancellationRequestData also checks it to keep continue disabled.
   */
  private val notWantToInformId = 3

  private val profileViewModel by sharedViewModel<ProfileViewModel>()

  private var selectedItemText = ""

  private val args: ReasonForCancellationFragmentArgs by navArgs()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Each emission rebuilds the whole radio group through onData.
    profileViewModel.getCancellationReasons().observe(this) { list ->
      onData(list as List<CancellationReason>?)
    }

    profileViewModel.getLoadingState().observe(this) { loadMore ->
      onBaseLoading(loadMore)
    }

    profileViewModel.getErrorState().observe(this) { err ->
      onBaseError(err as State.Error?)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentReasonForCancellationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (openRefundForm()) setSupportActionBar(getString(R.string.step_1_3))
    else setSupportActionBar(getString(R.string.step_1_2))

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        findNavController().popBackStack()
        // Clearing the stored request means a later visit starts with no restored selection.
        profileViewModel.getCancellationRequestState().postValue(null)
      }
    })

    showProgress()
    // A cached list, for example when returning from the next screen, is rendered at once and the
    // previous choice is restored; otherwise a load is started and the observer in onCreate fills
    // the list.
    val reasons = profileViewModel.getCancellationReasons().value
    if (reasons != null) {
      onData(reasons as List<CancellationReason>)
      updateScreenWithCancellationRequestData()
      hideProgress()
    } else {
      profileViewModel.loadCancellationReasons()
    }

    binding.btContinue.setOnClickListener {
      // A true result means an error is now shown, so nothing is sent.
      if (checkErrorValidationOnFields()) return@setOnClickListener

      binding.run {
        openConfirmCancellation(
          CancellationRequest(
            fullCredit = args.fullCredit,
            reasonNumber = rgReasonsList.checkedRadioButtonId,
            reasonText = if (ilReasonText.isShown) etReasonText.text.toString() else selectedItemText
          )
        )
      }
    }

    binding.btNotWantToInform.setOnClickListener {
      // Clearing the check means a later restore does not show a reason for this request.
      binding.rgReasonsList.clearCheck()
      openConfirmCancellation(
        CancellationRequest(
        fullCredit = args.fullCredit,
        reasonNumber = notWantToInformId,
        reasonText = getString(R.string.not_want_to_inform)
      ))
    }
  }

  /**
   * RxBinding's textChanges emits the current text on subscribe, so validate runs synchronously
   * and isErrorEnabled is already updated when read below.
   */
  private fun checkErrorValidationOnFields(): Boolean {
    binding.etReasonText.textChanges()
      .map { validate(it) }
      .distinctUntilChanged()
      .subscribe { isValid ->
        binding.ilReasonText.isErrorEnabled = !isValid
      }.addTo(disposables)

    return binding.ilReasonText.isErrorEnabled
  }

  private fun validate(text: CharSequence): Boolean {
    // Example: the first reason is chosen and the field is blank, so needTextReason is true and
    // the text is empty, giving an error and false.
    val needErrorOnEditText = needTextReason && text.isEmpty()
    return when {
      needErrorOnEditText -> {
        binding.ilReasonText.error = getString(R.string.first_name_empty)
        // Asks the parent to bring the input into view so the error is visible.
        binding.ilReasonText.parent.requestChildFocus(binding.ilReasonText, binding.ilReasonText)
        false
      }
      else -> true
    }
  }

  private fun onData(list: List<CancellationReason>?) {
    // Clearing first keeps repeated list emissions from duplicating buttons.
    binding.rgReasonsList.removeAllViews()

    LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    ).let { params ->
      params.setMargins(0, 16, 0, 0)

      list?.forEach { item ->
        binding.rgReasonsList.addView(RadioButton(context).apply {
          // The view id doubles as the reason number read from checkedRadioButtonId; a null id
          // becomes 0.
          id = item.id ?: 0
          text = item.value
          setOnClickListener {
            binding.btContinue.isEnabled = true
            selectedItemText = text.toString()
            // Only the first list item needs free text; any other choice hides and empties the
            // field.
            if (id != list.first().id) {
              binding.ilReasonText.setGone()
              binding.etReasonText.setText("")
              needTextReason = false
            } else {
              binding.ilReasonText.setVisible()
              needTextReason = true
            }
          }
        }, params)
      }
    }
  }

  private fun openConfirmCancellation(cancellationRequest: CancellationRequest) {
    profileViewModel.getCancellationRequestState().postValue(cancellationRequest)
    val action = when (openRefundForm()) {
      true -> RefundCancellationDirections.refundCancellationAction(args.order, cancellationRequest)
      false -> RefundCancellationDirections.confirmCancellationAction(args.order, cancellationRequest)
    }
    findNavController().navigate(action)
  }

  private fun openRefundForm(): Boolean {
    // Example: fullCredit false, needBankDetails true and refundMoney true opens the refund form;
    // full credit never does.
    return !args.fullCredit && args.order.cancellation.needBankDetails && args.order.cancellation.refundMoney
  }

  private fun updateScreenWithCancellationRequestData() {
    // Returns when no request was stored earlier.
    val lastRequest = profileViewModel.getCancellationRequestState().value as CancellationRequest? ?: return
    // The "not want to inform" path cleared the radio group, so continue stays disabled for it.
    if (lastRequest.reasonNumber != notWantToInformId) binding.btContinue.isEnabled = true
    // Checking by reason number works because radio ids equal reason ids.
    binding.rgReasonsList.check(lastRequest.reasonNumber)

    // The stored text is restored only when the stored reason is the first list item, the one that
    // takes free text.
    val isCheck = (profileViewModel.getCancellationReasons().value as List<CancellationReason>?)?.first()?.id == lastRequest.reasonNumber
    if (isCheck) {
      binding.etReasonText.setText(lastRequest.reasonText)
      binding.ilReasonText.setVisible()
    } else {
      binding.ilReasonText.setGone()
    }
  }

  override fun onClickPositiveButton() {
    // On a ComponentActivity this goes through the back dispatcher, so the callback above pops the
    // screen and clears the request while the view is active.
    activity?.onBackPressed()
  }
}
