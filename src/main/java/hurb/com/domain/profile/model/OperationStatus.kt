/*
 * Parcels an operation status's numeric id and three text fields. The nullable id gets a presence
 * flag, while the strings are written directly because Parcel strings carry null themselves.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class OperationStatus(
    var id: Int?,
    var name: String?,
    var color: String?,
    var instruction: String?,
) : Parcelable {
    /**
     * Reads the id's flag and value first, then name, color and instruction in write order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy allows the smart cast that a var property forbids, so id=3 writes 1 then
        // 3.
        val idN = id
        if (idN == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idN)
        }
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(instruction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationStatus> {
        override fun createFromParcel(parcel: Parcel): OperationStatus {
            return OperationStatus(parcel)
        }

        override fun newArray(size: Int): Array<OperationStatus?> {
            return arrayOfNulls(size)
        }
    }
}
