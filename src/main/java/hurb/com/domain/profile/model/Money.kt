/*
 * Parcelable amount made of a type string, a BigDecimal value and a display name. The value is
 * written with writeSerializable and cast back on read, and the constructor reads the three fields
 * in the order writeToParcel writes them.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Money(
    val type: String?,
    val value: BigDecimal? = BigDecimal.valueOf(0),
    val displayName: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeSerializable(value)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Money> {
        override fun createFromParcel(parcel: Parcel): Money {
            return Money(parcel)
        }

        override fun newArray(size: Int): Array<Money?> {
            return arrayOfNulls(size)
        }
    }
}
