/*
 * Shows the cancellation details for an order received through navigation arguments. onViewCreated
 * reads the order, puts its id in the action bar title and fills a timeline card from the first
 * item's cancellation timeline, hiding the card when no entry has elapsed. The card's see-more
 * link opens a dialog with the full timeline, and the policies link opens an HTML dialog with the
 * first item's policies.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseCancellationFragment
import br.com.drarerio.databinding.FragmentNoCancelationOrderBinding
import br.com.drarerio.dialogs.CancellationTimelineDialogFragment
import br.com.drarerio.dialogs.GenericHtmlDialogFragment
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.Timeline
import app.util.setGone

class NoCancellationOrderFragment : BaseCancellationFragment() {

    private var _binding: FragmentNoCancelationOrderBinding? = null

    private val binding: FragmentNoCancelationOrderBinding
        get() = _binding!!

    private val args by navArgs<CancellationOrderFragmentArgs>()
    /**
     * Set in onViewCreated; both click handlers read it, so they rely on that having run first.
     */
    private lateinit var order: Order

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoCancelationOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        order = args.orderInfo

        setSupportActionBar(getString(R.string.cancel_order_title, order.id))

        // Set inside the lambda below; stays false when items, the first item's cancellation or
        // its timeline is null, or when no entry has elapsed.
        var isTimelineVisible = false

        order.items?.get(0)?.cancellation?.timeline?.let {
            // Takes the latest elapsed entry: for entries with elapsed true, true, false, the
            // second one fills the card.
            it.lastOrNull { time ->
                time.elapsed == true
            }?.let { timeline ->
                buildCurrentTimeline(timeline)
                isTimelineVisible = true
            }
        }

        if (!isTimelineVisible) {
            binding.clPieceOfTimeline.root.setGone()
        }

        binding.clPieceOfTimeline.tvSeeMore.setOnClickListener {
            openTimelineDialog()
        }

        binding.tvSeeCancellationPolitics.setOnClickListener {
            openCancellationPolitics()
        }
    }

    private fun openTimelineDialog() {
        // Copied into an ArrayList for putParcelableArrayList; an order without a timeline gives
        // an empty list and the dialog still opens.
        val timeline = arrayListOf<Timeline>()

        order.items?.get(0)?.cancellation?.timeline?.let {
            timeline.addAll(it)
        }

        val bundle = Bundle().apply {
            putParcelableArrayList("CANCELLATION_TIMELINE_INFO", timeline)
            putString("CANCELLATION_TIMELINE_TEXT_TITLE", getString(R.string.cancellation_period_tx))
        }

        CancellationTimelineDialogFragment()
                .also { it.arguments = bundle }
                .show(activity?.supportFragmentManager!!, null)
    }

    private fun buildCurrentTimeline(timeline: Timeline) {
        binding.clPieceOfTimeline.apply {
            tvCancellationDescription.text = timeline.description
            tvCancellationExplanation.text = timeline.explanation
            tvCancellationPeriod.text = timeline.label
        }
    }

    private fun openCancellationPolitics() {
        val bundle = Bundle()

        // A null policies value is stored as a null HTML_TEXT string, and the dialog is shown
        // either way.
        val text = order.items?.firstOrNull()?.cancellation?.policies
        bundle.putString("HTML_TEXT", text)
        bundle.putString("HTML_TEXT_TITLE", getString(R.string.cancellation_politics_tx))

        GenericHtmlDialogFragment().let {
            it.arguments = bundle
            it.show(activity?.supportFragmentManager!!, null)
        }
    }
}
