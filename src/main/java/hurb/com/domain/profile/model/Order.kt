/*
 * Carries an order (items, payment, package form, fees, cancellation, flight and operation
 * details) between Android components by writing it to a Parcel by hand. writeToParcel and the
 * private Parcel constructor must walk the fields in the same order with the same encoding,
 * because a Parcel stores no field names. Each nullable object or list is preceded by an int
 * presence flag of 1 or 0, and lists then carry their size. CREATOR sends Android's unparcelling
 * into that constructor, and rightUrlForm picks which package form link applies.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import hurb.com.domain.ticket.model.TicketAnswers

data class Order(
    val id: String?,
    val items: List<Item>? = emptyList(),
    val payment: Payment?,
    val source: String?,
    val voucherPdf: String?,
    val packageForm: PackageForm?,
    val canShowSchedulingFormButton: Boolean = false,
    val offlineFees: List<OfflineFees>,
    val cancellation: CancellationOrder,
    val flightOptions: FlightOptions? = null,
    val hasFlightOptions: Boolean? = null,
    val hasOperationVoucher: Boolean? = null,
    val canShowFlightOptionButton: Boolean? = null,
    val operation: Operation? = null,
    val notificationInfo: NotificationInfo? = null,
    val additionalOrders: List<AdditionalOrder>? = null,
    val orderFields: List<TicketAnswers>? = null
) :
    Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A missing or reordered read
     * shifts every later read onto the wrong values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A presence flag of 1 is followed by the count and then each Item. A null list was
            // written as a lone 0, so it reads back as null rather than the emptyList default.
            val size = parcel.readInt()
            ArrayList<Item>(size).apply {
                repeat(size) { add(parcelableCreator<Item>().createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else Payment.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PackageForm.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) false else true,
        kotlin.run {
            // offlineFees and cancellation are non-null, so neither has a presence flag. The fee
            // count is read directly, and each fee returns through Java serialization.
            val size = parcel.readInt()
            ArrayList<OfflineFees>(size).apply {
                repeat(size) { add(parcel.readSerializable() as OfflineFees) }
            }
        },
        CancellationOrder.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FlightOptions.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Operation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NotificationInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Uses the same flag, count and elements layout as items, with each element built by
            // AdditionalOrder.CREATOR.
            val size = parcel.readInt()
            ArrayList<AdditionalOrder>(size).apply {
                repeat(size) { add(AdditionalOrder.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<TicketAnswers>(size).apply {
                repeat(size) { add(parcel.readSerializable() as TicketAnswers) }
            }
        }
    )

    /**
     * Null when there is no packageForm. Otherwise it is editUrl only when
     * canShowReschedulingFormButton is true, and url when that value is false or null.
     */
    val rightUrlForm: String?
        get() = packageForm?.let {
            when (it.canShowReschedulingFormButton) {
                true -> it.editUrl
                else -> it.url
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A null list becomes a single 0. A two-item list becomes 1, then 2, then the two items'
        // own data.
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        if (payment == null) parcel.writeInt(0) else {
            parcel.writeInt(1); payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(source)
        parcel.writeString(voucherPdf)
        if (packageForm == null) parcel.writeInt(0) else {
            parcel.writeInt(1); packageForm.writeToParcel(parcel, flags)
        }
        // A non-null Boolean is stored as one int, 1 or 0, with no presence flag.
        parcel.writeInt(if (canShowSchedulingFormButton) 1 else 0)
        parcel.writeInt(offlineFees.size)
        offlineFees.forEach { parcel.writeSerializable(it) }
        // Written with no flag because cancellation cannot be null.
        cancellation.writeToParcel(parcel, flags)
        if (flightOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1); flightOptions.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: null writes 0, false writes 1 then 0, and true writes
        // 1 then 1. This lets the reader tell null apart from false.
        if (hasFlightOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(if (hasFlightOptions) 1 else 0)
        }
        if (hasOperationVoucher == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(if (hasOperationVoucher) 1 else 0)
        }
        if (canShowFlightOptionButton == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(if (canShowFlightOptionButton) 1 else 0)
        }
        if (operation == null) parcel.writeInt(0) else {
            parcel.writeInt(1); operation.writeToParcel(parcel, flags)
        }
        if (notificationInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1); notificationInfo.writeToParcel(parcel, flags)
        }
        when {
            additionalOrders == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(additionalOrders.size)
                additionalOrders.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        when {
            orderFields == null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(orderFields.size)
                // Written with writeSerializable, so the reading side must read them back with
                // readSerializable and cast to TicketAnswers.
                orderFields.forEach { parcel.writeSerializable(it) }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object {
        const val TYPE_ORDER_TICKET = "ticket"
        const val TYPE_ORDER_HOTEL = "hotel"
        const val TYPE_ORDER_PACKAGE = "package"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order = Order(parcel)
            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
