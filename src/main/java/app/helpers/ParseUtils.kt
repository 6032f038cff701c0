package app.helpers

import timber.log.Timber

object ParseUtils {
    val instance get() = this

    /**
     * Removes the given separator, commas and dots before parsing the number
     */
    fun parseInteger(string: String, decimalSeparator: String?): Int? {
        return try {
            // The separator is placed inside a regex character class, so "1.234,56" with separator
            // "," becomes "123456"; any fraction digits are kept as integer digits.
            string.replace("[$decimalSeparator,.]".toRegex(), "").trim().toInt()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Blank values and the literal "null" count as empty
     */
    fun isEmptyOrNull(value: String?): Boolean {
        // Only characters up to space are trimmed, so "  null " counts as empty but "NULL" does
        // not.
        return (value == null) || (value.trim { it <= ' ' } == "") || (value.trim { it <= ' ' } == "null")
    }

    fun isValidEmail(email: String?): Boolean {
        // The top-level domain must be 2 to 4 letters, so addresses ending in longer ones fail; a
        // null email throws instead of returning false.
        return "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}".toRegex().matches(email!!)
    }

    fun parseDecimal(s: String): Double {
        try {
            return s.trim().replace(',', '.').toDouble()
        } catch (e: NumberFormatException) {
            // After logging, the untouched string is parsed again, so the same
            // NumberFormatException still reaches the caller.
            Timber.tag("Error ").e(e.message ?: "")
        }

        return s.toDouble()
    }

    /**
     * returns the second segment of the order id
     * Example: HT-12-345653-1 -> 12
     *
     * @return returns the second segment of the order id
     */
    fun getSecondSegment(orderId: String?): String? {
        // Throws IndexOutOfBoundsException when the id has no "-"; only a null id returns null.
        return orderId?.split("-")?.get(1)
    }

    /**
     * returns the first two segments of the order id joined by "-"
     * Example: HT-12-345653-1 -> HT-12
     *
     * @return returns the first two segments of the order id
     */
    fun joinFirstTwoSegments(orderId: String?): String? {
        val segments = orderId?.split("-") ?: return null
        // An id without "-" throws here instead of returning null.
        return segments[0] + "-" + segments[1]
    }

    /**
     * returns the item id segment of the order id.
     *
     * For order ids recognized as LGPKG or TKT, the item id is the third segment.
     * For order ids starting with HT, the item id is the fifth segment.
     *
     * @param orderId - order id
     * @return returns the item id segment of the order id, or null if it is missing or not a number
     */
    fun parseOrderId(orderId: String?): Long? {
        if (orderId == null) return null

        if (containsLgpkg(orderId) || containsTkt(orderId)) {
            try {
                // Fewer than three segments yield null through takeIf rather than an index
                // exception.
                return orderId.split("-")
                    .takeIf { it.size >= 3 }
                    ?.get(2)
                    ?.toLong()
            } catch (e: NumberFormatException) {
                // not a number: falls through to null
            }
        } else if (orderId.startsWith("HT", ignoreCase = true)) {
            try {
                // Example: "HT-12-345653-1-99" gives 99; the four-segment id "HT-12-345653-1" has
                // no fifth segment and gives null.
                return orderId.split("-")
                    .takeIf { it.size >= 5 }
                    ?.get(4)
                    ?.toLong()
            } catch (e: NumberFormatException) {
                Timber.tag("Error ").e(e.message ?: "")
            }
        }

        // Ids matching neither pattern, and unparsable item segments, end here.
        return null
    }

    fun containsLgpkg(text: String): Boolean {
        return text.contains("LGPKG")
    }

    fun containsTkt(text: String): Boolean {
        return text.contains("TKT")
    }
}
