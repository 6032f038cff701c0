/*
 * Copies, resets and fills in the fields of a mutable UnifiedSearch, and turns its counts into
 * display text. The product type decides which fields matter: hotel searches carry rooms, guests
 * and dates, while other types have their guest fields cleared. Guest and date values come either
 * from a Suggestion or from what PreferenceStore saved under the current suggestion. The mutating
 * helpers change the given search in place, and copyOf builds a new top-level object.
 */
package app.util

import android.content.Context
import app.prefs.PreferenceStore
import br.com.drarerio.DrareRioApplication
import br.com.drarerio.R
import hurb.com.domain.search.model.ApiResource
import hurb.com.domain.search.model.Departure
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import timber.log.Timber
import java.util.Date
import app.util.DateHelper.toCalendar

object UnifiedSearchUtils {

/**
 * Field values are assigned as they are, so any mutable object held in a field is shared between
 * the original and the copy.
 */
fun copyOf(uSearch: UnifiedSearch): UnifiedSearch {
    val copied = UnifiedSearch()
    copyFieldsFrom(copied, uSearch)
    return copied
}

fun copyFieldsFrom(uSearchDestination: UnifiedSearch, uSearchOrigin: UnifiedSearch) {
    uSearchDestination.apply {
        adults = uSearchOrigin.adults

        checkin = uSearchOrigin.checkin
        checkout = uSearchOrigin.checkout

        children = uSearchOrigin.children
        childrenAge = uSearchOrigin.childrenAge

        rooms = uSearchOrigin.rooms

        filters = uSearchOrigin.filters

        sort = uSearchOrigin.sort

        suggestion = uSearchOrigin.suggestion

        type = uSearchOrigin.type

        departures = uSearchOrigin.departures
    }
}

/**
 * When every result is shown, only the shown count goes to the format string; for example, 20 of
 * 150 passes both 20 and 150.
 */
fun resultsText(context: Context, shownResults: Int, totalResults: Int) = if (shownResults >= totalResults) {
    String.format(context.getString(R.string.tx_number_from_results), shownResults)
} else {
    String.format(context.getString(R.string.tx_number_from_results), shownResults, totalResults)
}

fun guestsText(uSearch: UnifiedSearch, context: Context): String {
    // A null adults count falls back to 2 and ignores children; 3 adults with null children gives
    // 3.
    val count = uSearch.adults?.plus(uSearch.children ?: 0) ?: 2
    return context.resources.getQuantityString(
        R.plurals.hotel_people,
        count, count
    )
}

/**
 * Resets to 2 adults and 1 room, clears everything else, and sets the type to the argument, which
 * is null by default.
 */
fun resetToProduct(uSearch: UnifiedSearch, type: Product? = null) {
    uSearch.apply {
        adults = 2

        checkin = null
        checkout = null

        children = null
        childrenAge = null

        rooms = 1

        filters = null

        sort = null

        suggestion = null

        this.type = type
        departures = null
    }
}

fun parseDeparture(apiResource: ApiResource): Departure?  {
    var departureCityKey: String? = null
    var departureCityLabel: String? = null

    // The label keeps the "departurecity" prefix up to the next "|", and the key is the text after
    // "departurecity_". The key is the departure's city and the label its filter.
    if (apiResource.parameters?.filters?.contains("departurecity") == true) {
        departureCityLabel = apiResource.parameters?.filters?.let {
            it.substring(it.indexOf("departurecity")).substringBefore("|")
        }

        // With filters "stars_4|departurecity_rio|x", the label is "departurecity_rio" and the key
        // is "rio".
        departureCityKey = apiResource.parameters?.filters?.substringAfter("departurecity_")?.substringBefore("|")

        return Departure(city = departureCityKey!!, filter = departureCityLabel)
    }

    return null
}

fun restoreFromSuggestion(
    uSearch: UnifiedSearch,
    context: Context = DrareRioApplication.getAppContext()
) {
    // Only hotel searches restore saved dates and guests, looked up by the current suggestion.
    if (uSearch.type is Product.Hotel) {
        //search dates
        PreferenceStore(context).getSearchDates(uSearch.suggestion)?.also {
            uSearch.checkin = (it["checkinDate"] as Date?)?.toCalendar
            uSearch.checkout = (it["checkoutDate"] as Date?)?.toCalendar
        }

        //search guests
        PreferenceStore(context).getGuests(uSearch.suggestion)?.runCatching {
            uSearch.adults = get("adults")?.toInt()
            uSearch.children = get("children")?.toInt()
            uSearch.childrenAge = get("childrenAge")
            uSearch.rooms = get("rooms")?.toInt()
        }?.onFailure { throwable ->
            Timber.tag("Failed to ${UnifiedSearch::class.java}").e(throwable)
        }

    }
}

/**
 * A null product type leaves the search untouched. Hotel fills only missing guest fields with
 * defaults, and any other type clears them.
 */
fun setProductType(uSearch: UnifiedSearch, productType: Product?) {
    productType?.let {
        uSearch.type = it
        if (it == Product.Hotel) {
            uSearch.apply {
                rooms = rooms ?: 1

                adults = adults ?: 2

                children = children ?: 0

                childrenAge = childrenAge ?: ""
            }
        } else {
            uSearch.apply {
                rooms = null
                adults = null
                children = null
                childrenAge = null
            }
        }
    }
}

/** The receiver form of [applySuggestion]. */
@JvmName("applySuggestionTo")
fun UnifiedSearch.applySuggestion(suggestion: Suggestion) = applySuggestion(this, suggestion)

/**
 * The suggestion is always stored, but only a hotel suggestion copies its values, and only
 * non-null ones overwrite the search.
 */
fun applySuggestion(uSearch: UnifiedSearch, suggestion: Suggestion) {
    uSearch.suggestion = suggestion

    if (suggestion.suggestionType == Product.Hotel.asString()) {

        suggestion.rooms?.let {
            uSearch.rooms = it.toInt()
        }

        suggestion.adults?.let {
            uSearch.adults = it.toInt()
        }

        suggestion.children?.let {
            uSearch.children = it.toInt()
        }

        suggestion.childrenAge?.let {
            uSearch.childrenAge = it
        }

        suggestion.checkin?.let {
            uSearch.checkin = it
        }

        suggestion.checkout?.let {
            uSearch.checkout = it
        }

    }
}

fun setRoomsAndGuests(
    uSearch: UnifiedSearch?,
    rooms: Int,
    adults: Int,
    children: Int?,
    childrenAge: String?
) {
    // A null search is ignored. Null children becomes 0, while childrenAge is stored as given,
    // even if null.
    uSearch?.apply {
        this.rooms = rooms
        this.adults = adults
        this.children = children ?: 0
        this.childrenAge = childrenAge
    }
}

fun updateSuggestionGuests(
    uSearch: UnifiedSearch,
    rooms: Int,
    adults: Int,
    children: Int?,
    childrenAge: String?
) {

    // The guests total is adults plus children, so 2 adults and null children gives 2. Every
    // assignment is skipped when the search has no suggestion.
    uSearch.suggestion?.guests = adults.plus(children ?: 0)

    uSearch.suggestion?.adults = adults

    uSearch.suggestion?.children = children

    uSearch.suggestion?.rooms = rooms

    uSearch.suggestion?.childrenAge = childrenAge
}
}
