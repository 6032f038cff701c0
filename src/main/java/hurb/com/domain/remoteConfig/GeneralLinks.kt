/*
 * Holds a link's key, URL, optional title and webview flag.
 */
package hurb.com.domain.remoteConfig

data class GeneralLinks(
    val key: String,
    val url: String,
    val title: String?,
    val enable_webview: Boolean
)
