/*
 * Holds a credit's type, amount and display name and sends them through an Android Parcel. The
 * BigDecimal amount goes through Java serialization.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class Credit(
    val type: String?,
    val value: BigDecimal? = BigDecimal.valueOf(0),
    val displayName: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Credit> {
        override fun createFromParcel(parcel: Parcel): Credit {
            return Credit(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Credit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(type)
            writeSerializable(value)
            writeString(displayName)
        }
    }
}
