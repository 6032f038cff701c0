/*
 * Holds three nullable strings for a payment slip and writes them into an Android Parcel and back,
 * so the object can be passed between components.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class OrderPaymentPixSlip(
    val qrCode: String?,
    val qrCodeData: String?,
    val expirationDate: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrCode)
        parcel.writeString(qrCodeData)
        parcel.writeString(expirationDate)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderPaymentPixSlip> {
        /**
         * Reads the three strings in the same order writeToParcel wrote them. If either side's
         * order changes, the fields get swapped.
         */
        override fun createFromParcel(parcel: Parcel): OrderPaymentPixSlip = OrderPaymentPixSlip(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<OrderPaymentPixSlip?> = arrayOfNulls(size)
    }
}
