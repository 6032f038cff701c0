/*
 * Pairs a nullable numeric id with a nullable text value and parcels both, and CREATOR reads them
 * back in the order writeToParcel writes them.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class CancellationReason(val id: Int?, val value: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeInt cannot carry null, so a flag comes first. For example, id 5 writes 1 then 5,
        // while a null id writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancellationReason> {
        override fun createFromParcel(parcel: Parcel): CancellationReason {
            return CancellationReason(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CancellationReason?> {
            return arrayOfNulls(size)
        }
    }
}
