/*
 * Pairs two optional BigDecimal amounts, credit and money, and makes them Parcelable by writing
 * each one as a Serializable, credit first. The CREATOR reads them back in that same order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class BusinessDays(
        val credit: BigDecimal? = BigDecimal.valueOf(0),
        val money: BigDecimal? = BigDecimal.valueOf(0)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(credit)
        parcel.writeSerializable(money)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessDays> {
            // Reads credit and then money, matching writeToParcel. A null written on either side
            // reads back as null through the nullable cast.
            override fun createFromParcel(parcel: Parcel): BusinessDays = BusinessDays(parcel.readSerializable() as BigDecimal?, parcel.readSerializable() as BigDecimal?)

            override fun newArray(size: Int): Array<BusinessDays?> = arrayOfNulls(size)
        }
    }
}
