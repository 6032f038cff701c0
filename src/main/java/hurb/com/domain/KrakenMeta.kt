package hurb.com.domain

import java.io.Serializable

/**
 * The meta block sent with Kraken requests: the app and its locale.
 */
open class KrakenMeta(val app: App, val locale: Locale?) : Serializable
