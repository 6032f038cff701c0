/*
 * Extends KrakenMeta with mutable, nullable promotion and campaign values.
 */
package hurb.com.domain

class CheckoutMeta(app: App, locale: Locale, var promotion: String?, var campaign: String?) :
    KrakenMeta(app, locale)
