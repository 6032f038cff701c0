/*
 * Saves into Hawk under one key per type, and caps each list at MAX_ENTRIES.
 */
package history

import com.orhanobut.hawk.Hawk
import hurb.com.domain.search.model.Suggestion

/** The suggestions last searched, kept per product type, newest first. */
object SearchHistory {
    private const val MAX_ENTRIES = 10

    fun save(suggestion: Suggestion, type: String) {
        val key = "SEARCH_HISTORY_$type"
        val entries = Hawk.get<ArrayList<Suggestion>>(key, arrayListOf())
        // The same text and category count as a repeat, so searching again moves that entry to the
        // front.
        entries.removeAll { it.text == suggestion.text && it.category == suggestion.category }
        entries.add(0, suggestion)
        Hawk.put(key, ArrayList(entries.take(MAX_ENTRIES)))
    }
}
