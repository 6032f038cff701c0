/*
 * Parcelable booking whose nullable id uses a presence flag, read back by the Parcel constructor
 * in write order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Booking(
        val id: Int? = 0,
        val description: String?,
        val color: String?,
        val instruction: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        // The argument is evaluated first, so a non-null id writes 1 inside the block and the
        // outer call then writes the id itself: id 7 becomes 1, 7, while null becomes a single 0.
        parcel.writeInt(if (id == null) 0 else {
            parcel?.writeInt(1)
            id
        })
        parcel.writeString(description)
        parcel.writeString(color)
        parcel.writeString(instruction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(parcel)
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
