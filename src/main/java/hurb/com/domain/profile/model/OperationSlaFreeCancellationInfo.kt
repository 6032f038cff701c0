/*
 * Parcels an optional free-cancellation flag and its optional text, both defaulting to null.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class OperationSlaFreeCancellationInfo(
    val operationSlaFreeCancellation: Boolean? = null,
    val operationSlaFreeCancellationText: String? = null
) : Parcelable {
    /**
     * The first int says whether the flag exists, and only then is a second int read as its value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only 0, true writes 1 then 1, and false writes 1 then 0, so all three states
        // survive the round trip.
        if (operationSlaFreeCancellation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (operationSlaFreeCancellation) 1 else 0)
        }
        // The text is written with no flag, because Parcel.readString returns null for a null
        // written string.
        parcel.writeString(operationSlaFreeCancellationText)
    }

    companion object CREATOR : Parcelable.Creator<OperationSlaFreeCancellationInfo> {
        override fun createFromParcel(parcel: Parcel): OperationSlaFreeCancellationInfo {
            return OperationSlaFreeCancellationInfo(parcel)
        }

        override fun newArray(size: Int): Array<OperationSlaFreeCancellationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
