package app.ticket.options

/**
 * A screen that can open a ticket's options or its date picker itself.
 */
interface TicketOptionsCallback {
    fun openTicketOptions()
    fun openDatePicker()
}
