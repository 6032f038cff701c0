/*
 * Holds fixed endpoint strings and a mutable base URL. Setting baseUrl stores any non-default
 * value in Hawk and deletes the stored entry when the value is the default; savedUrl reads that
 * stored entry back, or null when none is stored.
 */
package app.helpers

import com.orhanobut.hawk.Hawk

object ApiUrls {
    private const val PRODUCTION_URL = "https://data.example/graphql"
    private const val STAGING_URL = "https://data-staging.example/graphql"
    private const val DEV_MODE = false

    private const val NO_URL = ""
    private const val DEFAULT_URL = "https://gateway.example/"
    private const val KRAKEN_URL_KEY = "KRAKEN_URL_KEY"

    val isDevMode: Boolean
        get() = DEV_MODE
    val productionUrl: String
        get() = PRODUCTION_URL
    val stagingUrl: String
        get() = STAGING_URL
    val noUrl: String
        get() = NO_URL
    val savedUrl: String?
        get() = Hawk.get(KRAKEN_URL_KEY)

    var baseUrl = DEFAULT_URL
        set(newValue) {
            // Empty input falls back to DEFAULT_URL, so baseUrl is never empty after a set. For
            // example, assigning "" stores DEFAULT_URL and removes the saved override.
            field = newValue.ifEmpty { DEFAULT_URL }
            persistUrlOverride(field)
        }

    private fun persistUrlOverride(url: String) {
        if (url == DEFAULT_URL) {
            Hawk.delete(KRAKEN_URL_KEY)
        } else {
            Hawk.put(KRAKEN_URL_KEY, url)
        }
    }
}
