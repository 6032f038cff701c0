/*
 * Deletion reason made of a type and a description that defaults to an empty string. Both are
 * written and read as strings in the same order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class DeletionRequest(val type: String,
                           val description: String = ""): Parcelable {

    /**
     * Both reads use !!, so a parcel carrying a null string in either spot throws instead of
     * building the object.
     */
    private constructor(parcel: Parcel) : this(
            type = parcel.readString()!!,
            description = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<DeletionRequest> {

        override fun createFromParcel(parcel: Parcel): DeletionRequest = DeletionRequest(parcel)

        override fun newArray(size: Int): Array<DeletionRequest?> = arrayOfNulls(size)

    }

}
