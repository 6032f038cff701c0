/*
 * Wraps a list of coupons for passing through a Parcel. It stores a count followed by each
 * Coupon's fields inline, not as separate Parcelable objects.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class CouponData(val coupons: List<Coupon>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponData> {
        override fun createFromParcel(parcel: Parcel): CouponData {
            val coupons = mutableListOf<Coupon>()
            // The count written by writeToParcel tells how many Coupon records follow. With 0 the
            // loop never runs and the list is empty.
            val couponSize = parcel.readInt()
            for (i in 0 until couponSize){
                val coupon : Coupon = Coupon.createFromParcel(parcel)
                coupons.add(coupon)
            }
            return CouponData(coupons)
        }

        override fun newArray(size: Int): Array<CouponData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(coupons.size)
            for (coupon in coupons){
                // Writes the coupon's fields with no class name, so the reader must call
                // Coupon.createFromParcel to decode them.
                coupon.writeToParcel(parcel, flags)
            }
        }
    }
}
