package tracking

/** Runs the block with both dates of a link, and not at all when either is missing. */
fun parse(checkin: String?, checkout: String?, block: (String, String) -> Unit) {
    if (checkin != null && checkout != null) block(checkin, checkout)
}
