package hurb.com.network.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * True when this ISO date ("yyyy-MM-dd", any time part ignored) is later than now; a null or
 * unreadable date counts as not after now.
 */
fun String?.afterNowTime(): Boolean {
    val date = this?.let {
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
        } catch (e: Exception) {
            null
        }
    } ?: return false
    return date.after(Date())
}
