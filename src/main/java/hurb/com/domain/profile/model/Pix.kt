/*
 * Holds a Pix payment's expiration date and QR code data as a Parcelable. Both nullable strings
 * are written and read in the same order, expirationDate first.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Pix(
    val expirationDate: String?,
    val qrcodeData: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expirationDate)
        parcel.writeString(qrcodeData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pix> {
        override fun createFromParcel(parcel: Parcel): Pix {
            return Pix(parcel)
        }

        override fun newArray(size: Int): Array<Pix?> {
            return arrayOfNulls(size)
        }
    }
}
