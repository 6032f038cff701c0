/*
 * Carries four nullable bill strings and makes them Parcelable by hand, writing and reading them
 * in one fixed order.
 */
package hurb.com.domain.checkout.model

import android.os.Parcel
import android.os.Parcelable

data class GatewayInfo(var billNumber: String?, var billExpiration: String?, var billPanelUrl: String?, var billUrl: String?) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because Parcel fields are
     * positional.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billNumber)
        parcel.writeString(billExpiration)
        parcel.writeString(billPanelUrl)
        parcel.writeString(billUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GatewayInfo> {
        override fun createFromParcel(parcel: Parcel): GatewayInfo {
            // Constructor arguments follow the write order: billNumber, billExpiration,
            // billPanelUrl, billUrl.
            return GatewayInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GatewayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
