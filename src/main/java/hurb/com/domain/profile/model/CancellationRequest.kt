/*
 * Carries a cancellation request made of a credit flag, a reason number, reason text and an
 * optional Refund, parceled in a fixed order that CREATOR mirrors read by read.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class CancellationRequest(
    val fullCredit: Boolean,
    val reasonNumber: Int,
    val reasonText: String = "",
    val refund: Refund? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(fullCredit) 1 else 0)
        parcel.writeInt(reasonNumber)
        parcel.writeString(reasonText)
        // The 0/1 presence flag comes before the Refund's own fields, matching the check in
        // createFromParcel so the nested read starts at the right place.
        if (refund == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            refund.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationRequest> {
        override fun createFromParcel(parcel: Parcel): CancellationRequest {
            return CancellationRequest(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Refund.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CancellationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
