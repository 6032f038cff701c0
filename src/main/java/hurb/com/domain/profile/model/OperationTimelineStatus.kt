/*
 * Carries one timeline step whose fields are all nullable and flattens it into a Parcel. Nullable
 * numbers and the Boolean are written as a presence int of 0 or 1, followed by the value only when
 * it is present. Strings go straight through writeString, which can carry null. createFromParcel
 * reads the fields back in the same order, so any added or reordered field must change in both
 * places.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class OperationTimelineStatus(
    var id: Int?,
    var timestamp: Long?,
    var date: String?,
    var active: Boolean?,
    var name: String?,
    var instruction: String?,
    var color: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(id) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }

        with(timestamp) {
            if (this == null) {
                // The flag for the Long is an int, and createFromParcel reads it with readInt
                // before calling readLong.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }

        with(date) {
            parcel.writeString(this)
        }

        with(active) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as the int 1 or 0, and reading turns any nonzero value
                // into true.
                parcel.writeInt(if (this) 1 else 0)
            }
        }

        with(name) {
            parcel.writeString(this)
        }

        with(instruction) {
            parcel.writeString(this)
        }

        with(color) {
            parcel.writeString(this)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationTimelineStatus> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps each readInt flag paired
         * with the value that follows it.
         */
        override fun createFromParcel(parcel: Parcel) = OperationTimelineStatus(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OperationTimelineStatus>(size)
    }
}
