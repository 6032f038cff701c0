/*
 * A full-screen dialog that collects adult and child counts plus each child's age for a ticket,
 * writes them into the UnifiedSearch passed in, then asks TicketViewModel for an availability
 * calendar covering six months. onCreate subscribes to the view model's calendar, error and
 * loading LiveData, and onViewCreated restores saved counts and wires the Apply button. Apply
 * first checks that every age row currently laid out has a selection, then stores the guests and
 * calls getAvailableDates. Both the success and error results open SingleCalendarFragment; on
 * error it gets a null calendar. The ages list is rebuilt on each child-count change so that
 * existing selections carry over to the new adapter.
 */
package br.com.drarerio.features.ticket.fragment

import app.hotel.adapter.ChildrenAgeAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogTicketGuestBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import br.com.drarerio.model.DialogComponents
import app.util.setGone as gone
import app.util.UnifiedSearchUtils.setRoomsAndGuests
import app.util.UiUtils.showDialog
import app.util.setVisible as visible
import app.helpers.RemoteConfigValues
import hurb.com.domain.base.State
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.hotel.ui.ChildAgeViewHolder
import app.ticket.TicketViewModel

class TicketSearchDialogFragment : BaseDialogFragment() {

    companion object {
        private const val KEY_GUESTS = "KEY_GUESTS"
        private const val KEY_TICKET = "KEY_TICKET"
        const val TAG = "UnifiedGuestsFragment"
        private const val FIREBASE_SCREEN_NAME = "composition-ticket-detail"

        /**
         * Both values are stored as Serializable even when null; the lazy getters below supply the
         * fallbacks.
         */
        fun newInstance(unifiedSearch: UnifiedSearch?, ticket: Ticket?): TicketSearchDialogFragment {
            val fragment = TicketSearchDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_GUESTS, unifiedSearch)
            bundle.putSerializable(KEY_TICKET, ticket)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: DialogTicketGuestBinding? = null
    private val binding get() = _binding!!

    /**
     * Falls back to a new UnifiedSearch when the argument is missing or of another type, so later
     * code reads it without null checks.
     */
    val unifiedSearch: UnifiedSearch by lazy {
        if (arguments != null && arguments?.get(KEY_GUESTS) is UnifiedSearch) {
            (arguments?.get(KEY_GUESTS) as UnifiedSearch)
        } else {
            UnifiedSearch()
        }
    }

    val ticket: Ticket? by lazy {
        if (arguments != null && arguments?.get(KEY_TICKET) is Ticket) {
            (arguments?.get(KEY_TICKET) as Ticket?)
        } else {
            null
        }
    }

    /**
     * Selected age indices kept as strings, where "-1" marks a row with no selection; it seeds
     * each rebuilt ChildrenAgeAdapter.
     */
    private var ages: MutableList<String> = mutableListOf<String>()

    private val ticketViewModel: TicketViewModel by viewModel<TicketViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)

        setFirebaseScreenName(FIREBASE_SCREEN_NAME)
        // These observers are bound to the fragment's own lifecycle, not to the view's lifecycle.
        ticketViewModel.calendarLiveData.observe(this) { response ->
            successGetTicketCalendar(response)
        }
        ticketViewModel.calendarErrorLiveData.observe(this) { errorResponse ->
            onErrorAvailableDates(errorResponse)
        }

