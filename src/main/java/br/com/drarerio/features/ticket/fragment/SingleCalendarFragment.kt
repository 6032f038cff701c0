/*
 * Shows a single-date ticket calendar that runs from today up to two years ahead, and asks the
 * shared TicketViewModel whether the picked date has availability. onCreate reads the arguments
 * that newInstance packs and subscribes to the view model's availability, error and loading
 * streams. Picking a date in the view starts a fetch, and those streams then update the bottom
 * panel and the done button. Inside six months a date is selectable only if it has an availability
 * entry; later dates are limited to the ticket's operation weekdays. The done button opens the
 * ticket last returned by a successful fetch.
 */
package br.com.drarerio.features.ticket.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.SingleFragmentCalendarBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import br.com.drarerio.model.DialogComponents
import dialog.DialogCallback
import com.squareup.timessquare.CalendarPickerView
import app.constants.ActivityStatus
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.ui.components.CalendarDayDecorator as TicketDayDecorator
import app.helpers.ErrorReporter as Analytics
import hurb.com.domain.base.State
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketCalendar
import hurb.com.network.remote.GraphException
import hurb.com.network.search.remote.request.SearchResultItemOperationDays
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ticket.TicketViewModel
import app.util.DateHelper
import app.util.TextViewUtils
import app.util.TicketUtils
import app.util.UiUtils
import app.util.setGone
import app.util.setVisible

/**
 * Full screen dialog where a single date is picked for a ticket.
 */
