/*
 * Pairs a URL with a path_regex string; no matching happens here.
 */
package hurb.com.domain.remoteConfig

data class UserRequestUrl(val url: String, val path_regex: String)
