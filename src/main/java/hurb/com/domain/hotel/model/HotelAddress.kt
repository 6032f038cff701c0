/*
 * Holds a hotel's postal address and writes it to and reads it from an Android Parcel by hand.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelAddress(
    var zipcode: String? = null,
    var street: String? = null,
    var state: String? = null,
    var city: String? = null,
    var country: String? = null,
    var countryAcronym: String? = null,
    var stateAcronym: String? = null
) : Parcelable {

    /**
     * Writes seven nullable strings in a fixed order. createFromParcel reads them back by
     * position, so adding, removing or reordering a field means changing both methods and the
     * constructor order together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipcode)
        parcel.writeString(street)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(countryAcronym)
        parcel.writeString(stateAcronym)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelAddress> {
        override fun createFromParcel(parcel: Parcel): HotelAddress {
            return HotelAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelAddress?> {
            return arrayOfNulls(size)
        }
    }
}
