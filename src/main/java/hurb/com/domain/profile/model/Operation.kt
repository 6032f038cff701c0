/*
 * Parcels an operation's nullable id, status and timeline by writing an int flag before each, 0
 * for null and 1 followed by the value. The nested status and timeline are written by their own
 * writeToParcel and read back by their CREATOR.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Operation(
    var id: Long?,
    var status: OperationStatus?,
    var timeline: OperationTimeline?,
) : Parcelable {
    /**
     * Each flag is read before its value, in write order, and a 0 flag reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else OperationStatus.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OperationTimeline.CREATOR.createFromParcel(parcel)
    )

    /**
     * For example, id=5 and status=null start the parcel with int 1, long 5, then int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value is copied to a local because a var property cannot be smart-cast to non-null.
        val idN = id
        if (idN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(idN)
        }

        val statusN = status
        if (statusN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusN.writeToParcel(parcel, flags)
        }

        val timelineN = timeline
        if (timelineN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timelineN.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Operation> {
        override fun createFromParcel(parcel: Parcel): Operation {
            return Operation(parcel)
        }

        override fun newArray(size: Int): Array<Operation?> {
            return arrayOfNulls(size)
        }
    }
}
