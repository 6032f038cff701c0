/*
 * Holds a status code, an optional waiting flag, heading and statement texts, an optional ticket
 * id and a helpdesk-button flag, and flattens them into an Android Parcel. A Parcel stores no
 * field names, so writeToParcel and createFromParcel must keep the same field order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class CancellationReturn(
    var code: Int = 200,
    val waiting: Boolean?,
    val heading: String?,
    val statement: String?,
    val ticketId: Int?,
    val showHelpdeskButton: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CancellationReturn> {
        override fun createFromParcel(parcel: Parcel): CancellationReturn {
            // Reads in writeToParcel's order: code, then a presence flag and waiting, heading,
            // statement, then a presence flag and ticketId, and last showHelpdeskButton. For
            // example, waiting=false is stored as 1,0, while null is a single 0 and the second
            // read is skipped.
            return CancellationReturn(
                parcel.readInt(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CancellationReturn?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // Nullable values are preceded by a 0/1 flag telling whether a value follows
        if (waiting == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (waiting) 1 else 0)
        }
        parcel.writeString(heading)
        parcel.writeString(statement)
        if(ticketId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // ticketId is already smart-cast to Int here because of the null check above.
            parcel.writeInt(ticketId)
        }
        parcel.writeInt(if (showHelpdeskButton) 1 else 0)
    }
}
