/*
 * Parcelable booking item model with nullable fields, plus two helpers that turn the dd/MM/yyyy
 * checkin and checkout strings into epoch milliseconds.
 */
package hurb.com.domain.profile.model

import android.os.Parcelable
import hurb.com.domain.ticket.model.Ticket
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Parcelize builds the Parcelable code from the constructor properties; the zero defaults for id,
 * saleCost and saleFee apply only when omitted, so an explicit null still gets through.
 */
@Parcelize
data class Item(
    val establishment: Establishment?,
    val expirationDate: String?,
    val image: String?,
    val itemVoucherPdf: String?,
    val payment: Payment?,
    val productType: String?,
    val statusId: String?,
    val cancellation: CancellationItem?,
    val adults: String?,
    val checkin: String?,
    val checkout: String?,
    val childrens: String?,
    val days: String?,
    val hours: String?,
    val description: String?,
    val destination: String?,
    val rooms: Room?,
    val sharingUrl: String?,
    val travellers: String?,
    val title: String?,
    val vouchers: Vouchers?,
    val rules: List<Rule>?,
    val status: Status?,
    val booking: Booking?,
    val validities: List<Validities>?,
    val checkinHour: String?,
    val checkoutHour: String?,
    val childrenAge: List<Int>?,
    val id: Int? = 0,
    val responsable: String?,
    val saleCost: BigDecimal? = 0.toBigDecimal(),
    val saleFee: BigDecimal? = 0.toBigDecimal(),
    val ticket:Ticket?,
    val sku:String?
) : Parcelable {

    @Throws(ParseException::class)
    fun getCheckinInMiliseconds(): Long {
        // Stays 0 when checkin is null, so a missing date gives the epoch rather than an error.
        var result: Long = 0

        checkin?.let {
            // Parses as midnight in the default time zone; a non-matching string throws
            // ParseException, and lenient parsing rolls out-of-range days forward.
            result = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(it)?.time ?: 0
        }
        return result
    }

    /**
     * Same rules as the checkin helper, applied to checkout.
     */
    @Throws(ParseException::class)
    fun getCheckoutInMiliseconds(): Long {
        var result: Long = 0

        checkout?.let {
            result = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(it)?.time ?: 0
        }
        return result
    }
}
