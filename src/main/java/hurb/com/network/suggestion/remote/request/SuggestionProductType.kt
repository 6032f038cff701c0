/*
 * Turns a product-type string into its enum constant regardless of case; null gives HOTEL, and an
 * unknown name makes valueOf throw.
 */
package hurb.com.network.suggestion.remote.request

import java.util.Locale

enum class SuggestionProductType(val value: String) {
    HOTEL("HOTEL"), PACKAGE("PACKAGE"), TICKET("TICKET");

    companion object {
        fun fromSuggestionProductType(value: String?): SuggestionProductType =
            valueOf((value?.uppercase(Locale.getDefault())) ?: HOTEL.value)
    }
}
