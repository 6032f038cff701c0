/*
 * Shows the first step of cancelling an order: it resolves the order, may show a blocking alert
 * sheet driven by remote config, shows the latest elapsed timeline step, and describes the credit
 * and refund options with their fines. The order comes from the hosting CancellationActivity's
 * intent extra when present, else from the navigation arguments, and the click handlers read it
 * later, so onViewCreated must assign it first. Both option buttons open the reason screen with
 * the order and a credit flag. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseCancellationFragment
import br.com.drarerio.databinding.FragmentCancelationOrderBinding
import br.com.drarerio.dialogs.CancellationTimelineDialogFragment
import br.com.drarerio.features.profile.activity.CancellationActivity
import app.helpers.RemoteConfigValues
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.Timeline
import java.util.Locale

class CancellationOrderFragment : BaseCancellationFragment() {

    private var _binding: FragmentCancelationOrderBinding? = null
    /**
     * Throws if read outside the view lifecycle, because onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var order: Order

    private val args: CancellationOrderFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancelationOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity is CancellationActivity) {
            // The intent extra takes priority, and the navigation argument is the fallback when
            // the extra is absent.
            order = (activity as CancellationActivity).intent.getParcelableExtra<Order>("br.com.drarerio.ORDER") ?: args.orderInfo
        } else {
            order = args.orderInfo
        }

        setSupportActionBar(getString(R.string.cancel_order_title, order.id))

        val cancellationAlertConfig = RemoteConfigValues.instance.cancellationAlertConfig
        if (cancellationAlertConfig.enable) {
            val dialog = AlertBottomSheetDialog()
            val bundle = Bundle().apply {
                putParcelable("cancellationAlertConfig", cancellationAlertConfig)
            }

            dialog.arguments = bundle
            // The sheet cannot be dismissed by back press or an outside tap; the next line
            // requires the host to be a BaseActivity.
            dialog.isCancelable = false
            dialog.show((activity as BaseActivity).supportFragmentManager, "alertBottomSheet")
        }

        if (contentManager.isFeatureEnabled(SupportedFeature.CANCELLATION_TIMELINE)) {
            // Takes the last timeline entry whose elapsed is true, with null counting as false;
            // for elapsed values [true, true, false] the second entry is shown.
            val currentPieceOfTimeline = order.items?.get(0)?.cancellation?.timeline
                ?.lastOrNull { it.elapsed ?: false }

            currentPieceOfTimeline?.let {
                buildCurrentTimeline(it)
            } ?: hideTimelineInfo()
        } else {
            hideTimelineInfo()
        }

        binding.clPieceOfTimeline.tvSeeMore.setOnClickListener {
            openTimelineDialog()
        }

        val creditDisplayName = order.items?.get(0)?.cancellation?.fines?.credit?.displayName
        val refundDisplayName = order.items?.get(0)?.cancellation?.fines?.money?.displayName

        // A fine value that converts to 0 shows only the display name; any other value, including
        // null, wraps the name in the fines text.
        val creditDescription = if (order.items?.get(0)?.cancellation?.fines?.credit?.value?.toInt() == 0) {
            creditDisplayName
        } else {
            getString(R.string.with_fines_of_tx, creditDisplayName)
        }

        val refundDescription = if (order.items?.get(0)?.cancellation?.fines?.money?.value?.toInt() == 0) {
            refundDisplayName
        } else {
            getString(R.string.fines_of_tx, refundDisplayName)
        }

        // The refund text quotes the business-day count of the money option.
        val responseTime = order.items?.get(0)?.cancellation?.responseBusinessDays?.money?.toString()

        // The first placeholder receives the description lowercased with the default locale, and
        // the second receives it unchanged.
        binding.clRequestCreditsLayout.tvRequestCreditsDescription.text = getString(R.string.request_credits_description, "$creditDescription".lowercase(Locale.getDefault()), creditDescription)
        binding.clRequestRefundLayout.tvRequestRefundDescription.text = getString(R.string.request_refund_description, responseTime, refundDescription)

        binding.clRequestCreditsLayout.btRequestCredits.setOnClickListener {
            navigateToReasonFragment(true)
        }

        binding.clRequestRefundLayout.btRequestRefund.setOnClickListener {
            navigateToReasonFragment(false)
        }

        // Only the refund card can be hidden; the credit card always stays visible.
        if (!order.cancellation.refundMoney) {
            binding.clRequestRefundLayout.root.setGone()
        }

        val cancellationSla = order.cancellation.operationSlaFreeCancellationInfo

        // Shown only when the flag is explicitly true, so null info keeps the warning hidden; flag
        // 0 parses the text as legacy-mode HTML.
        if (cancellationSla?.operationSlaFreeCancellation == true) {
            binding.constraintWarning.setVisible()
            binding.tvWarningText.text =
                HtmlCompat.fromHtml("${order.cancellation.operationSlaFreeCancellationInfo?.operationSlaFreeCancellationText}", 0)
        }
    }

    private fun openTimelineDialog() {
        val timelineInfo = ArrayList<Timeline>()
        // Copied into an ArrayList because the bundle call requires one; without a timeline the
        // dialog receives an empty list.
        order.items?.firstOrNull()?.cancellation?.timeline?.let {
            timelineInfo.addAll(it)
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("CANCELLATION_TIMELINE_INFO", timelineInfo)
            putString("CANCELLATION_TIMELINE_TEXT_TITLE", getString(R.string.cancellation_period_tx))
        }

        val dialog = CancellationTimelineDialogFragment()
        dialog.arguments = bundle
        // Uses the activity's fragment manager and throws if the fragment is detached.
        dialog.show(activity?.supportFragmentManager!!, null)
    }

    private fun navigateToReasonFragment(isCredit: Boolean) {
        // isCredit is true from the credit button and false from the refund button.
        val action =
            OpenReasonForCancellationDirections.toOpenReasonForCancellation(
                order,
                isCredit
            )
        findNavController().navigate(action)
    }

    private fun hideTimelineInfo() {
        // Hides both the timeline card and its heading text.
        binding.clPieceOfTimeline.root.setGone()
        binding.tvCancellationCurrentTimeline.setGone()
    }

    private fun buildCurrentTimeline(timeline: Timeline) {
        binding.clPieceOfTimeline.tvCancellationDescription.text = timeline.description
        binding.clPieceOfTimeline.tvCancellationExplanation.text = timeline.explanation
        binding.clPieceOfTimeline.tvCancellationPeriod.text = timeline.label
    }
}
