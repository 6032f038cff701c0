/*
 * Shows the outcome of a cancellation from the CancellationReturn navigation argument: the title,
 * subtitle, an optional helpdesk button and a protocol number. sendRequestEvent picks the icon
 * from the result code and logs an analytics event. The close button and back press both end the
 * flow through finishCancellation. Inside CancellationActivity that sets RESULT_OK and finishes;
 * any other host navigates to a test destination instead.
 */
package br.com.drarerio.features.profile.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseCancellationFragment
import br.com.drarerio.databinding.FragmentResultOfCancellationBinding
import br.com.drarerio.features.profile.activity.CancellationActivity
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import hurb.com.domain.profile.model.CancellationReturn
import app.util.SupportHelper
import app.util.UiUtils

class ResultOfCancellationFragment : BaseCancellationFragment() {
  private var _binding : FragmentResultOfCancellationBinding? = null
  private val binding: FragmentResultOfCancellationBinding get() = _binding !!
  val args: ResultOfCancellationFragmentArgs by navArgs()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentResultOfCancellationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Empty title with a close icon in place of the back arrow.
    setSupportActionBar("",R.drawable.ic_close_dark) // X button

    with(args.cancellationReturn) {
      binding.tvTitle.text = heading
      binding.tvSubtitle.text = statement
      binding.btHelpDesk.isVisible = showHelpdeskButton
      binding.btHelpDesk.setOnClickListener {
        // A remote config flag chooses between the Ada chat and the generic chat-or-fallback path.
        if (RemoteConfigValues.instance.isChatbotAdaAndroid()) {
          SupportHelper.openAdaChat(binding.btHelpDesk.context, userManager, contentManager)
        } else {
          activity?.let { SupportHelper.openChatOrFallback(it) }
        }
      }
      ticketId?.let {
        // The ticket id goes through toInt before it is formatted into tx_protocol; without a
        // ticket the field keeps its layout text.
        binding.tvTicketId.text = getString(R.string.tx_protocol, it.toInt().toString())
      }
      // The icon is also set inside this call, so skipping it leaves the layout's default image.
      sendRequestEvent(this)
    }

    binding.btClose.setOnClickListener {
      finishCancellation()
    }

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        finishCancellation()
      }
    })
  }

  private fun finishCancellation() {
    // The host activity decides whether this screen closes the whole flow or only navigates
    // onward.
    when(activity is CancellationActivity) {
      true -> {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
      }
      false -> findNavController().navigate(ResultOfCancellationTestDirections.openResultOfCancellationFragmentTest())
    }
  }

  private fun sendRequestEvent(cr: CancellationReturn) {
    val bundleEvent = Bundle()
    // The order id is sent as transaction_id with either event.
    bundleEvent.putString("transaction_id", args.orderId)

    // Code 200 is a success whose icon and type depend on fullCredit, and 500 is an error. Any
    // other code logs with an empty event name and keeps the default icon.
    val event = when (cr.code) {
      200 -> {
        when (args.fullCredit) {
          true -> {
            // context?.let skips the icon when the fragment is detached, though the analytics
            // parameter is still added.
            context?.let { binding.ivIcon.setImageDrawable(UiUtils.getDrawable(this, R.drawable.ic_credits)) }
            bundleEvent.putString(AnalyticsParam.CANCELLATION_TYPE.value, "Credito")
          }
          false -> {
            context?.let { binding.ivIcon.setImageDrawable(UiUtils.getDrawable(this, R.drawable.ic_time_mail)) }
            bundleEvent.putString(AnalyticsParam.CANCELLATION_TYPE.value, "Estorno")
          }
        }
        AnalyticsEvent.CANCELLATION_REQUEST.value
      }
      500 -> {
        context?.let { binding.ivIcon.setImageDrawable(UiUtils.getDrawable(this, R.drawable.ic_alarm_clock)) }
        AnalyticsEvent.CANCELLATION_ERROR_REQUEST.value
      }
      else -> ""
    }

    AnalyticsTracker.instance.logEvent(event, bundleEvent)
  }
}
