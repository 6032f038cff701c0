/*
 * Holds two nullable strings and lets Android pass them between components as a Parcelable,
 * writing and reading the fields in one fixed order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Vouchers(
    val p1: String?,
    val p2: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vouchers> = Creator()
    }

    class Creator : Parcelable.Creator<Vouchers> {
        override fun createFromParcel(source: Parcel): Vouchers {
            // Reads in the order writeToParcel writes, p1 then p2; changing either side alone
            // would swap the two values.
            return Vouchers(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<Vouchers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(p1)
        dest.writeString(p2)
    }
}
