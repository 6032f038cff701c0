/*
 * Shows a full-screen dialog that lists a ticket's options, and opens TicketGlobickSessionFragment
 * with the ticket, the chosen option and the search when one is tapped. createInstance puts the
 * ticket in the arguments bundle but puts the UnifiedSearch in the shared ExtrasStore. onCreate
 * reads the search back from the store before the view is built. The ticket is read from the
 * arguments on first use, in onViewCreated. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package br.com.drarerio.features.ticket.fragment

import adapters.TicketOptionsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.TicketGlobickOptionsBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import dialog.DialogCallback
import extras.ExtrasStore
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketOptions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.disposables.CompositeDisposable

class TicketGlobickOptionsFragment : BaseDialogFragment(), DialogCallback {

    companion object {

        private const val KEY_TICKET = "KEY_TICKET"
        private const val KEY_UNIFIED_SEARCH = "KEY_UNIFIED_SEARCH"

        fun createInstance(ticket: Ticket, unifiedSearch: UnifiedSearch) =
            TicketGlobickOptionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_TICKET, ticket)
                    // The search goes into the shared ExtrasStore, not the bundle, and onCreate
                    // reads it back under this same key.
                    ExtrasStore.getInstance().extras[KEY_UNIFIED_SEARCH] = unifiedSearch
                }
            }
    }

    /**
     * Resolved on first access, which is onViewCreated here; the arguments must already hold a
     * Ticket under KEY_TICKET.
     */
    val ticket: Ticket by lazy(TicketArgumentInitializer(this, KEY_TICKET))
    /**
     * Set only when the store holds the extra, and it must be set before an option is clicked,
     * since the click handler reads it.
     */
    lateinit var unifiedSearch: UnifiedSearch
    private var _binding: TicketGlobickOptionsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle comes before super.onCreate so the style is in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)

        if (ExtrasStore.getInstance().hasExtra(KEY_UNIFIED_SEARCH)) {
            unifiedSearch =
                ExtrasStore.getInstance().extras[KEY_UNIFIED_SEARCH] as UnifiedSearch
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TicketGlobickOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until the next onCreateView.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen once the window exists.
        dialog?.let { dialog ->
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { _ ->
            dismiss()
        }
        binding.toolbarLayout.toolbar.title =
            getString(R.string.toolbar_what_prefer_things_to_do)

        binding.rvGlobickOption.layoutManager = LinearLayoutManager(context)

        val adapter = TicketOptionsAdapter(contentManager)
        // Each click gives a pair; its second value is cast to TicketOptions and opened as a child
        // dialog.
        adapter.itemClicks().subscribe { pairQuantityItemData ->
            val ticketOption = pairQuantityItemData.second

            TicketGlobickSessionFragment.newInstance( ticket, ticketOption as TicketOptions, unifiedSearch

            ).show(childFragmentManager, "globick_session_fragment")
        }.addTo(CompositeDisposable())

        binding.rvGlobickOption.adapter = adapter
        adapter.submitList(ticket.options)
        // Loading is turned off only after the option list has been submitted.
        adapter.setLoading(false)
    }

    /**
     * Required by DialogCallback; the positive button does nothing here.
     */
    override fun onClickPositiveButton() {}
}
