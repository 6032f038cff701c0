/*
 * Process-wide mutable defaults for platform, device id, app version and locale.
 */
package hurb.com.domain

import hurb.com.domain.appconfig.model.StoreContentConfig

object CommonConfigs {

    var platform = "google"
    var deviceId = ""
    var appVersion = ""

    var krakenLocale = Locale("pt-BR", "BRL")

    /**
     * Leaves krakenLocale unchanged when the config or its locale is null; a missing currency
     * yields a null currency.
     */
    fun updateKrakenLocale(storeContentConfig: StoreContentConfig?) {
        storeContentConfig?.let { storeContent ->
            storeContent.locale?.let { locale ->
                krakenLocale = Locale(locale, storeContent.currency?.id)
            }
        }
    }
}
