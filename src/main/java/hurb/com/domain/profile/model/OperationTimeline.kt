/*
 * Holds an alert text and an optional list of timeline statuses and carries them through an
 * Android Parcel. writeToParcel writes the alert, then a presence flag, the count and each status
 * in turn. CREATOR reads the same fields back in that exact order, so both sides must change
 * together.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class OperationTimeline(
    var alert: String?,
    var status: List<OperationTimelineStatus>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alert)
        with(status) {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                // Each status writes its fields inline, not as a nested Parcelable, so
                // createFromParcel must call OperationTimelineStatus.CREATOR directly, once per
                // counted item.
                forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OperationTimeline> {
        override fun createFromParcel(parcel: Parcel): OperationTimeline {
            val alert = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count read just before sets the list's capacity and how many items repeat
                // pulls from the parcel.
                ArrayList<OperationTimelineStatus>(size).apply {
                    repeat(size) { add(OperationTimelineStatus.CREATOR.createFromParcel(parcel)) }
                }
            }
            return OperationTimeline(alert, status)
        }

        override fun newArray(size: Int) = arrayOfNulls<OperationTimeline>(size)
    }
}
