/*
 * Maps the GraphQL enum ShowcaseProductDurationUnit to MINUTE, HOUR and DAY, and UNKNOWN__ takes
 * any other raw value.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class ShowcaseProductDurationUnit(
        val rawValue: String
) {
    MINUTE("MINUTE"),
    HOUR("HOUR"),
    DAY("DAY"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        val type = EnumType("ShowcaseProductDurationUnit", listOf(
                "MINUTE",
                "HOUR",
                "DAY"
        ))

        /**
         * Keep this list in step with the names passed to EnumType above.
         */
        fun knownValues() = arrayOf(
                MINUTE,
                HOUR,
                DAY
        )

        /**
         * The rawValue is compared exactly, so "HOUR" gives HOUR, while "hour" or "WEEK" give
         * UNKNOWN__. "UNKNOWN__" itself matches its own constant.
         */
        fun safeValueOf(rawValue: String): ShowcaseProductDurationUnit {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }

}