        ticketViewModel.calendarLoadingLiveData.observe(this) { isLoading ->
            onLoading(isLoading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogTicketGuestBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter uses !!, so any access after this point throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog window exists by then; it makes the dialog cover
        // the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbarLayout.toolbar.title = getString(R.string.toolbar_step_one_things_to_do)
        binding.toolbarLayout.toolbar.setTitleTextAppearance(context, R.style.toolbarTitleText)

        binding.childrenBlock.setOnCountChange {
            checkViewForChildrenAges(it)
        }
        // The upper limits for both counters come from remote config.
        binding.childrenBlock.maxQtd = RemoteConfigValues.getMaxChildrenTicket()
        binding.adultsBlock.maxQtd = RemoteConfigValues.getMaxAdultsTicket()

        // The initial adapter is sized to the counter's current value and has no preselected ages.
        val adapter = ChildrenAgeAdapter(binding.childrenBlock.count)

        binding.rvChildrenAge.layoutManager =
            context?.let {
                LinearLayoutManager(it)
            }
        binding.rvChildrenAge.adapter = adapter

        // Matches only when the ticket has exactly one age band and that band is "adult". In that
        // case children are hidden and adults are relabelled as participants with the band's
        // minimum age. For example, ageFrom 12 gives "Acima de 12 anos".
        ticket?.ageBands?.find {
            if (it.paxType == "adult" && ticket?.ageBands?.size == 1) {
                return@find true
            }
            return@find false
        }?.let {
            binding.childrenBlock.gone()
            binding.adultsBlock.setDescriptionText("Acima de ${it.ageFrom} anos")
            binding.adultsBlock.setTitleText("Participantes")
        }

        //Add saved state
        binding.adultsBlock.count = unifiedSearch.adults ?: 1
        // Child rows and ages are restored only when the saved search has at least one child.
        if ((unifiedSearch.children ?: 0) > 0) {
            binding.childrenBlock.count = unifiedSearch.children ?: 0
            checkViewForChildrenAges(unifiedSearch.children ?: 0)

            unifiedSearch.childrenAge?.let {
                // A trailing comma leaves an empty last item, which is removed here: "3,5,"
                // becomes ["3","5"].
                ages = it.split(",")
                    .dropLastWhile { it.isEmpty() }
                    .toMutableList()
                binding.rvChildrenAge.adapter =
                    ChildrenAgeAdapter(unifiedSearch.children ?: 0, ages)
                binding.rvChildrenAge.adapter?.notifyDataSetChanged()
            }
        }

        binding.btApply.setOnClickListener {
            // A count of zero is stored as null rather than 0.
            val nChildren = if (binding.childrenBlock.count > 0) {
                binding.childrenBlock.count
            } else {
                null
            }
            var nAgesChildrens: String? = null

            var allAgesSelected = true

            // Looks only at the rows currently attached as RecyclerView children. Any row still at
            // -1 blocks the apply.
            for (i in 0 until binding.rvChildrenAge.childCount) {
                val holder = binding.rvChildrenAge.getChildViewHolder(binding.rvChildrenAge.getChildAt(i)) as ChildAgeViewHolder

                if (holder.getSelectedAgeIndex() == -1) {
                    allAgesSelected = false
                    break
                }
            }

            if (!allAgesSelected) {
                context?.let { showDialog(
                    it,
                        null,
                        message = getString(R.string.childre_age_alert),
                        positiveText = getString(R.string.OK)
                ) }

            } else {
                // Joins the selected indices with commas. For example, rows with 2 and 7 selected
                // give "2,7".
                for (i in 0 until binding.rvChildrenAge.childCount) {
                    val holder = binding.rvChildrenAge.getChildViewHolder(binding.rvChildrenAge.getChildAt(i)) as ChildAgeViewHolder
                    if (nAgesChildrens.isNullOrEmpty()) {
                        nAgesChildrens = "${holder.getSelectedAgeIndex()}"
                    } else {
                        nAgesChildrens += ",${holder.getSelectedAgeIndex()}"
                    }
                }

                // The ticket flow always passes 0 rooms.
                setRoomsAndGuests(
                    unifiedSearch,
                    rooms = 0,
                    adults = binding.adultsBlock.count,
                    children = nChildren,
                    childrenAge = nAgesChildrens
                )

                getAvailableDates()
            }
        }
    }

    private fun checkViewForChildrenAges(children: Int) {
        if (children == 0) {
            binding.rvChildrenAge.gone()
        } else {
            binding.rvChildrenAge.visible()
        }
        // Reads the current rows' selections, then adjusts the list by one entry. If there are
        // fewer rows than the new count, a "-1" is appended for the new empty row; otherwise the
        // last entry is dropped. For example, rows [4,6] with a new count of 3 give
        // ["4","6","-1"], and with a new count of 1 give ["4"]. When no rows exist yet, the
        // adapter gets an empty list.
        ages = mutableListOf<String>()

        for (i in 0 until binding.rvChildrenAge.childCount) {
            val holder = binding.rvChildrenAge.getChildViewHolder(binding.rvChildrenAge.getChildAt(i)) as ChildAgeViewHolder
            ages.add(holder.getSelectedAgeIndex().toString())
        }
        if (ages.size > 0) {
            if (binding.rvChildrenAge.childCount < children) {
                ages.add("-1")
            } else {
                ages.takeIf { it.isNotEmpty() }?.let {
                    ages.removeAt(it.lastIndex)
                }
            }
        }
        binding.rvChildrenAge.adapter =
            ChildrenAgeAdapter(children, ages)
        binding.rvChildrenAge.adapter?.notifyDataSetChanged()
    }

    private fun getAvailableDates() {
        // Date range: today up to six months ahead
        val calendar = Calendar.getInstance()
        // Both dates use yyyy-MM-dd. The end date is the same calendar moved forward six months
        // with Calendar.add, which clamps to the last valid day of the target month.
        val startDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time).toString()

        calendar.add(Calendar.MONTH, 6)
        val endDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time).toString()

