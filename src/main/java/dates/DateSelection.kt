package dates

import java.util.Calendar

/** Runs the block only when both dates are chosen. */
inline fun ifDatesSelected(checkin: Calendar?, checkout: Calendar?, block: (Calendar, Calendar) -> Unit) {
    if (checkin != null && checkout != null) block(checkin, checkout)
}

/** Runs the block when both dates are chosen, otherwise the other one. */
inline fun ifDatesSelectedOrElse(
    checkin: Calendar?,
    checkout: Calendar?,
    block: (Calendar, Calendar) -> Unit,
    orElse: () -> Unit
) {
    if (checkin != null && checkout != null) block(checkin, checkout) else orElse()
}
