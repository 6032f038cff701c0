/*
 * Groups stateless helpers: a calendar insert intent built from an order, currency-code checks,
 * collection overlap, dp and day conversions, string lookup and margin setting.
 */
package app.helpers

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import br.com.drarerio.DrareRioApplication
import br.com.drarerio.R
import hurb.com.domain.profile.model.Order
import java.text.ParseException
import java.util.Currency

object AndroidHelper {
    fun addOrderToCalendar(
        activity: FragmentActivity,
        order: Order?,
    ) {
        var intent: Intent? = null
        try {
            // Every event field comes from the first order item only. The title joins the
            // accommodation_calendar string and the establishment name with " - ", and the "" +
            // prefix turns the location into a String.
            intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, order?.items?.get(0)?.getCheckinInMiliseconds())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, order?.items?.get(0)?.getCheckoutInMiliseconds())
                .putExtra(CalendarContract.Events.TITLE, getStringResource(R.string.accommodation_calendar) +
                        " - " + order?.items?.get(0)?.establishment?.name)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, "" + order?.items?.get(0)?.destination)

            activity.startActivity(intent)

        } catch (e: ParseException) {
            e.printStackTrace()
            activity.startActivity(intent)

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    fun isValidCurrency(currencyCode: String): Boolean {
        return try {
            // Currency.getInstance throws for a code it does not recognise, and the catch turns
            // that into false.
            val c = Currency.getInstance(currencyCode)
            Currency.getAvailableCurrencies().contains(c)
        } catch (e: Exception) {
            false
        }
    }

    fun containsAny(collection: Collection<*>, others: Collection<*>): Boolean {
        // Stops at the first element of others found in collection, and an empty others returns
        // false.
        others.forEach {
            if (collection.contains(it)) {
                return true
            }
        }
        return false
    }

    fun dpToPx(context: Context, dp: Int): Int {
        // Multiplies by the display density, then toInt truncates, so 10 dp at density 2.625 gives
        // 26.25 and returns 26.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }


    fun getStringResource(stringId: Int): String {
        return DrareRioApplication.getAppContext().getString(stringId)
    }

    /**
     * Set a margin to the view programmatically
     */
    fun setMargins2(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Other layout param types are left unchanged, and requestLayout applies the new margins.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    fun daysToMillis(days: Double): Long {
        // For example, 1.5 days gives 129,600,000 ms, and any fraction of a millisecond is
        // truncated.
        return (days * 24.0 * 60.0 * 60.0 * 1000.0).toLong()
    }
}
