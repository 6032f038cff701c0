/*
 * Carries a hash key and a verification code through an Android Parcel. writeToParcel writes the
 * two strings in order, and the private constructor reads them back in that same order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class DeletionAccount(val hashKey: String,
                           val verificationCode: String): Parcelable {

    /**
     * Both fields are non-null, so each !! throws if the parcel holds a null string at that spot.
     */
    private constructor(parcel: Parcel) : this(
            hashKey = parcel.readString()!!,
            verificationCode = parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)  = with(parcel) {
        writeString(hashKey)
        writeString(verificationCode)
    }

    companion object CREATOR : Parcelable.Creator<DeletionAccount> {

        override fun createFromParcel(parcel: Parcel): DeletionAccount = DeletionAccount(parcel)

        override fun newArray(size: Int): Array<DeletionAccount?> = arrayOfNulls(size)

    }

}
