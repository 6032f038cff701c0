/*
 * Checkout metadata that adds optional promotion and campaign strings to KrakenMeta's app and
 * locale.
 */
package hurb.com.domain.checkout.model

import hurb.com.domain.App
import hurb.com.domain.KrakenMeta
import hurb.com.domain.Locale

class CheckoutMeta(app: App, locale: Locale?, var promotion: String?, var campaign: String?) : KrakenMeta(app, locale)
