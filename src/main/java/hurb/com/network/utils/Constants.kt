/*
 * Holds string constants grouped in nested objects: request header names, keys for hotel, content
 * manager, Salesforce and store entries, and Kraken error codes.
 */
package hurb.com.network.utils

/**
 * Each const val string is inlined into its use sites at compile time, so a changed value reaches
 * only code compiled after the change.
 */
object Constants {
    object Request {
        const val APP_VERSION = "App-Version"
        const val PLATFORM = "Platform"
        const val CF_IPCOUNTRY = "CF-IPCountry"
    }

    object HotelManagerKeys {
        const val HOTEL_KEY = "HOTEL"
    }

    object ContentManagerKeys {
        const val STORE_CONTENT_KEY = "STORE_CONTENT_KEY"
        const val CONTENT_MANAGER_KEY = "CONTENT_MANAGER_KEY"
        const val LAST_POS_ACCEPTED = "LAST_POS_ACCEPTED"
        const val LOCATION_ON_BOARDING = "LOCATION_ON_BOARDING"
        const val SHOULD_UPDATE_LOCALE_ON_LAUNCH = "SHOULD_UPDATE_LOCALE_ON_LAUNCH"
        /**
         * These are two distinct keys, so a value saved under one suffix is not read through the
         * other.
         */
        const val PRIVACY_ACCEPTED_ZZ = "PRIVACY_ACCEPTED_ZZ"
        const val PRIVACY_ACCEPTED_BR = "PRIVACY_ACCEPTED_BR"

    }

    object SalesforceContentKeys {
        const val SALES_FORCE_DATA = "sales.force.data"
    }

    object StoreContentKeys {
        const val POS = "pos"
    }

    object KrakenErrorCode {
        const val UNSIGNED_REQUEST = "UNSIGNED_REQUEST"
        const val INVALID_AUTH_TOKEN = "INVALID_AUTH_TOKEN"
        const val EXPIRED_SIGNATURE = "EXPIRED_SIGNATURE"
    }

}
