/*
 * Keeps a hotel's coordinates as the API's strings, parcelled by hand so they survive Android
 * Parcel transport.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Coordinates as the API sends them, in text.
 */
data class HotelGeoLocation(
    var lon: String? = null,
    var lat: String? = null
) : Parcelable {

    /**
     * Longitude is written before latitude, matching the constructor order that createFromParcel
     * relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lon)
        parcel.writeString(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelGeoLocation> {
        override fun createFromParcel(parcel: Parcel): HotelGeoLocation {
            return HotelGeoLocation(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelGeoLocation?> {
            return arrayOfNulls(size)
        }
    }
}
