/*
 * Holds the cancellation options for an order and flattens them into an Android Parcel so the
 * object can be passed between components. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, because the parcel carries only values and no field names.
 * Booleans travel as ints 1 or 0. Each nullable nested object is preceded by a 0/1 presence flag,
 * and strings are written directly.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Nested objects default to instances built with no arguments rather than to null, so a null one
 * appears only when passed explicitly or when read back after a 0 flag.
 */
data class CancellationOrder(
    val enabled: Boolean = false,
    val immediate: Boolean = false,
    val refundMoney: Boolean = false,
    val responseBusinessDays: BusinessDays? = BusinessDays(),
    val incentiveCredit: IncentiveCredit? = IncentiveCredit(),
    val needBankDetails: Boolean = false,
    val fines: OrderFines? = OrderFines(),
    val operationSlaFreeCancellationInfo: OperationSlaFreeCancellationInfo? = OperationSlaFreeCancellationInfo(),
    val hasDeadlinePaymentBill: Boolean = false,
    var deadlinePaymentBill: String? = "",
    var deadlinePaymentBillMessage: String? = "",
    var url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (immediate) 1 else 0)
        parcel.writeInt(if (refundMoney) 1 else 0)
        // For example, a null responseBusinessDays writes only 0 and no nested data. The reader
        // sees that 0 and skips BusinessDays.CREATOR, so later fields stay aligned.
        if (responseBusinessDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseBusinessDays.writeToParcel(parcel, flags)
        }
        if (incentiveCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            incentiveCredit.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (needBankDetails) 1 else 0)
        if (fines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fines.writeToParcel(parcel, flags)
        }
        if (operationSlaFreeCancellationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            operationSlaFreeCancellationInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasDeadlinePaymentBill) 1 else 0)
        // writeString accepts null, so these nullable strings need no presence flag, unlike the
        // nested objects above.
        parcel.writeString(deadlinePaymentBill)
        parcel.writeString(deadlinePaymentBillMessage)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationOrder> {
        override fun createFromParcel(parcel: Parcel): CancellationOrder {
            // Kotlin evaluates these positional arguments left to right, so each read takes the
            // next value that writeToParcel wrote. Reordering either the constructor parameters or
            // the writes would put values into the wrong fields.
            return CancellationOrder(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else BusinessDays.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else IncentiveCredit.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else OrderFines.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else OperationSlaFreeCancellationInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CancellationOrder?> {
            return arrayOfNulls(size)
        }
    }
}
