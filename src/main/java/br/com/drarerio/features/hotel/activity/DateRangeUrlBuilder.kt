/*
 * Builds a hotel search path and stores it in a shared reference cell rather than returning it.
 */
package br.com.drarerio.features.hotel.activity

import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.util.DateHelper.formatDmy
import app.util.DateHelper.formatDmySafe

private class DateRangeUrlBuilder(
    private val result: Ref.ObjectRef<String>,
    private val activity: HotelDetailActivity,
) {
    fun buildSearchUrl(date: Calendar, nextDate: Calendar?) {
        // Joins URL, dates, rooms, adults and children; null children becomes 0, and a null
        // nextDate goes through the safe formatter.
        result.element = "${activity.hotel?.url}/${date.formatDmy()}/${nextDate.formatDmySafe()}/${activity.getUnifiedSearch().rooms}" +
            "/${activity.getUnifiedSearch().adults}/${activity.getUnifiedSearch().children ?: 0}"
    }
}
