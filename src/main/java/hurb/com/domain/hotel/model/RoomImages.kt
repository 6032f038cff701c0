/*
 * Carries one room image's id, featured flag, description, url and room id through an Android
 * Parcel, where writeToParcel and Creator must use the same field order.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class RoomImages(
    var id: Int = 0,
    var featured: Boolean = false,
    var description: String? = null,
    var url: String = "",
    var room_id: Int = 0
):  Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero value as true.
        dest.writeInt(if(featured) 1 else 0)
        dest.writeString(description)
        dest.writeString(url)
        dest.writeInt(room_id)
    }

    class Creator : Parcelable.Creator<RoomImages> {
        override fun createFromParcel(parcel: Parcel): RoomImages {
            // Reads in the order writeToParcel wrote; the url read is asserted non-null, so a null
            // there throws.
            return RoomImages(parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<RoomImages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomImages> = Creator()
    }
}
