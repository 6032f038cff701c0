package analytics

import android.os.Bundle
import br.com.drarerio.DrareRioApplication
import hurb.com.domain.search.model.Suggestion

/**
 * Logs the suggestion a search was started from, with the product tab it was picked on.
 */
object SuggestionAnalytics {
    fun track(suggestion: Suggestion, origin: String) {
        val params = Bundle().apply {
            putString("origin", origin)
            putString("text", suggestion.text)
            putString("type", suggestion.suggestionType)
            putString("sku", suggestion.sku)
        }
        DrareRioApplication.getFirebaseAnalytics().logEvent("suggestion_selected", params)
    }
}
