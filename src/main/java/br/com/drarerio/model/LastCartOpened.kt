/*
 * Hands back the saved checkout payload, dropping stale hotel dates so a reopened cart does not
 * reuse them.
 */
package br.com.drarerio.model

import app.util.LocalDateParser

import hurb.com.domain.checkout.model.CheckoutActivityPayload

data class LastCartOpened(private val checkoutActivityPayload: CheckoutActivityPayload?) {

    fun getCheckoutPayload() : CheckoutActivityPayload? {
        return checkoutActivityPayload?.apply {
            // apply changes the held payload itself, so once dates are cleared every later call
            // sees them cleared.
            if (hotelSKU != null && !LocalDateParser.isFutureDate(checkin)) {
                checkin = null
                checkout = null
            }
        }
    }
}
