/*
 * Helpers for formatting, parsing and comparing dates as days. Two SimpleDateFormat instances, for
 * yyyy-MM-dd and dd-MM-yyyy, are built once, with the locale current at object initialisation, and
 * every ISO and day-month-year helper shares them. The other format getters build a new instance
 * per call, with month-first order for English and day-first order for any other language.
 * Locale-aware parsing goes through LocalDateParser's per-thread formatter, and the trailing
 * wrappers forward to the extension forms.
 */
package app.util

import hurb.com.domain.search.model.UnifiedSearch

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.format.DateTimeFormat

import logging.Logger

object DateHelper {

val Date.toCalendar: Calendar get() = Calendar.getInstance().apply { time = this@toCalendar }

fun Date.format(pattern: String): String {
    SimpleDateFormat(pattern, Locale.getDefault()).run {
        return format(this@format)
    }
}

fun Date.format(dateFormat: DateFormat): String {
    return dateFormat.format(this)
}

@JvmStatic
fun Calendar?.formatIsoDate(): String? {
    return this?.run { isoDateFormat.format(this.time) }
}

fun Calendar?.formatDmy(): String? {
    return this?.run { dayMonthYearFormat.format(this.time) }
}
/**
 * Same result as formatIsoDate; null gives null.
 */
fun Calendar?.formatIsoDateSafe(): String? = this?.run { isoDateFormat.format(this.time) }

fun Calendar?.formatDmySafe(): String? = this?.run { dayMonthYearFormat.format(this.time) }

/**
 * Reverses three slash-separated parts into dash order, so a/b/c becomes c-b-a; fewer than three
 * parts throws.
 */
fun reverseDateParts(dateString: String): String {
    dateString.split("/").run {
        return String.format("%s-%s-%s", this[2], this[1], this[0])
    }
}

private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

private val dayMonthYearFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

/**
 * The ParsePosition overload returns null instead of throwing on unreadable text, and ignores
 * anything after a valid date.
 */
fun String.toLocalDate(): Date? = LocalDateParser.localDateFormat.get()?.parse(this, ParsePosition(0))

fun getLongDateFormat(): SimpleDateFormat =
    when (Locale.getDefault().language) {
        "en" -> SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
        "pt" -> SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        else -> SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    }

fun getShortDateFormat(): SimpleDateFormat =
    when (Locale.getDefault().language) {
        "en" -> SimpleDateFormat("MMM dd", Locale.getDefault())
        "pt" -> SimpleDateFormat("dd MMM", Locale.getDefault())
        else -> SimpleDateFormat("dd MMM", Locale.getDefault())
    }

fun getMonthDayYearFormat(): SimpleDateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())

fun getIsoFormat(): SimpleDateFormat = isoDateFormat

fun getDatePattern(): String =
    when (Locale.getDefault().language) {
        "en" -> "MM/dd/yyyy"
        "pt" -> "dd/MM/yyyy"
        else -> "dd/MM/yyyy"
    }

/**
 * English gets 12-hour time with AM/PM; other languages get 24-hour time followed by a literal h.
 */
fun getTimePattern(): String = when (Locale.getDefault().language) {
    "en" -> "hh:mm a"
    "pt" -> "HH:mm'h'"
    else -> "HH:mm'h'"
}

/**
 * Z renders the zone as a numeric offset such as +0000.
 */
fun getIsoPattern(): String = "yyyy-MM-dd'T'HH:mm:ssZ"

fun getIsoPatternWithMillis(): String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

fun getCurrentTimeMillis(): Long = Calendar.getInstance().timeInMillis

/**
 * Both dates are rendered as dd/MM/yyyy and compared as strings, so time of day is ignored; Joda
 * throws if date does not fit pattern.
 */
fun isToday(date: String, pattern: String): Boolean {
    val dateWithoutTimeOfDay = DateTimeFormat
        .forPattern(pattern)
        .parseDateTime(date)
        .toString("dd/MM/yyyy")

    val today = Calendar
        .getInstance()
        .time
        .format("dd/MM/yyyy")

    return today == dateWithoutTimeOfDay
}

fun daysBetween(format: SimpleDateFormat, fromDate: String, toDate: String): Long {
    var dayCount:Long = 0
    try {
        // A parse failure is logged and leaves 0, and a null parse counts as epoch zero. convert
        // truncates toward zero, so 36 hours apart gives 1, and toDate before fromDate gives a
        // negative count.
        dayCount = TimeUnit.DAYS.convert((format.parse(toDate)?.time ?: 0L) - (format.parse(fromDate)?.time ?: 0L), TimeUnit.MILLISECONDS)
    } catch (e: Exception) {
        Logger.tag("Error ").log(e.message ?: "")
        e.printStackTrace()
    }
    return dayCount
}

