package app.helpers

import hurb.com.domain.search.model.UnifiedSearch

/**
 * The Kotlin face of [SearchTracking], under the name and parameter names its callers use:
 * reports go to Crashlytics with the map as custom keys.
 */
object ErrorReporter {
    val instance get() = this

    fun report(params: Map<String, String>?, apiErrorKey: String) =
        SearchTracking.INSTANCE.reportError(params, apiErrorKey)

    fun report(unifiedSearch: UnifiedSearch, hotelId: String, ExceptionName: String, operation: String) =
        SearchTracking.INSTANCE.logHotelSearch(unifiedSearch, hotelId, ExceptionName, operation)
}
