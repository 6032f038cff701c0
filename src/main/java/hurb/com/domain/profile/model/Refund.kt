/*
 * Describes the bank account and holder for a refund and parcels it by hand, with the holder's
 * document nested inline.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The bank account a cancelled order's money goes back to, and its holder.
 */
data class Refund(
    val name: String?,
    val birthday: String?,
    val bankNumber: String?,
    val agency: String?,
    val account: String?,
    val checkDigit: String?,
    val accountType: String?,
    val document: DocumentType
) : Parcelable {

    /**
     * Writes seven strings, then the document's own fields. createFromParcel reads them in this
     * order, so any change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(birthday)
        parcel.writeString(bankNumber)
        parcel.writeString(agency)
        parcel.writeString(account)
        parcel.writeString(checkDigit)
        parcel.writeString(accountType)
        // The document is written through its own writeToParcel rather than as a tagged
        // Parcelable. No type marker comes before it, and the property must be non-null.
        document.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Refund> {
        override fun createFromParcel(parcel: Parcel): Refund {
            return Refund(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                DocumentType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Refund?> {
            return arrayOfNulls(size)
        }
    }
}
