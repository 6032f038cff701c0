/*
 * Maps the GraphQL enum ShowcasePlatformTypes to three Kotlin constants, with UNKNOWN__ as the
 * fallback for unlisted raw values.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class ShowcasePlatformTypes(
        val rawValue: String
) {
    SITE("SITE"),
    SITE_MOBILE("SITE_MOBILE"),
    APP_MOBILE("APP_MOBILE"),
    UNKNOWN__("UNKNOWN__");

    companion object {

        /**
         * Only the three schema names are listed here, and UNKNOWN__ is left out on purpose.
         */
        val type = EnumType("ShowcasePlatformTypes", listOf(
                "SITE",
                "SITE_MOBILE",
                "APP_MOBILE"
        ))

        fun knownValues() = arrayOf(
                SITE,
                SITE_MOBILE,
                APP_MOBILE
        )

        /**
         * The search scans every constant, so "SITE_MOBILE" matches exactly, while "site" finds
         * nothing and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ShowcasePlatformTypes {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }

}
