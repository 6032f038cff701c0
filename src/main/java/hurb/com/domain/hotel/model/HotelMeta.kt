/*
 * Carries a stay's check-in and check-out strings, its daily count and optional labels through an
 * Android Parcel. The creator must read the fields in exactly the order writeToParcel writes them,
 * because a Parcel holds no field names and any mismatch shifts every later value.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelMeta (
        var checkin: String? = null,
        var checkout: String? = null,
        var dailies: Int = 0,
        var labels: HotelLabel? = null
        ) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkin)
        parcel.writeString(checkout)
        parcel.writeInt(dailies)
        val labels = this.labels
        // Presence flag: 0 for no labels, 1 followed by the labels' own data
        if (labels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            labels.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelMeta> {
        override fun createFromParcel(parcel: Parcel): HotelMeta {
            // Labels are read last, after their presence flag, which mirrors the write order.
            return HotelMeta(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else HotelLabel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HotelMeta?> {
            return arrayOfNulls(size)
        }
    }
}
