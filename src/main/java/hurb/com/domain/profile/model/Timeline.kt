/*
 * Timeline holds one entry's elapsed flag, texts, optional fines and label, and crosses Android
 * component boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order, since the parcel has no field names.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Timeline (
    val elapsed: Boolean?,
    val timestamp: String?,
    val description: String?,
    val explanation: String?,
    val fines: Fines?,
    val label: String?
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean becomes a 1/0 presence int followed by the value as 1/0, so null
        // writes just 0 and false writes 1 then 0.
        elapsed?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(timestamp)
        parcel.writeString(description)
        parcel.writeString(explanation)
        // A presence int precedes the Fines, which writes its own fields inline; a null Fines
        // writes only 0.
        fines?.also {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
    }

    companion object CREATOR: Parcelable.Creator<Timeline> {
        /**
         * Reads mirror the writes above step for step; reordering either side shifts every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): Timeline = Timeline(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Fines.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Timeline?> = arrayOfNulls(size)
    }
}
