/*
 * Validities carries a nullable start and finish string as a Parcelable, and createFromParcel
 * reads them back in write order, start first.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Validities (
        val start: String?,
        val finish: String?
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(finish)
    }

    companion object CREATOR: Parcelable.Creator<Validities> {
        override fun createFromParcel(parcel: Parcel): Validities = Validities(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Validities?> = arrayOfNulls(size)
    }
}
