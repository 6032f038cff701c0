/*
 * Shows a full-screen dialog with the details of the first ticket in an Order passed through the
 * fragment arguments. newInstance stores the order in a Bundle under ORDER, and the order property
 * reads it back lazily, using the typed getParcelable overload on API 33 and later and a cast on
 * older versions. onCreateView inflates the view binding. onViewCreated then fills each section
 * from the ticket and hides the header and value views of sections that have no content.
 * buildTicketMapLayout fills the address list, and a listener set through setOnDismissListener
 * runs whenever the dialog is dismissed.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AnalyticsEvent
import app.helpers.AnalyticsTracker
import app.profile.ui.TicketAddressAdapter
import app.profile.ui.TicketFeaturedAdapter
import app.util.UiUtils
import app.util.setGone
import br.com.drarerio.R
import br.com.drarerio.databinding.VoucherTicketMoreInformationLayoutBinding
import hurb.com.domain.profile.model.Item
import hurb.com.domain.profile.model.Order

class TicketMoreInfoDialogFragment : DialogFragment() {

    /**
     * Invoked before the framework's own dismissal in onDismiss; while null, nothing is called.
     */
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Resolved once, on first access; it is null if the arguments lack ORDER or hold something
     * that is not an Order.
     */
    val order: Order? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable<Order>(
            ORDER,
            Order::class.java
        )
        else arguments?.getParcelable<Parcelable>(ORDER) as? Order
    }

    private var _binding: VoucherTicketMoreInformationLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared; reading it outside
     * that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before the dialog is created, so it comes ahead of super.onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VoucherTicketMoreInformationLayoutBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the dialog fills the screen in
        // both directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog or its context is null, no section is filled, but the close button below
        // is still wired.
        dialog?.context?.let { context ->
            val ticket = order?.items?.firstOrNull()?.ticket

            // The About section prefers the summary and falls back to the description when the
            // summary is null or blank, so with an empty summary the description appears here
            // instead.
            UiUtils.setExpandableText(
                context = context,
                text = ticket?.summary?.takeUnless { it.isBlank() } ?: ticket?.description,
                textView = binding.tvVoucherInfoAboutValue,
                expandButton = binding.tvVoucherInfoAboutReadMore,
                maxLines = MAX_LINE_SUMMARY
            )

            // The description gets its own section only when a non-blank summary took the About
            // slot; otherwise it would be shown twice, so its views are hidden.
            if (!ticket?.summary.isNullOrBlank()) {
                UiUtils.setExpandableText(
                    context = context,
                    text = ticket?.description,
                    textView = binding.tvVoucherInfoDescriptionValue,
                    expandButton = binding.tvVoucherInfoDescriptionReadMore,
                    maxLines = MAX_LINE_SUMMARY
                )
            } else {
                binding.tvVoucherInfoDescription.setGone()
                binding.tvVoucherInfoDescriptionValue.setGone()
            }

            UiUtils.setExpandableText(
                context = context,
                text = ticket?.booking?.comments?.firstOrNull()?.text,
                textView = binding.tvVoucherInfoHowPracticeValue,
                expandButton = binding.tvVoucherInfoHowPracticeReadMore,
                maxLines = MAX_LINE_SUMMARY
            )

            // The address list is built only when the order has at least one item.
            order?.items?.firstOrNull()?.let {
                buildTicketMapLayout(it, context)
            }

            binding.listViewInclusions.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            binding.listViewExclusions.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

            val inclusions = ticket?.inclusions
            val exclusions = ticket?.exclusions

            // A null list hides its RecyclerView, while an empty list keeps it with an adapter
            // over no rows.
            if (inclusions != null) {
                binding.listViewInclusions.adapter = TicketFeaturedAdapter(inclusions)
            } else binding.listViewInclusions.setGone()

            if (exclusions != null) {
                binding.listViewExclusions.adapter = TicketFeaturedAdapter(exclusions, true)
            } else binding.listViewExclusions.setGone()

            // The shared inclusions heading is hidden only when both lists are null or empty; for
            // example, no inclusions but two exclusions keeps it visible.
            if (inclusions.isNullOrEmpty().and(exclusions.isNullOrEmpty())) {
                binding.tvVoucherInfoInclusions.setGone()
            }

            // Each entry gets a trailing <br /> and the entries are concatenated, so ["A","B"]
            // becomes "A<br />B<br />", which parses as HTML into one line per entry. A null or
            // empty list gives an empty string via orEmpty, which takeUnless turns into null so
            // the section is hidden.
            val highlights = ticket?.highlights?.takeIf { it.isNullOrEmpty().not() }?.joinToString(
                transform = { "$it<br />" },
                separator = ""
            ).orEmpty().takeUnless { it.isBlank() }

            if (highlights != null) {
                binding.tvVoucherInfoHighlightsValue.text = highlights.parseAsHtml()
            } else {
                binding.tvVoucherInfoHighlights.setGone()
                binding.tvVoucherInfoHighlightsValue.setGone()
            }

            // Built the same way as the highlights, with the same null-or-blank rule for hiding
            // the section.
            val importantInfos = ticket?.importantInfos?.takeIf { it.isNullOrEmpty().not() }
                ?.joinToString(
                    transform = { "$it<br />" },
                    separator = ""
                ).orEmpty().takeUnless { it.isBlank() }

            if (importantInfos != null) {
                binding.tvVoucherInfoImportantInfosValue.text = importantInfos.parseAsHtml()
            } else {
                binding.tvVoucherInfoImportantInfos.setGone()
                binding.tvVoucherInfoImportantInfosValue.setGone()
            }

            // Blank text counts as missing and hides the section; otherwise the policy is rendered
            // as HTML.
            val cancellationPolicy = ticket?.cancellationPolicyText?.takeUnless { it.isBlank() }

            if (cancellationPolicy != null) {
                binding.tvVoucherInfoCancellationPolicyValue.text = cancellationPolicy.parseAsHtml()
            } else {
                binding.tvVoucherInfoCancellationPolicy.setGone()
                binding.tvVoucherInfoCancellationPolicyValue.setGone()
            }
        }

        // Registered outside the context check so the dialog can always be closed; dismiss leads
        // to onDismiss and therefore to the listener.
        binding.btClose.setOnClickListener {
            dismiss()
        }
    }

    // Uses the first non-empty address list: pick-ups, then attraction addresses, then meeting points.
    private fun buildTicketMapLayout(item: Item, context: Context) {
        // The layout manager is set even when no address list is non-empty, in which case the list
        // keeps no adapter.
        binding.listViewMap.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        item.ticket?.apply {
            // takeIf turns an empty list into null, so the elvis run blocks try the next list only
            // when the earlier one is null or empty.
            pickUps?.takeIf { it.isNotEmpty() }?.let {
                binding.listViewMap.adapter = TicketAddressAdapter(it)
                if (it.isEmpty()) {
                    binding.tvVoucherTicketTitle.setGone()
                    binding.listViewMap.setGone()
                }
            } ?: run {
                attractionAddresses?.takeIf { it.isNotEmpty() }?.let {
                    binding.listViewMap.adapter = TicketAddressAdapter(it)
                    // These two analytics events are logged when attraction addresses or meeting
                    // points are shown, but not for pick-ups.
                    AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER_IMAGE_LOCATION.value)
                    AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER_BUTTON_LOCATION.value)
                    if (it.isEmpty()) {
                        binding.tvVoucherTicketTitle.setGone()
                        binding.listViewMap.setGone()
                    }
                } ?: run {
                    meetingPoints?.takeIf { it.isNotEmpty() }?.let {
                        binding.listViewMap.adapter = TicketAddressAdapter(it)
                        AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER_IMAGE_LOCATION.value)
                        AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER_BUTTON_LOCATION.value)
                        if (it.isEmpty()) {
                            binding.tvVoucherTicketTitle.setGone()
                            binding.listViewMap.setGone()
                        }
                    }
                }
            }
        }
    }

    fun setOnDismissListener(onDismissListener: () -> Unit) {
        this.onDismissListener = onDismissListener
    }

    companion object {
        /**
         * Argument key shared by newInstance and the order property.
         */
        const val ORDER = "ORDER"
        /**
         * Passed as maxLines to each of the three setExpandableText calls.
         */
        const val MAX_LINE_SUMMARY = 5

        /**
         * A null order is stored as it is, which leaves order null and therefore the ticket null
         * in onViewCreated.
         */
        fun newInstance(order: Order?): TicketMoreInfoDialogFragment {
            return TicketMoreInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER, order)
                }
            }
        }
    }
}
