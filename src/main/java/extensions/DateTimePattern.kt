package extensions

/**
 * The date-time form of the expiry dates the orders API sends and the app stores, e.g.
 * 2024-05-01T13:30:00.
 */
fun getDateTimePattern(): String = "yyyy-MM-dd'T'HH:mm:ss"

/** Hour and minute on the 24-hour clock, e.g. 09:30 or 18:00. */
fun hourMinutePattern(): String = "HH:mm"