fun Calendar.daysToToday(): Int {
    val dayMillis = (1000 * 60 * 60 * 24).toLong()

    // Positive for a future calendar; division truncates, so 23 hours ahead gives 0 and 25 hours
    // ahead gives 1.
    return ((this.timeInMillis - Calendar.getInstance().timeInMillis) / dayMillis).toInt()
}

fun Calendar.isBeforeDay(otherDay: Calendar): Boolean {
    val sameDay =
        get(Calendar.DAY_OF_MONTH) to
                otherDay.get(Calendar.DAY_OF_MONTH)
    val sameMonth =
        get(Calendar.MONTH) to
                otherDay.get(Calendar.MONTH)
    val sameYear =
        get(Calendar.YEAR) to
                otherDay.get(Calendar.YEAR)

    // Compares year, then month, then day; the same day also returns true.
    return when {
        sameYear.first < sameYear.second -> true
        sameYear.first == sameYear.second -> when {
            sameMonth.first < sameMonth.second -> true
            sameMonth.first == sameMonth.second -> sameDay.first <= sameDay.second
            else -> false
        }
        else -> false
    }
}

fun Calendar.isAfterToday(): Boolean {
    val today = Calendar.getInstance()
    val sameDay =
        get(Calendar.DAY_OF_MONTH) to today.get(Calendar.DAY_OF_MONTH)
    val sameMonth =
        get(Calendar.MONTH) to today.get(Calendar.MONTH)
    val sameYear =
        get(Calendar.YEAR) to today.get(Calendar.YEAR)

    // Mirrors isBeforeDay against now, so any time today returns true, as does any later day.
    return when {
        sameYear.first > sameYear.second -> true
        sameYear.first == sameYear.second -> when {
            sameMonth.first > sameMonth.second -> true
            sameMonth.first == sameMonth.second -> sameDay.first >= sameDay.second
            else -> false
        }
        else -> false
    }
}

/**
 * Seconds and minutes are always overwritten, with 0 by default; hour and day change only when
 * given, and milliseconds stay as they are.
 */
fun Calendar.setTimeFields(
    second: Int = 0,
    minute: Int = 0,
    hour: Int? = null,
    day: Int? = null
) {
    set(Calendar.SECOND, second)
    set(Calendar.MINUTE, minute)
    hour?.let { set(Calendar.HOUR_OF_DAY, it) }
    day?.let { set(Calendar.DAY_OF_MONTH, it) }
}

fun UnifiedSearch.formatStayRange(): String? {
    val format = SimpleDateFormat("dd MMM", Locale.getDefault())
    // Null unless both check-in and check-out have a time; each is shown as day and short month,
    // joined by a dash.
    checkin?.time?.let {
        checkout?.time?.let {
            val checkin = format.format(checkin?.time ?: 0)
            val checkout = format.format(checkout?.time ?: 0)
            return "$checkin - $checkout"
        }
    }
    return null
}

/**
 * Uses the shared yyyy-MM-dd format; parse(String) throws ParseException on unreadable text.
 */
fun String.parseIsoCalendar(): Calendar? = isoDateFormat.parse(this)?.toCalendar

fun Calendar.formatDate(pattern: String): String = time.format(pattern)

@JvmName("formatDateOf")
fun Date.formatDate(pattern: String): String = format(pattern)

fun formatDate(date: Date, pattern: String): String = date.format(pattern)

@JvmStatic
fun formatDate(calendar: Calendar?): String? = calendar.formatIsoDate()

fun parseLocalizedDate(date: String?): Calendar? = date?.let { LocalDateParser.parseDate(it) }

fun datePattern(): String = getDatePattern()

fun getDefaultDatePattern(): String = getDatePattern()

@get:JvmName("isoPatternValue")
val isoPattern: String get() = getIsoPattern()

@get:JvmName("timePatternValue")
val timePattern: String get() = getTimePattern()

/**
 * Each read builds a new formatter for the current locale.
 */
@get:JvmName("longDateFormatValue")
val longDateFormat: SimpleDateFormat get() = getLongDateFormat()

// The same helpers called with the receiver as the first argument.
@JvmName("toCalendarOf")
fun toCalendar(date: Date): Calendar = date.toCalendar

@JvmName("isAfterTodayOf")
fun isAfterToday(calendar: Calendar): Boolean = calendar.isAfterToday()

@JvmName("formatIsoDateOf")
fun formatIsoDate(calendar: Calendar?): String? = calendar.formatIsoDate()

@JvmName("formatIsoDateSafeOf")
fun formatIsoDateSafe(calendar: Calendar?): String? = calendar.formatIsoDateSafe()

@JvmName("parseIsoCalendarOf")
fun parseIsoCalendar(date: String): Calendar? = date.parseIsoCalendar()
}
