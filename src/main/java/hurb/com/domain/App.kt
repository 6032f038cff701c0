/*
 * Serializable value holding the app's platform name and version string.
 */
package hurb.com.domain

import java.io.Serializable

data class App(
    val platform: String,
    val version: String
) : Serializable
