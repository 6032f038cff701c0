/*
 * Maps string keys to time units; lookup falls back to DAYS when no key matches, so it never
 * returns null.
 */
package time

import java.util.concurrent.TimeUnit

enum class DurationUnit(val key: String, val timeUnit: TimeUnit) {
    MINUTES("minutes", TimeUnit.MINUTES),
    HOURS("hours", TimeUnit.HOURS),
    DAYS("days", TimeUnit.DAYS),
    ;

    companion object {
        fun lookup(key: String) = values().find { it.key == key } ?: DAYS
    }
}
