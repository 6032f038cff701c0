/*
 * Parses date strings using the store content's locale when the content manager resolves, and the
 * default locale otherwise. Each thread gets its own yyyy-MM-dd formatter, and its locale is fixed
 * at that thread's first use.
 */
package app.util

import hurb.com.network.remote.IContentManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.util.DateHelper.toCalendar

object LocalDateParser : KoinComponent {
    val localDateFormat: ThreadLocal<DateFormat?> = object : ThreadLocal<DateFormat?>() {
        public override fun initialValue(): DateFormat? {
            val locale = contentManager?.localeFromStoreContent

            return SimpleDateFormat("yyyy-MM-dd", locale ?: Locale.getDefault())
        }
    }

    fun isFutureDate(date: String?): Boolean {
        date?.let {
            val hotelDate = localDateFormat.get()?.parse(date)
            val today = Calendar.getInstance().time
            // The parsed date is midnight, so today is not after now and gives false; unparsable
            // text throws ParseException.
            return hotelDate != null && hotelDate.after(today)
        }
        return false
    }

    /**
     * Looked up at each read; if the Koin lookup fails, the manager is null, and the formatters are then built with
     * the default locale.
     */
    val contentManager: IContentManager? get() = try {
        get<IContentManager>()
    } catch (e: Exception) {
        null
    }

    fun parseDate(date: String, pattern: String? = null): Calendar? {
        var dateParsed: Calendar? = null

        // An explicit pattern builds a new formatter on each call and never falls back to the
        // per-thread one.
        pattern?.let {
            val formatAux = SimpleDateFormat(it, contentManager?.localeFromStoreContent ?: Locale.getDefault())
            formatAux.parse(date)?.run {
                dateParsed = this.toCalendar
            }
            return dateParsed
        }

        val format = localDateFormat.get()

        format?.parse(date)?.run {
            dateParsed = this.toCalendar
        }

        return dateParsed
    }
}
