/*
 * Runs a date-range picker for a check-in and check-out pair, seeded from optional Calendar extras
 * and sent back to the caller as an activity result. onCreate reads the extras, fills the two date
 * labels through updateCheckin and updateCheckout, and draws the range with highlightRange; later
 * taps on the calendar or on the header quick-link chips run the same update methods.
 * checkinCalendar, checkoutCalendar and selectedQuickLink are the shared state that these handlers
 * write and the done button reads. The quick-link chips are wired only when remote config enables
 * them. A range error shows a dialog, and that dialog's positive button closes the screen.
 */
package br.com.drarerio.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.ApiRequestType
import app.constants.BundleKey
import dialog.DialogCallback
import app.helpers.ErrorReporter as EventTracker
import app.helpers.RemoteConfigValues
import app.ui.components.CalendarDayDecorator as CalendarCellDecorator
import app.util.AnalyticsHelper
import app.util.DateHelper
import app.util.ObjectUtils
import app.util.UiUtils
import app.util.expandTouchAreas
import app.util.TextViewUtils.getRobotoMedium
import app.util.setGone
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityCalendarBinding
import br.com.drarerio.model.DialogComponents
import com.squareup.timessquare.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the DialogCallback for its own error dialog, so a failed range draw ends with the
 * activity closing.
 */
class CalendarActivity : BaseActivity(), DialogCallback {
    companion object

