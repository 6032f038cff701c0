/*
 * Packs three guest limits (adults, children and the free-children age) into an Android Parcel as
 * plain ints and rebuilds them in the same order.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelQuantityDescriptor (
        var maxAdults: Int = 0,
        var maxChildren: Int = 0,
        var maxFreeChildrenAge: Int = 0
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(maxAdults)
        parcel.writeInt(maxChildren)
        parcel.writeInt(maxFreeChildrenAge)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelQuantityDescriptor> {
        override fun createFromParcel(parcel: Parcel): HotelQuantityDescriptor {
            // Reads are positional, so swapping any two writes or reads would silently mix up the
            // limits, since all three are ints.
            return HotelQuantityDescriptor(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<HotelQuantityDescriptor?> {
            return arrayOfNulls(size)
        }
    }
}
