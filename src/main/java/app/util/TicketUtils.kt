package app.util

import android.content.Context
import app.ticket.options.TicketAction
import app.ticket.options.TicketDatePickerAction
import app.ticket.options.TicketOptionsAction
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketDestination
import hurb.com.network.search.remote.request.SearchResultItemDurationUnit
import hurb.com.network.search.remote.request.SearchResultItemOperationDays
import java.math.BigDecimal

/**
 * Aims to gather utility methods related to [Ticket] entities.
 */
object TicketUtils {

    /**
     * Implements an action to use when a ticket is selected.
     *
     * @param ticket the ticket instance
     * @return the implemented action
     */
    fun createTicketItem(ticket: Ticket): TicketAction =
        when (ticket.isSellableWithoutPassenger) {
            // Tickets sellable without passenger data go straight to date picking; all others open
            // the options step.
            true -> TicketDatePickerAction(ticket)
            else -> TicketOptionsAction(ticket)
        }

    /**
     * Resolves the destination of a ticket product.
     *
     * @param destination the destination instance
     * @return the formatted destination name
     */
    fun getDestinationDisplayName(destination: TicketDestination): String? {
        // Both parts must be non-blank to join them, e.g. "Rio, Brazil"; a blank country alone
        // leaves just the name, and a blank name gives null even if the country is set.
        return if (!destination.name.isNullOrBlank() && !destination.country?.name.isNullOrBlank()) {
            "${destination.name}, ${destination.country?.name}"
        } else if (!destination.name.isNullOrBlank()) {
            destination.name.toString()
        } else {
            null
        }
    }

    /**
     * Formats the ticket schedule.
     *
     * @param context calling context.
     * @param ticket the ticket instance
     * @return the formatted schedule
     */
    fun formatTicketSchedule(context: Context, ticket: Ticket): String {
        // Creating a formatted operation days string
        val formattedOperationDays: String = ticket.schedule
            ?.operationDays
            ?.let { operationDays ->
                buildString {
                    // Each day name is looked up as a string resource by name, and every entry is
                    // followed by ", ", which is trimmed below.
                    operationDays.forEach { day ->
                        val mappedDayName: String = SearchResultItemOperationDays
                            .fromSearchResultItemOperationDays(day).stringId

                        val resource: Int =
                            context.resources.getIdentifier(mappedDayName, "string", context.packageName)

                        append("${context.getString(resource)}, ")
                    }
                }
            }.orEmpty()

        // Trying to recreate the schedule with the operation days
        return ticket.schedule?.operationDays
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Dropping two characters removes the trailing ", " left by the loop.
                StringBuilder(formattedOperationDays.dropLast(2))
                    .apply {
                        // Replacing the last comma with the 'and' conjunction (E) if there is
                        // more than one item on the list.
                        if (it.size > 1) {
                            // Only the last separator becomes " e ", e.g. "Mon, Tue, Wed" turns
                            // into "Mon, Tue e Wed".
                            replace(lastIndexOf(", "), lastIndexOf(", ") + 2, " e ")
                        }
                    }.toString()
            }
            ?: ticket.duration?.let {
                // Used only when no operation days are given or the list is empty; an unknown unit
                // yields an empty string.
                when {
                    it.unit == SearchResultItemDurationUnit.HOUR.value -> {
                        // Going through the string form keeps the decimal as written, e.g. 1.5
                        // stays 1.5 rather than a binary approximation.
                        val durationAsBigDecimal = BigDecimal(it.value.toString())
                        val hours = durationAsBigDecimal.toInt()
                        // The fractional hour becomes minutes, truncated: 1.5 gives "1h30m", while
                        // 2.0 gives just "2h".
                        val minutes = durationAsBigDecimal
                            .subtract(BigDecimal(hours))
                            .toDouble().times(60).toInt()

                        if (minutes > 0) {
                            "${hours}h${minutes}m"
                        } else {
                            "${hours}h"
                        }
                    }
                    it.unit == SearchResultItemDurationUnit.DAY.value -> {
                        "${it.value?.toInt()}d"
                    }
                    it.unit == SearchResultItemDurationUnit.MINUTE.value -> {
                        "${it.value?.toInt()}m"
                    }
                    else -> {
                        ""
                    }
                }
            }.orEmpty()
    }
}