    /**
     * Set by the bundle extras, the quick links and the update methods; a non-null value in
     * onCreate decides whether a range is drawn at all.
     */
    private var checkinCalendar: Calendar? = null
    private var checkoutCalendar: Calendar? = null
    /**
     * Holds the analytics value of the chip last tapped; it is cleared by any manual date tap and
     * sent back as ENABLED_QUICK_LINK.
     */
    private var selectedQuickLink: String? = null

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCalendarBinding.inflate(layoutInflater) }

    /**
     * Computes whole nights between the two calendars for the interval label.
     */
    private fun updateTravelInterval(
        startDate: Calendar,
        endDate: Calendar,
    ) {
        val startTime = startDate.timeInMillis
        val endTime = endDate.timeInMillis
        val diff = endTime - startTime
        // Integer division truncates partial days; for example, 3 days and 5 hours of difference
        // (284,400,000 ms) gives 3.
        val daysDifference = diff / (1000 * 60 * 60 * 24)
        // Only counts above 1 use the formatted plural text; 1, 0 or a negative count all fall
        // back to the fixed singular text.
        val text =
            if (daysDifference > 1) {
                String.format(getString(R.string.tx_dailys_interval), daysDifference)
            } else {
                getString(R.string.tx_daily_interval)
            }
        binding.tvTravelInterval.text = text
    }

    /**
     * Called when the error dialog from highlightRange is confirmed, so that dialog closes the
     * picker.
     */
    override fun onClickPositiveButton() {
        this.finish()
    }

    /**
     * Returns all three chips to their unselected outline and text colour and forgets the chosen
     * link, so a manually picked range is not reported as a quick link.
     */
    private fun resetQuickLinks() {
        selectedQuickLink = null

        binding.headerCalendarGroup.tvTonight.background =
            UiUtils.getDrawable(
                this,
                R.drawable.border_blue_outline,
            )
        binding.headerCalendarGroup.tvNextWeekend.background =
            UiUtils.getDrawable(
                this,
                R.drawable.border_blue_outline,
            )
        binding.headerCalendarGroup.tvTomorrowNight.background =
            UiUtils.getDrawable(
                this,
                R.drawable.border_blue_outline,
            )

        binding.headerCalendarGroup.tvTonight.setTextColor(
            UiUtils.getColor(
                this,
                R.color.text_primary,
            ),
        )
        binding.headerCalendarGroup.tvNextWeekend.setTextColor(
            UiUtils.getColor(
                this,
                R.color.text_primary,
            ),
        )
        binding.headerCalendarGroup.tvTomorrowNight.setTextColor(
            UiUtils.getColor(
                this,
                R.color.text_primary,
            ),
        )
    }

    /**
     * Enlarges the tappable area of the three chips inside directchild by 16 on each side without
     * changing their drawn size.
     */
    private fun setupHeaderChips() {
        binding.headerCalendarGroup.directchild.expandTouchAreas(
            views =
                arrayOf<View>(
                    binding.headerCalendarGroup.tvTonight,
                    binding.headerCalendarGroup.tvTomorrowNight,
                    binding.headerCalendarGroup.tvNextWeekend,
                ),
            delegateRadius = 16,
        )
    }

    /**
     * Desenha o range de datas selecionada no calendário.
     */
    private fun highlightRange(
        visibleMonth: Calendar,
        dates: ArrayList<Date>,
    ) {
        // Re-initialises the picker from today up to visibleMonth each time, so every selected
        // date must fall in that window or init/withSelectedDates throws.
        try {
            binding.calendarView
                .init(
                    Date(),
                    visibleMonth.time,
                ).inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(dates)
        } catch (ex: Exception) {
            // The dialog passes this activity as its callback, so confirming it calls
            // onClickPositiveButton and finishes.
            UiUtils.showInfoDialog(
                this,
                DialogComponents(
                    null,
                    getString(R.string.error_select_date),
                    "OK",
                    null,
                    null,
                ),
                this,
            )
            // Reports the current check-in and check-out values with the exception message; a null
            // calendar becomes the text "null" through the string template.
            val map = HashMap<String, String>()
            map[BundleKey.CALENDAR_FIRST_DATE.value] = "${checkinCalendar?.time}"
            map[BundleKey.CALENDAR_LAST_DATE.value] = "${checkoutCalendar?.time}"
            map[BundleKey.ERROR_MESSAGE.value] = ex.localizedMessage ?: ""
            EventTracker.report(
                map,
                ApiRequestType.CALENDAR_SELECT_DATE.value,
            )
        }
    }

    /**
     * Returns null when nothing is selected; otherwise it sorts the picker's selectedDates list in
     * place and takes the latest entry.
     */
    private fun getLastSelectedDate(): Date? {
        if (binding.calendarView.selectedDates == null || binding.calendarView.selectedDates.size == 0) {
            return null
        }
        // Sorting is needed because the picker's list is not assumed to be in date order; without
        // it the last element might not be the range end.
        binding.calendarView.selectedDates.sort()
        return binding.calendarView.selectedDates[binding.calendarView.selectedDates.size - 1]
    }

    private fun getFirstSelectedDate(): Date? {
        if (binding.calendarView.selectedDates == null || binding.calendarView.selectedDates.size == 0) {
            return null
        }
        binding.calendarView.selectedDates.sort()
        return binding.calendarView.selectedDates[0]
    }

    /**
     * Each binder captures the same maxVisibleWeekend as the upper bound for the range it draws.
     */
    private fun bindQuickLinks(maxVisibleWeekend: Calendar) {
        bindTonightClick(maxVisibleWeekend)
        bindTomorrowNightClick(maxVisibleWeekend)
        bindNextWeekendClick(maxVisibleWeekend)
    }

    /**
     * When remote config turns the links off, the whole chip row is hidden and no click listeners
     * are set.
     */
    private fun setupHeader(maxVisibleWeekend: Calendar) {
        if (RemoteConfigValues.shouldShowHotelCalendarLinks()) {
            bindQuickLinks(maxVisibleWeekend)
            setupHeaderChips()
        } else {
            binding.headerCalendarGroup.directchild.setGone()
        }
    }

    /**
     * Gives the tapped chip the filled style and white text and resets every other chip passed in
     * to the outline style.
     */
    private fun highlightQuickLink(
        selected: TextView,
        vararg others: TextView,
    ) {
        selected.setTextColor(UiUtils.getColor(this, R.color.white))
        selected.background = UiUtils.getDrawable(this, R.drawable.border_filled_secondary)

        others.forEach {
            it.background = UiUtils.getDrawable(this, R.drawable.border_blue_outline)
            it.setTextColor(
                UiUtils.getColor(
                    this,
                    R.color.text_primary,
                ),
            )
        }
    }

    /**
     * Offsets both ends from the current moment by the given amounts of the given field, stores
     * them as the check-in and check-out, updates both labels and then redraws the picker with the
     * two dates.
     */
    private fun selectDateRange(
        field: Int,
        startAmount: Int,
        endAmount: Int,
        visibleMonth: Calendar,
    ) {
        // Only the two end dates go in; in RANGE mode the picker fills in the days between them.
        val dates = ArrayList<Date>()
        // Check-in date calculation
        val calendarCheckin =
            Calendar.getInstance().apply {
                add(field, startAmount)
            }
        checkinCalendar = calendarCheckin

        // Check-out date calculation
        val calendarCheckout =
            Calendar.getInstance().apply {
                add(field, endAmount)
            }
        checkoutCalendar = calendarCheckout

        // Update check-in date
        val checkinDate =
            Calendar
                .getInstance()
                .apply {
                    add(field, startAmount)
                }.time
        updateCheckin(checkinDate)

        // Update check-out date
        val checkoutDate =
            Calendar
                .getInstance()
                .apply {
                    add(field, endAmount)
                }.time
        updateCheckout(checkoutDate)

        // updateCheckin and updateCheckout have already replaced both fields with fresh calendars,
        // so these are the dates shown in the labels.
        checkinCalendar?.time?.let {
            dates.add(it)
        }
        checkoutCalendar?.time?.let {
            dates.add(it)
        }
        highlightRange(visibleMonth, dates)
    }

    /**
     * Selects a Friday-to-Sunday weekend and records NEXT_WEEKEND as the chosen link.
     */
    private fun bindNextWeekendClick(maxVisibleWeekend: Calendar) {
        binding.headerCalendarGroup.tvNextWeekend.setOnClickListener {
            // Set before the range is drawn so the done button can report it until a manual tap
            // clears it.
            selectedQuickLink = AnalyticsParam.NEXT_WEEKEND.value
            AnalyticsHelper.trackStringProperty(
                value = "Click_Links_Rapidos_Options",
                param = AnalyticsParam.NEXT_WEEKEND,
                event = AnalyticsEvent.CLICK_LINKS_RAPIDOS,
            )
            val nextWeekendView = binding.headerCalendarGroup.tvNextWeekend
            val tonightView = binding.headerCalendarGroup.tvTonight
            val tomorrowNightView = binding.headerCalendarGroup.tvTomorrowNight
            highlightQuickLink(nextWeekendView, tonightView, tomorrowNightView)

            // Selects from the coming Friday (today, if it is Friday) to the Sunday after it
            val calendar = Calendar.getInstance()
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, with FRIDAY = 6.
            val today = calendar.get(Calendar.DAY_OF_WEEK)
            if (today != Calendar.FRIDAY) {
                // Adds 7 before the modulo so the result stays non-negative; for example, Monday
                // (2) gives (7 - 2 + 6) % 7 = 4, Saturday (7) gives 6 and Sunday (1) gives 5, each
                // landing on the next Friday, and the end is 2 days later, on the Sunday.
                val daysUntilFriday = (7 - today + Calendar.FRIDAY) % 7
                selectDateRange(
                    field = Calendar.DAY_OF_YEAR,
                    startAmount = daysUntilFriday,
                    endAmount = daysUntilFriday + 2,
                    visibleMonth = maxVisibleWeekend,
                )
            } else {
                // On a Friday the range starts today and ends on Sunday.
                selectDateRange(
                    field = Calendar.DAY_OF_MONTH,
                    startAmount = 0,
                    endAmount = 2,
                    visibleMonth = maxVisibleWeekend,
                )
            }
        }
    }

    // Binding for TvTomorrowNight
    private fun bindTomorrowNightClick(maxVisibleWeekend: Calendar) {
        // Selects tomorrow through the day after and records TOMORROW_NIGHT as the chosen link.
        binding.headerCalendarGroup.tvTomorrowNight.setOnClickListener {
            selectedQuickLink = AnalyticsParam.TOMORROW_NIGHT.value
            AnalyticsHelper.trackStringProperty(
                value = "Click_Links_Rapidos_Options",
                param = AnalyticsParam.TOMORROW_NIGHT,
                event = AnalyticsEvent.CLICK_LINKS_RAPIDOS,
            )
            val tomorrowNightView = binding.headerCalendarGroup.tvTomorrowNight
            val tonightView = binding.headerCalendarGroup.tvTonight
            val nextWeekendView = binding.headerCalendarGroup.tvNextWeekend
            highlightQuickLink(tomorrowNightView, tonightView, nextWeekendView)
            // Start is tomorrow, end is day after tomorrow
            selectDateRange(
                field = Calendar.DAY_OF_MONTH,
                startAmount = 1,
                endAmount = 2,
                visibleMonth = maxVisibleWeekend,
            )
        }
    }

    // Binding for TvTonight
    private fun bindTonightClick(maxVisibleWeekend: Calendar) {
        // Selects today through tomorrow and records TONIGHT as the chosen link.
        binding.headerCalendarGroup.tvTonight.setOnClickListener {
            selectedQuickLink = AnalyticsParam.TONIGHT.value
            AnalyticsHelper.trackStringProperty(
                value = "Click_Links_Rapidos_Options",
                param = AnalyticsParam.TONIGHT,
                event = AnalyticsEvent.CLICK_LINKS_RAPIDOS,
            )
            val tonightView = binding.headerCalendarGroup.tvTonight
            val tomorrowNightView = binding.headerCalendarGroup.tvTomorrowNight
            val nextWeekendView = binding.headerCalendarGroup.tvNextWeekend
            highlightQuickLink(tonightView, tomorrowNightView, nextWeekendView)
            // Start is today, end is tomorrow
            selectDateRange(
                field = Calendar.DAY_OF_MONTH,
                startAmount = 0,
                endAmount = 1,
                visibleMonth = maxVisibleWeekend,
            )
        }
    }

    /**
     * Wraps a Date in a Calendar built with the default time zone and locale; the done button uses
     * it to return Calendar extras.
     */
    private fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

    /**
     * Shows the check-in as day, abbreviated month and four-digit year in the default locale, then
     * stores the date as checkinCalendar; unlike updateCheckout, it does not refresh the interval.
     */
    fun updateCheckin(date: Date) {
        val simpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
        val simpleMonthFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val simpleYearFormat = SimpleDateFormat("yyyy", Locale.getDefault())

        // Removes any period the locale adds to its abbreviated month name before the name goes
        // into the label.
        binding.checkinMonthDateTextView.text =
            String.format(
                getString(R.string.checkin_selected_hotel),
                simpleDateFormat.format(date),
                simpleMonthFormat.format(date).replace(".", ""),
                simpleYearFormat.format(date),
            )
        // This replaces any calendar set earlier, including one from a quick link.
        checkinCalendar = DateHelper.toCalendar(date)
    }

    fun updateCheckout(date: Date) {
        val simpleDateFormat = SimpleDateFormat("dd", Locale.getDefault())
        val simpleMonthFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val simpleYearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        binding.checkoutMonthDateTextView.text =
            String.format(
                getString(R.string.checkout_selected_hotel),
                simpleDateFormat.format(date),
                simpleMonthFormat.format(date).replace(".", ""),
                simpleYearFormat.format(date),
            )
        checkoutCalendar = DateHelper.toCalendar(date)

        // Recomputes the night count only when both ends exist, taking check-in first and
        // check-out second.
        ObjectUtils.invokeIfAllNonNull(*arrayOf(checkinCalendar, checkoutCalendar)) {
            val start = it[0] as Calendar
            val end = it[1] as Calendar
            updateTravelInterval(start, end)
        }
    }

    /**
     * Builds the initial state from the extras, draws the picker, wires the date listener and done
     * button, and sets up the header last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Two years ahead of now is the upper bound passed to every picker initialisation, both
        // here and through the quick links.
        val visibleMonth = Calendar.getInstance()
        visibleMonth.add(Calendar.YEAR, 2)
        val dates = ArrayList<Date>()
        val bundle = intent.extras
        // The flag chooses only the screen name, which tells a start from the hotel detail apart
        // from a start from search.
        val openedFromHotelDetail = bundle?.getBoolean("OPENED_FROM_HOTEL_DETAIL") ?: false
        screenName =
            if (openedFromHotelDetail) "calendar-hotel-detail" else "calendar-hotel-search"
        bundle?.let {
            val calendar: Calendar? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "KEY_POSITION_START",
                        Calendar::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("KEY_POSITION_START") as? Calendar
                }

            // Keeps the received Calendar instance itself in place of the copy updateCheckin made,
            // so its time zone and fields carry through.
            calendar?.let { cal ->
                updateCheckin(cal.time)
                checkinCalendar = cal
            }
        }
        bundle?.let {
            val calendar: Calendar? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "KEY_POSITION_END",
                        Calendar::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("KEY_POSITION_END") as? Calendar
                }

            calendar?.let { cal ->
                updateCheckout(cal.time)
                checkoutCalendar = cal
            }
        }
        // A range is drawn only when a check-in was supplied; a check-out on its own is ignored
        // here and leaves no dates selected.
        if (checkinCalendar != null) {
            checkinCalendar?.time?.let {
                dates.add(it)
            }

            // Takes the supplied check-out only when it is strictly after the check-in; a missing,
            // equal or earlier one falls through to the default.
            if (checkoutCalendar !=
                null &&
                checkoutCalendar?.time !=
                null &&
                checkoutCalendar?.time?.compareTo(checkinCalendar?.time) ?: 0 > 0
            ) {
                checkoutCalendar?.time?.let { dates.add(it) }
            } else {
                // Defaults the check-out to two days from now, not two days after the check-in, so
                // a distant check-in can end up with an earlier check-out.
                checkoutCalendar =
                    Calendar.getInstance().apply {
                        add(
                            Calendar.DAY_OF_MONTH,
                            2,
                        )
                    }
                checkoutCalendar?.time?.let { dates.add(it) }
            }

            ObjectUtils.invokeIfAllNonNull(*arrayOf(checkinCalendar, checkoutCalendar)) {
                val start = it[0] as Calendar
                val end = it[1] as Calendar
                updateTravelInterval(start, end)
            }
        } else {
            binding.checkinMonthDateTextView.text = getString(R.string.tx_no_date_selected)
            binding.tvTravelInterval.text = getString(R.string.tx_select_checkin)
        }

        // Decorators must be set before highlightRange initialises the picker so the first draw
        // uses them.
        binding.calendarView.setDecorators(listOf(CalendarCellDecorator(this)))
        // Desenha o range de datas selecionada.
        highlightRange(visibleMonth, dates)
        binding.calendarView.setOnInvalidDateSelectedListener {
            /* Não implementar */
        }

        // Keeps the labels in step with manual taps; which label changes depends on whether the
        // tapped date is now the earliest or latest selected date.
        binding.calendarView.setOnDateSelectedListener(
            object : CalendarPickerView.OnDateSelectedListener {
                override fun onDateUnselected(date: Date) {
                    // Resets the check-in label only when the removed date was the earliest one;
                    // the check-out label is cleared on every unselect.
                    if (date == getFirstSelectedDate()) {
                        binding.checkinMonthDateTextView.text = getString(R.string.tx_checkin)
                    }
                    binding.checkoutMonthDateTextView.text = ""
                }

                override fun onDateSelected(date: Date) {
                    // A manual tap drops the quick-link highlight and the recorded link.
                    resetQuickLinks()

                    if (date == getFirstSelectedDate()) {
                        updateCheckin(date)
                    } else if (date == getLastSelectedDate()) {
                        updateCheckout(date)
                    }
                    // With a single date selected, the interval label asks for the check-out date
                    // instead of showing a count.
                    if (binding.calendarView.selectedDates.size == 1) {
                        binding.tvTravelInterval.text = getString(R.string.tx_select_checkout)
                    }
                }
            },
        )
        // Applies the medium typeface to the done button and sets its click logic.
        val textView: Button = binding.doneButton
        textView.typeface = getRobotoMedium(textView)
        textView.setOnClickListener {
            // Reads both ends back from the picker, not from the stored fields, so the result
            // matches what is drawn.
            var start = getFirstSelectedDate()?.toCalendar()
            var end = getLastSelectedDate()?.toCalendar()

            if (start != null &&
                end != null
            ) {
                // Returns the range only when check-out is strictly after check-in; a one-day
                // selection, where start equals end, gets the select-dates toast instead.
                if (end.time.after(start.time)) {
                    val returnIntent =
                        Intent().apply {
                            putExtra("KEY_POSITION_START", start)
                            putExtra("KEY_POSITION_END", end)
                            putExtra("ENABLED_QUICK_LINK", selectedQuickLink)
                            // Passes back the caller's REQUEST_CODE extra, or 0 when it was
                            // absent, so the caller can tell which request this result answers.
                            putExtra("REQUEST_CODE", this@CalendarActivity.intent.getIntExtra("REQUEST_CODE", 0))
                        }
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    Toast.makeText(
                        it.context,
                        R.string.hotel_select_dates_toast,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            } else {
                // Shown when nothing is selected.
                Toast.makeText(
                    it.context,
                    getString(R.string.error_select_date),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        // Back navigation in the toolbar closes the screen without setting a result.
        binding.headerCalendarGroup.toolbarLayout.setNavigationOnClickListener { finish() }

        // Runs last so the quick links capture the same two-year bound used for the first draw.
        setupHeader(visibleMonth)
    }
}
