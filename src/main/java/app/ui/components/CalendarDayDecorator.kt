/*
 * Decorates each cell of the timessquare calendar. Every day gets a spoken description of its
 * date. Today also gets a smaller second line with the today label and a bold typeface. Other days
 * switch between medium and regular typefaces by selection state. The text view's tag records the
 * typeface last applied, so the font is reset only when that state changes.
 */
package app.ui.components

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import app.util.TextViewUtils
import br.com.drarerio.R
import com.squareup.timessquare.CalendarCellDecorator
import com.squareup.timessquare.CalendarCellView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class CalendarDayDecorator(private val context: Context) : CalendarCellDecorator {
    // Tags remember which typeface the day text currently has
    private val selectedTag = 1
    private val defaultTag = 2
    private val todayTag = 3

    override fun decorate(view: CalendarCellView, date: Date?) {
        val talkbackAccessibility = context.getString(R.string.talk_back_accessibility)
        // Fills the accessibility template with three separately formatted parts: the two-digit
        // day, the full month name and the four-digit year, all in the default locale.
        val talkback = String.format(
            talkbackAccessibility,
            SimpleDateFormat("dd", Locale.getDefault()).format(date),
            SimpleDateFormat("MMMM", Locale.getDefault()).format(date),
            SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
        )
        if (view.isToday) {
            try {
                val string =
                    "${view.dayOfMonthTextView.text}\n${context.getString(R.string.calendar_today)}"
                val ssb = SpannableString(string)
                // The span starts at the length of the original day text. For a day "15" it runs
                // from index 2 to the end, so the newline and the today label render at 70% size.
                ssb.setSpan(RelativeSizeSpan(0.7f),view.dayOfMonthTextView.text.length,ssb.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                view.dayOfMonthTextView.contentDescription = talkback
                view.dayOfMonthTextView.text = ssb
                view.dayOfMonthTextView.typeface =
                    TextViewUtils.getRobotoBold(view.dayOfMonthTextView)
                view.dayOfMonthTextView.tag = todayTag
            } catch (t: Throwable) {
                Timber.tag("Failed to ${CalendarDayDecorator::class.java}").e(t)
            }

        } else {
            view.dayOfMonthTextView.contentDescription = talkback
            // The tag check skips reapplying the medium typeface to a cell that already has it.
            if (view.dayOfMonthTextView.isSelected && view.dayOfMonthTextView.tag != selectedTag) {
                view.dayOfMonthTextView.typeface =
                    TextViewUtils.getRobotoMedium(view.dayOfMonthTextView)
                view.dayOfMonthTextView.tag = selectedTag

            } else if (!view.dayOfMonthTextView.isSelected && view.dayOfMonthTextView.tag != defaultTag) {
                view.dayOfMonthTextView.typeface =
                    TextViewUtils.getRobotoRegular(view.dayOfMonthTextView)
                view.dayOfMonthTextView.tag = defaultTag

            } else if (view.dayOfMonthTextView.tag == todayTag) {
                view.dayOfMonthTextView.typeface =
                    TextViewUtils.getRobotoRegular(view.dayOfMonthTextView)
                view.dayOfMonthTextView.tag = defaultTag
            }
        }
    }
}