class SingleCalendarFragment : BaseDialogFragment(), DialogCallback {
    /**
     * Only non-null between onCreateView and onDestroyView; the binding getter throws through !!
     * outside that window.
     */
    private var _binding: SingleFragmentCalendarBinding? = null
    private val binding get() = _binding!!
    /**
     * Date picked in the calendar, kept so the asynchronous availability and error results can
     * redraw the panel for it.
     */
    private var dateSelected: Date? = null
    /**
     * Ticket from the latest fetch that had a sku; it stays null otherwise, and then the done
     * button does nothing.
     */
    private var ticket: Ticket? = null
    /**
     * Uses the typed getSerializable overload on API 33 and later and a cast below it; falls back
     * to a fresh UnifiedSearch. The lazy instance is later changed in place through its checkin.
     */
    val unifiedSearch: UnifiedSearch by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("unifiedSearch", UnifiedSearch::class.java)
            } else {
                it.getSerializable("unifiedSearch") as? UnifiedSearch
            }
        } ?: UnifiedSearch()
    }
    /**
     * Empty when the argument is missing, and is still passed to fetchAvailability as is.
     */
    val ticketSku: String by lazy {
        arguments?.getString("ticketSku") ?: ""
    }
    /**
     * Date to preselect when the calendar is built; it is also copied into unifiedSearch.checkin.
     */
    private val chosenDate: Date? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("chosenDate", Date::class.java)
            } else {
                it.getSerializable("chosenDate") as? Date
            }
        }
    }
    private var ticketCalendar: TicketCalendar? = null
    private var operationDays: ArrayList<String> = ArrayList()

    /**
     * Starts as the current moment and is replaced by the last built date; the error report sends
     * its time.
     */
    private var dateSelectedCalendar: Calendar = Calendar.getInstance()
    private val ticketViewModel: TicketViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Style is applied before super.onCreate so the dialog is created with the full-screen
        // theme.
        setStyle(
            STYLE_NO_TITLE,
            R.style.FullScreenDialogStyle
        )
        super.onCreate(savedInstanceState)

        operationDays = arguments?.getStringArrayList("operationDays") ?: ArrayList()
        ticketCalendar = arguments?.getSerializable("ticketCalendar") as? TicketCalendar

        setFirebaseScreenName(FIREBASE_SCREEN_NAME)

        // All three observers are tied to the fragment's lifecycle and route view-model results to
        // the handlers at the bottom of the class.
        ticketViewModel.availabilityLiveData.observe(this) {
            successGetTicket(it)
        }

        ticketViewModel.ticketErrorLiveData.observe(this) {
            onError(it)
        }

        ticketViewModel.ticketLoadingLiveData.observe(this) {
            onLoading(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SingleFragmentCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.title = getString(R.string.toolbar_step_two_things_to_do)

        // The name is kept, but the value is two years ahead; it is the upper bound of every
        // calendar init here.
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, 2)

        initCalendarSingleWithoutSomeDates(nextYear)

        binding.calendarView.setDecorators(listOf(context?.let { TicketDayDecorator(it) }))

        binding.calendarView.setOnDateSelectedListener(object :
            CalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date?) {
                // In SINGLE mode the selection holds one date, so this fetches only when the
                // callback's date is that selection.
                if (date == minDate()) {
                    binding.clBottomContainer.setVisible()

                    dateSelected = date

                    // Sends the date as yyyy-MM-dd; a missing party size defaults to 1 adult, 0
                    // children and an empty ages string.
                    ticketViewModel.fetchAvailability(
                        ticketSku,
                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.getDefault()
                        ).format(date ?: "").toString(),
                        unifiedSearch.adults ?: 1,
                        unifiedSearch.children ?: 0,
                        unifiedSearch.childrenAge ?: ""
                    )
                }
            }

            override fun onDateUnselected(date: Date?) {

            }
        })

        // Invalid dates are ignored.
        binding.calendarView.setOnInvalidDateSelectedListener {
        }

        // Opens the ticket only when a date is selected and a ticket with a sku has arrived; the
        // value returned by show is invoked at once.
        binding.doneButton.run {
            typeface = TextViewUtils.getRobotoMedium(this)
            setOnClickListener {
                // With one selected date, min and max are the same day; both are null when nothing
                // is selected.
                val calendar = minDate()?.toCalendar()
                val calendarLast = maxDate()?.toCalendar()

                if (calendar != null && calendarLast != null) {
                    ticket?.let {
                        val ticketItem =
                            it.let { ticketItem -> TicketUtils.createTicketItem(ticketItem) }
                        ticketItem.show(
                            context,
                            it,
                            unifiedSearch,
                            childFragmentManager
                        )()

                    }

                } else {
                    Toast.makeText(context, getString(R.string.error_select_date), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Copies the preselected date into the search as its check-in.
        chosenDate?.let { date ->
            Calendar
                .getInstance()
                .also {
                    it.time = date
                    unifiedSearch.checkin = it
                }
        }
    }

    /**
     * Shows the picked date as day, abbreviated month with dots removed, and year, so a month
     * printed as "mar." reads "mar". With error set, it shows the no-ticket text and disables
     * done. Without it, the button is left as onLoading set it. Either way the date becomes the
     * search check-in.
     */
    private fun buildSelectedDate(date: Date, error: Boolean = false) {
        binding.run {
            clBottomContainer.setVisible()
            textViewSelectedDateTitle.setVisible()
            textViewSelectedDate.setVisible()

            val yearFormat = SimpleDateFormat(
                "yyyy",
                Locale.getDefault()
            )
            val dateFormat = SimpleDateFormat(
                "dd",
                Locale.getDefault()
            )
            val dayMonth = SimpleDateFormat(
                "MMM",
                Locale.getDefault()
            )
            textViewSelectedDate?.text = String.format(
                getString(R.string.checkin_selected), dateFormat.format(date)
                , dayMonth.format(date).replace(".", "") + " " + yearFormat.format(date)
            )

            if (error) {
                textViewInfoNoTicket.setVisible()
                doneButton.isEnabled = false
            } else {
                textViewInfoNoTicket.setGone()
            }

            dateSelectedCalendar = DateHelper.toCalendar(date)

            unifiedSearch.checkin = dateSelectedCalendar
        }
    }

    /**
     * The calendar gets a first init so a filter can be attached. The finally block then inits it
     * again, whether or not the filter setup threw, and preselects chosenDate when there is one.
     */
    private fun initCalendarSingleWithoutSomeDates(nextYear: Calendar) {
        binding.calendarView
            .init(
                Date(),
                nextYear.time
            )
            .inMode(
                CalendarPickerView.SelectionMode.SINGLE
            )
        try {
            // The name is kept, but the value is the current moment moved six months ahead and is
            // the cut-off for the availability rule.
            val january2022 = Calendar.getInstance()
            val daysAvailable = arrayListOf<Int>()
            var ticketEvenlyDays: ArrayList<String>? = operationDays
            // An ALL entry drops the list, so daysAvailable stays empty and no weekday limit
            // applies after the cut-off.
            if (ticketEvenlyDays != null && ticketEvenlyDays.contains(SearchResultItemOperationDays.ALL.value)) {
                ticketEvenlyDays = null
            }
            // Each operation-day string becomes its dayWeek number, which is compared below with
            // Calendar.DAY_OF_WEEK.
            ticketEvenlyDays?.forEach { ticketOperationDate ->
                daysAvailable.add(
                    SearchResultItemOperationDays.fromSearchResultItemOperationDays(
                        ticketOperationDate
                    ).dayWeek
                )
            }
            val dateFormat = "yyyy-MM-dd"

            january2022.add(Calendar.MONTH, 6)

            // Within the next six months a date needs an availability entry;
            // later dates are limited to the operation weekdays.
            binding.calendarView.setDateSelectableFilter { date ->
                if (date.before(january2022.time)) {
                    // Keeps the availability entries whose date string equals this day formatted
                    // as yyyy-MM-dd.
                    val elementInTicketAvailabilities =
                        ticketCalendar?.availabilities?.filter { calendarAvailability ->
                            val formatDate = DateHelper.formatDate(date, dateFormat)

                            calendarAvailability.date.equals(formatDate)
                        }

                    // Selectable when at least one entry matched; when ticketCalendar or its
                    // availabilities is null, the day is selectable.
                    elementInTicketAvailabilities?.any { true } ?: true
                } else {
                    // The passed Calendar is reused to read the weekday. For example, if only the
                    // day mapped to Calendar.SATURDAY is listed, only Saturdays after the cut-off
                    // pass.
                    if (daysAvailable.isNotEmpty()) {
                        nextYear.time = date
                        daysAvailable.contains(nextYear.get(Calendar.DAY_OF_WEEK))
                    } else true
                }
            }
        } catch (e: Exception) {
            // If the filter setup fails, the user gets an info dialog with this fragment as its
            // callback, and the failure is reported.
            context?.let {
                UiUtils.showInfoDialog(
                    it,
                    DialogComponents(
                        null,
                        getString(R.string.error_select_date),
                        "OK",
                        null,
                        null
                    ),
                    this
                )
            }

            val dataToSend = HashMap<String, String>()
            // Holds the last built date, or the creation time when none has been built yet.
            dataToSend[BundleKey.CALENDAR_FIRST_DATE.value] = dateSelectedCalendar.time.toString()
            dataToSend[BundleKey.ERROR_MESSAGE.value] = e.localizedMessage ?: ""

            Analytics.report(
                dataToSend,
                ApiRequestType.CALENDAR_SELECT_DATE.value
            )
        } finally {
            if (chosenDate != null) {
                binding.calendarView
                    .init(Date(), nextYear.time)
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
                    .withSelectedDate(chosenDate)
            } else {
                binding.calendarView
                    .init(Date(), nextYear.time)
                    .inMode(CalendarPickerView.SelectionMode.SINGLE)
            }
        }
    }

    /**
     * Returns the last date of the sorted selection, or null when the selection is null or empty.
     */
    private fun maxDate(): Date? {
        return if (binding.calendarView.selectedDates == null || binding.calendarView.selectedDates.size == 0) {
            null
        } else {
            binding.calendarView.selectedDates.sort()
            binding.calendarView.selectedDates[binding.calendarView.selectedDates.size - 1]
        }
    }

    /**
     * Returns the first date of the sorted selection, or null when nothing is selected; the date
     * listener and the done button compare against it.
     */
    private fun minDate(): Date? {
        return if (binding.calendarView.selectedDates == null || binding.calendarView.selectedDates.size == 0) {
            null
        } else {
            binding.calendarView.selectedDates.sort()
            binding.calendarView.selectedDates[0]
        }
    }

    /**
     * A null state is ignored. The cause's cause is inspected, and the picked date is first
     * redrawn in its error form.
     */
    private fun onError(state: State.Error?) {
        state ?: return

        val throwable = state.cause?.cause

        dateSelected?.let {
            buildSelectedDate(it, true)
        }

        if (throwable is GraphException) {
            // For the availability-updating code, the HTML warning replaces the generic no-ticket
            // text.
            if (throwable.code == ActivityStatus.ACTIVITY_DISPONIBILITY_UPDATING.value) {
                binding.disponibilityInformer.bindTexts(

                    HtmlCompat.fromHtml(
                        getString(R.string.ticket_disponibility_updating_warning),
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                )
                binding.disponibilityInformer.setVisible()
                binding.textViewInfoNoTicket.setGone()
            }
        }
    }

    /**
     * Null keeps the button visible but disabled. True disables it while loading, and false
     * enables it. A non-null value also hides the date texts and warnings until a result redraws
     * them.
     */
    private fun onLoading(t: Boolean?) {
        if (t != null) {
            binding.textViewSelectedDateTitle.setGone()
            binding.textViewSelectedDate.setGone()
            binding.textViewInfoNoTicket.setGone()
            binding.disponibilityInformer.setGone()
            if (t) {
                binding.doneButton.setVisible()
                binding.doneButton.isEnabled = false
            } else {
                binding.doneButton.setVisible()
                binding.doneButton.isEnabled = true

            }
        } else {
            binding.doneButton.setVisible()
            binding.doneButton.isEnabled = false
        }
    }

    /**
     * Ignored when no date is picked. A null ticket or a missing sku clears the stored ticket and
     * shows the no-ticket state.
     */
    private fun successGetTicket(ticket: Ticket?) {
        dateSelected?.let {
            if (ticket == null || ticket.sku == null) {
                this.ticket = null
                buildSelectedDate(it, true)
            } else {
                this.ticket = ticket

                buildSelectedDate(it)
            }

        }
    }

    private fun Date.toCalendar(): Calendar {
        return Calendar.getInstance().apply { time = this@toCalendar }
    }
    /**
     * Intentionally empty; the info dialog needs no follow-up action.
     */
    override fun onClickPositiveButton() {

    }

    companion object {
        private const val FIREBASE_SCREEN_NAME = "calendar-ticket-detail"

        /**
         * The bundle keys must match the ones read by the lazy properties and by onCreate. Null
         * values are stored as is, and the readers then fall back to their defaults.
         */
        fun newInstance(
            ticketCalendar: TicketCalendar?,
            operationDays: ArrayList<String>?,
            unifiedSearch: UnifiedSearch?,
            ticketSku: String?,
            chosenDate: Date?
        ): SingleCalendarFragment {
            return SingleCalendarFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("ticketCalendar", ticketCalendar)
                    it.putStringArrayList("operationDays", operationDays)
                    it.putSerializable("unifiedSearch", unifiedSearch)
                    it.putString("ticketSku", ticketSku)
                    it.putSerializable("chosenDate", chosenDate)
                }
            }

        }

    }
}
