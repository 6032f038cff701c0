/*
 * Finds the installment an Order is to be paid with and answers two date questions about it.
 * getPaymentInstallment prefers the first installment whose status equals BookingStatus.AVAILABLE,
 * and otherwise builds one from the gateway's bill data. The other two functions both start from
 * that result and return false when there is none. isBillDueSoon compares the due date with a day
 * offset from now, while isInstallmentExpired checks whether the expiration date is today.
 */
package app.util

import app.booking.BookingStatus
import br.com.drarerio.service.billet.BilletNotificationHelper
import hurb.com.domain.profile.model.Installment
import hurb.com.domain.profile.model.Order
import java.util.Calendar
import app.util.DateHelper.getIsoPatternWithMillis
import app.util.DateHelper.isBeforeDay
import app.util.DateHelper.isToday

/**
 * Extension functions for Order & Installments management.
 * Provides utility methods for payment and billing operations.
 */

fun Order.getPaymentInstallment(): Installment? {
    // Returns null when there is no payment, or when no installment matches and no gatewayInfo is
    // present.
    return this.payment?.installmentsDetails?.firstOrNull { it.status == BookingStatus.AVAILABLE.value }
        ?: this.payment?.gatewayInfo?.run {
            // A missing bill number, expiration or URL becomes an empty string, and every other
            // constructor argument is a fixed value.
            Installment(
                billNumber ?: "",
                "",
                billExpiration ?: "",
                1,
                "",
                "",
                billUrl ?: "",
                "",
                false,
                false
            )
        }
}

fun Order.isBillDueSoon(): Boolean {
    val installment = getPaymentInstallment() ?: return false
    val dueDate = LocalDateParser.parseDate(installment.expirationDate)
    // The value is added as days to the current moment, so a value of 3 makes a bill due before
    // the day three days from now count as due soon.
    val warningThreshold = BilletNotificationHelper.getDefaultHour()
    val thresholdDate = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, warningThreshold)
    }
    // An expiration date that LocalDateParser cannot parse gives null, and therefore false.
    return dueDate?.isBeforeDay(thresholdDate) ?: false
}

fun Order.isInstallmentExpired(): Boolean {
    val installment = getPaymentInstallment() ?: return false
    // Only an expiration on the current day counts, and the string is read with the ISO pattern
    // that includes milliseconds.
    return isToday(installment.expirationDate, getIsoPatternWithMillis())
}
