/*
 * Place record of a name, address, latitude, longitude and phone number, all nullable strings. The
 * coordinates are kept as text rather than numbers, and each field is parceled as a string in a
 * fixed order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Establishment(val name: String?,
                         val address: String?,
                         val latitude: String?,
                         val longitude: String?,
                         val phoneNumber: String?) : Parcelable {

    /**
     * Reads the five strings in the exact order writeToParcel writes them. Reordering either side
     * would shift each later value into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
            name = parcel.readString(),
            address = parcel.readString(),
            latitude = parcel.readString(),
            longitude = parcel.readString(),
            phoneNumber = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(address)
        writeString(latitude)
        writeString(longitude)
        writeString(phoneNumber)
    }

    /**
     * Android's Parcelable machinery uses CREATOR to rebuild single instances and arrays of
     * Establishment.
     */
    companion object CREATOR : Parcelable.Creator<Establishment> {

        override fun createFromParcel(parcel: Parcel): Establishment = Establishment(parcel)

        override fun newArray(size: Int): Array<Establishment?> = arrayOfNulls(size)

    }

}
