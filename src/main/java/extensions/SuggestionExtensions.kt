package extensions

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import android.view.ViewGroup
import app.util.AppStringUtils
import app.util.PermissionHelper
import app.util.UiUtils
import app.util.AnalyticsHelper
import br.com.drarerio.views.search.SearchTabView
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.network.suggestion.remote.request.SuggestionProductType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Fades the view to the visibility given (View.VISIBLE, INVISIBLE or GONE) over the duration. */
fun View.animateVisibility(duration: Long, visibility: Int) {
    animate().cancel()
    if (visibility == View.VISIBLE) {
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).start()
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction { this.visibility = visibility }.start()
    }
}

/** Sets the product the search is for. */
fun UnifiedSearch.applyProduct(product: Product) {
    type = product
}

/** Drops the chosen suggestion. */
fun UnifiedSearch.clearSuggestion() {
    suggestion = null
}

/** The activity's content container, if laid out. */
fun Activity.contentViewGroup(): ViewGroup? = findViewById(android.R.id.content)

/** The date (parsed from the search format) as a calendar. */
fun Date.fromSearchFormatToCalendar(): Calendar = Calendar.getInstance().apply { time = this@fromSearchFormatToCalendar }

/** The street address of the location, or empty. */
fun Context.getAddress(location: Location): String = AppStringUtils.getAddressFromLocation(this, location)

fun Activity.hideSoftKeyboard(view: View) = UiUtils.hideKeyboard(this, view)

/** Takes the focus off the search box and closes the keyboard. */
fun SearchTabView.resetFocus() = hideKeyboard()

/** The date format searches are saved in, as yyyy-MM-dd. */
fun searchDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

/** Tells that location permission is needed, with a link to the app settings. */
fun Activity.showLocationPermissionDenied(view: View) = PermissionHelper.showPermissionSnackbar(this, view)

/** The product type the featured-suggestions query takes; offers are packages. */
fun Product.toFeaturedCategory(): SuggestionProductType = when (this) {
    is Product.Hotel -> SuggestionProductType.HOTEL
    is Product.Ticket -> SuggestionProductType.TICKET
    else -> SuggestionProductType.PACKAGE
}

/** The campaign the user came from, for tracking. */
fun Context.trackingId(): String? = AnalyticsHelper.getCampaignId(this)
