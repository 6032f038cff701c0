/*
 * Result of confirming a deletion: a code that defaults to 200, an optional message, an optional
 * hash key and an optional InvalidateDeleteAccount error. The error is written behind an int flag
 * so that the reader knows whether its fields follow in the parcel.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class DeletionConfirmReturn(var code: Int = 200,
                                 val message: String?,
                                 val deleteUserHashKey: String?,
                                 val error: InvalidateDeleteAccount?): Parcelable {

    private constructor(parcel: Parcel) : this(
            code = parcel.readInt(),
            message = parcel.readString(),
            deleteUserHashKey = parcel.readString(),
            error = if (parcel.readInt() == 0) null else InvalidateDeleteAccount.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(code)
        writeString(message)
        writeString(deleteUserHashKey)
        // The 0 or 1 flag goes before the error. For example, a null error writes only 0, and a
        // present one writes 1 followed by its own fields.
        if (error == null) {
            writeInt(0)
        } else {
            writeInt(1)
            error.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeletionConfirmReturn> {

        override fun createFromParcel(parcel: Parcel): DeletionConfirmReturn = DeletionConfirmReturn(parcel)

        override fun newArray(size: Int): Array<DeletionConfirmReturn?> = arrayOfNulls(size)

    }

}
