/*
 * Holds a coupon's amount, code, optional expiry text, minimum order amount and percentage flag.
 * It writes and reads them through an Android Parcel in one fixed order, so CouponData can nest
 * it.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    var amount: Int,
    var code: String,
    var expiresAt: String?,
    var minOrderAmount: Int,
    var percentage: Boolean
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Reads the fields in the same order writeToParcel writes them. The last int becomes
            // percentage, and any nonzero value counts as true.
            return Coupon(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(amount)
            writeString(code)
            writeString(expiresAt)
            writeInt(minOrderAmount)
            writeInt(if (percentage) 1 else 0)
        }

    }
}
