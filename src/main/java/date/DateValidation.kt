package date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * True when the text is a real calendar date typed as dd/MM/yyyy (the birthday mask's form).
 */
fun String.isValidDate(): Boolean {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }
    return try {
        length == 10 && format.parse(this) != null
    } catch (e: ParseException) {
        false
    }
}
