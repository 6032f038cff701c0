/*
 * Carries four form-related flags and two optional URLs, and parcels them by hand so they can be
 * passed between Android components.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class PackageForm(
    val isRequired: Boolean = false,
    val isOperated: Boolean = false,
    val canShowReschedulingFormButton: Boolean = false,
    val canShowSchedulingFormButton: Boolean = false,
    val url: String? = "",
    val editUrl: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is stored as an int, 1 for true and 0 for false, so true becomes 1.
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(if (isOperated) 1 else 0)
        parcel.writeInt(if (canShowReschedulingFormButton) 1 else 0)
        parcel.writeInt(if (canShowSchedulingFormButton) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(editUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PackageForm> {
        /**
         * Rebuilds the object by position in write order. Any nonzero int reads back as true, and
         * a null string stays null instead of taking the empty default.
         */
        override fun createFromParcel(parcel: Parcel): PackageForm = PackageForm(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<PackageForm?> = arrayOfNulls(size)
    }
}
