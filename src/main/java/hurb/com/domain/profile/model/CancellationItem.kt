/*
 * Holds one cancellation entry, with flags, response business days, policy text, a timeline, fines
 * and a partner-fines flag, all nullable, and makes it Parcelable. Each field except policies is
 * written with a leading presence int, 0 for null and 1 otherwise, followed by its value only when
 * present. Nested objects delegate to their own writeToParcel. createFromParcel reads the same
 * sequence, so a change on one side must be mirrored on the other.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class CancellationItem(
        val enabled: Boolean?,
        val immediate: Boolean?,
        val responseBusinessDays: BusinessDays?,
        val policies: String?,
        val timeline: List<Timeline>?,
        val fines: Fines?,
        val hasPartnerFines: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For enabled = true this writes 1 then 1. For null it writes only 0, so the reader skips
        // the value read.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        if (immediate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (immediate) 1 else 0)
        }
        if (responseBusinessDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            responseBusinessDays.writeToParcel(parcel, flags)
        }
        // policies has no presence marker: writeString encodes null itself, and readString returns
        // it.
        parcel.writeString(policies)

        if (timeline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as its size followed by each Timeline in order. An empty list
            // writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(timeline.size)
            timeline.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (fines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fines.writeToParcel(parcel, flags)
        }
        if (hasPartnerFines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPartnerFines) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationItem> {
            override fun createFromParcel(parcel: Parcel): CancellationItem = CancellationItem(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else BusinessDays.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Timeline>(size).apply {
                            repeat(size) {
                                add(Timeline.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else Fines.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt()!=0)

            override fun newArray(size: Int): Array<CancellationItem?> = arrayOfNulls(size)
        }
    }
}
