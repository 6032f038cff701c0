/*
 * Groups string keys: the preferences file and its fields, GraphQL request parameter names visible
 * only inside this module, and the key for the stored user.
 */
package hurb.com.domain

object Constants {
    /**
     * KEY_GET_PROMOTION and PROMOTION_ID are separate keys ("prm" versus "promotionId"), as are
     * the two campaign keys, so values stored under one are not read through the other.
     */
    object MyPreferences {
        const val MY_PREFS = "MyPrefs"
        const val KEY_GET_PLATFORM = "platform"
        const val KEY_GET_PROMOTION = "prm"
        const val KEY_GET_CAMPAIGN = "cmp"
        const val PROMOTION_ID = "promotionId"
        const val CAMPAIGN_ID = "campaignId"
        const val KEY_GET_VERSION = "app_version"
    }

    object GraphqlRequestParams {
        internal const val L10N = "l10n"
        internal const val CAMPAIGN = "campaign"
        internal const val PROMOTION = "promotion"
        internal const val LOCALE = "locale"
        internal const val CURRENCY = "currency"
        internal const val CHECKIN = "checkin"
        internal const val CHECKOUT = "checkout"
        internal const val CHILDREN = "children"
        internal const val CHILDREN_AGE = "childrenAge"
        internal const val ADULTS = "adults"
        internal const val ROOMS = "rooms"
        internal const val COORDINATES = "coordinates"
        internal const val LAT = "lat"
        internal const val LON = "lon"
        internal const val DISTANCE = "distance"
        internal const val SEARCH_BY_COORDINATES = "searchByCoordinates"
        internal const val LIMIT = "limit"
        internal const val OPEN_SEARCH = "openSearch"
        internal const val POS = "pos"
        internal const val TEXT = "text"
        internal const val FILTERS = "filters"
        internal const val PRODUCT_TYPE = "productType"
        internal const val TYPE = "type"
        internal const val SORT = "sort"
        internal const val PAGE = "page"
        internal const val RANGE_MIN = "min"
        internal const val RANGE_MAX = "max"
        /**
         * USER_CONTEXT_LAT and USER_CONTEXT_LONG hold the same strings as LAT and LON, so either
         * pair produces identical field names.
         */
        internal const val USER_CONTEXT_DATE = "todayDate"
        internal const val USER_CONTEXT_LAT = "lat"
        internal const val USER_CONTEXT_LONG = "lon"
        internal const val PAGINATION = "pagination"
        internal const val PER_PAGE = "perPage"
        internal const val SKULIST = "skuList"
        internal const val CMS_PAGE_INFO = "cmsPageInfo"
    }

    object Extra {
        /**
         * Key under which User.logout deletes the stored user from Hawk.
         */
        const val USER = "br.com.drarerio.USER"
    }
}
