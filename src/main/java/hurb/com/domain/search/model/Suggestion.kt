/*
 * Holds one search suggestion: display text, category, filter, optional stay dates and guest
 * counts, plus distance and coordinates that are set after construction. Category turns raw
 * category strings into a closed set of objects, falling back to OTHER. isMyLocation checks the
 * raw category string directly rather than going through Category.
 */
package hurb.com.domain.search.model

import java.io.Serializable
import java.util.Calendar


open class Suggestion(
    var text: String? = null,
    var suggestionType: String? = null,
    var category: String? = null,
    var filter: String? = null,
    var sku: String? = null,
    var checkin: Calendar? = null,
    var checkout: Calendar? = null,
    var guests: Int? = null,
    var adults: Int? = null,
    var children: Int? = null,
    var childrenAge: String? = null,
    var rooms: Int? = null,
    var openSearch: Boolean? = null
) : Serializable {

    var distance: Int? = null
    /**
     * Element types are unchecked, so readers must cast each side of the pair.
     */
    var latlng: Pair<*, *>? = null

    /**
     * True only when category is exactly "my_location"; null gives false.
     */
    fun isMyLocation(): Boolean {
        return category != null && category == Category.MY_LOCATION.value
    }

    sealed class Category(val value: String) {

        object HOTEL : Category("hotel")
        object PACKAGE : Category("package")
        object MY_LOCATION: Category("my_location")
        object STATE: Category("estado")
        object CITY: Category("city")
        object TAG: Category("tag")
        object OTHER: Category("other")

        /**
         * Stay-date and guest categories, all reachable through invoke.
         */
        object CHECKIN: Category("checkin")
        object CHECKOUT: Category("checkout")
        object GUEST: Category("guest")

        companion object {
            /**
             * MY_LOCATION and OTHER have no branch, so "my_location", "other", null and any
             * unknown value all give OTHER.
             */
            operator fun invoke(value: String?) = when(value) {
                HOTEL.value -> HOTEL
                PACKAGE.value -> PACKAGE
                STATE.value -> STATE
                CITY.value -> CITY
                TAG.value -> TAG
                CHECKIN.value -> CHECKIN
                CHECKOUT.value -> CHECKOUT
                GUEST.value -> GUEST
                else -> OTHER
            }
        }
    }
}
