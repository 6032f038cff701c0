package util

import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Whole calendar days from today to this date; negative for a past date. */
fun Calendar.daysFromToday(): Int {
    fun startOfDay(calendar: Calendar) = (calendar.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    val days = TimeUnit.MILLISECONDS.toDays(startOfDay(this) - startOfDay(Calendar.getInstance()))
    return days.toInt()
}
