/*
 * Parcelable pair of an integer code, which defaults to 200, and a nullable message. writeToParcel
 * writes the int and then the string, and the private constructor reads them in that order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class DeletionAccountReturn(var code: Int = 200,
                                 val message: String?): Parcelable {

    /**
     * The message may come back as null, so it is read without !!, unlike the required strings in
     * DeletionAccount.
     */
    private constructor(parcel: Parcel) : this(
            code = parcel.readInt(),
            message = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(code)
        writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<DeletionAccountReturn> {

        override fun createFromParcel(parcel: Parcel): DeletionAccountReturn = DeletionAccountReturn(parcel)

        override fun newArray(size: Int): Array<DeletionAccountReturn?> = arrayOfNulls(size)

    }

}
