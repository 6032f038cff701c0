/*
 * Holds an order or item status with its label and colour, and writes it to a Parcel by hand.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An order or item status with its label and colour.
 */
data class Status(
    val id: Int?,
    val description: String?,
    val color: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type marker, so a null id comes back as null instead of as a
        // number. readValue in createFromParcel reverses this.
        parcel.writeValue(id)
        parcel.writeString(description)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
