package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Something that blocks the account deletion: its key (which also picks icon and button) and text.
 */
data class ReasonDeleteAccount(
    val key: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReasonDeleteAccount> {
        override fun createFromParcel(parcel: Parcel): ReasonDeleteAccount {
            return ReasonDeleteAccount(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReasonDeleteAccount?> {
            return arrayOfNulls(size)
        }
    }
}
