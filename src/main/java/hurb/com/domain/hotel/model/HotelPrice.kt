/*
 * Moves three optional money amounts through an Android Parcel using Java serialization, so null
 * amounts survive the round trip and each BigDecimal keeps its scale.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class HotelPrice(
        var total: BigDecimal? = null,
        var fee: BigDecimal? = null,
        var nett: BigDecimal? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(total)
        parcel.writeSerializable(fee)
        parcel.writeSerializable(nett)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelPrice> {
        override fun createFromParcel(parcel: Parcel): HotelPrice {
            // Each cast matches one writeSerializable call above; the order total, fee, nett must
            // stay the same on both sides.
            return HotelPrice(
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<HotelPrice?> {
            return arrayOfNulls(size)
        }
    }
}
