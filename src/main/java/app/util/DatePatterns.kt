package app.util

/** The calendar-date form of the API's check-in and check-out dates, e.g. 2024-05-01. */
const val DATE_PATTERN = "yyyy-MM-dd"
