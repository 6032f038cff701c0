/*
 * Parcelable pair of nullable strings; the Parcel constructor reads value then label, matching
 * writeToParcel's order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Bank(val value: String?, val label: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the class's static CREATOR field when
     * unparceling Bank objects.
     */
    companion object CREATOR : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            return Bank(parcel)
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }
}
