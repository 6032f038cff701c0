/*
 * Carries the footer texts of a hotel's price box so they can pass through an Android Parcel.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Footer texts of a hotel's price box.
 */
data class HotelFooter(
    var taxesAndInstallments: String? = null,
    var dailyPriceFrom: String? = null
) : Parcelable {

    /**
     * createFromParcel reads the two strings back in this same order; swapping them here would
     * swap the texts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taxesAndInstallments)
        parcel.writeString(dailyPriceFrom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelFooter> {
        override fun createFromParcel(parcel: Parcel): HotelFooter {
            return HotelFooter(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelFooter?> {
            return arrayOfNulls(size)
        }
    }
}