        // Keeps only entries that parse as Int, and "-1" parses, so it is kept. A missing
        // childrenAge gives an empty list, which is passed as the rooms argument.
        val ages = unifiedSearch.childrenAge?.split(",")?.filter { it.toIntOrNull() != null }?.map {
            Integer.parseInt(it)
        } ?: listOf<Int>()

        // When the ticket is absent, the request uses a blank id, one adult and no children.
        ticketViewModel.fetchCalendar(
            id = ticket?.sku ?: "",
            startDate = startDate,
            endDate = endDate,
            adults = unifiedSearch.adults ?: 1,
            children = unifiedSearch.children ?: 0,
            rooms = ages
        )
    }

    private fun onErrorAvailableDates(error: State.Error?) {
        // A null error is ignored; any other error still opens the calendar, but without
        // availability data.
        error ?: return

        showCalendar(null)
    }

    private fun onLoading(isLoading: Boolean?) {
        // A null loading state hides the progress indicator and leaves the Apply button as it is.
        isLoading ?: run {
            hideProgress()
            return
        }
        if (isLoading) {
            showProgress()
            binding.btApply.gone()
        } else {
            // The progress indicator is hidden and the button shown one second later on the main
            // looper. The binding is read when that delayed runnable runs.
            Handler(Looper.getMainLooper()).postDelayed({
                hideProgress()
                binding.btApply.visible()
            }, 1000)
        }
    }

    private fun showCalendar(calendar: TicketCalendar?) {
        // Copies the ticket's operation days into an ArrayList for the calendar fragment; if the
        // schedule is missing, the list stays empty.
        val operationalDays = ArrayList<String>()
        ticket?.schedule?.operationDays?.let {
            operationalDays.addAll(it)
        }
        // The calendar is shown through parentFragmentManager, so it opens alongside this dialog.
        // The current check-in time is preselected as chosenDate.
        SingleCalendarFragment.newInstance(
            ticketCalendar = calendar,
            operationDays = operationalDays,
            unifiedSearch = unifiedSearch,
            ticketSku = ticket?.sku ?: "",
            chosenDate = unifiedSearch.checkin?.time
        ).show(
            parentFragmentManager, "dialog"
        )
    }

    private fun successGetTicketCalendar(calendar: TicketCalendar?) {
        showCalendar(calendar)
    }
}
