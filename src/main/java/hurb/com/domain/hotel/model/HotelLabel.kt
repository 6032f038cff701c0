/*
 * Lets a hotel's optional footer travel through an Android Parcel, writing a presence flag before
 * the footer's own data and reading both back in the same order.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

data class HotelLabel (
        var footer: HotelFooter? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val footer = this.footer
        // Presence flag: 0 for no footer, 1 followed by the footer's own data
        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelLabel> {
        override fun createFromParcel(parcel: Parcel): HotelLabel {
            // Reads the flag first; any value other than zero means footer data follows, which is
            // handed to the footer's own creator.
            return HotelLabel(
                    if (parcel.readInt() == 0) null else HotelFooter.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HotelLabel?> {
            return arrayOfNulls(size)
        }
    }
}
