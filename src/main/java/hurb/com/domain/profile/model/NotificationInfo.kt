/*
 * Carries a notification's enabled flag, type and optional message through Android parcels,
 * writing and reading the three fields in one fixed order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationInfo(
    val enabled: Boolean,
    val type: NotificationType,
    val message: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them, and a null or unknown type name makes !!
     * or valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        NotificationType.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as 1 or 0.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(type.name)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<NotificationInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationInfo {
            return NotificationInfo(parcel)
        }

        override fun newArray(size: Int): Array<NotificationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
