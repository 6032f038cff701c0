/*
 * Holds the refund holder's document type and number. Its parcel layout is also written inline
 * inside Refund's parcel data.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The refund holder's document: type "tax" (CPF) or "cnpj", and its number.
 */
data class DocumentType(
    val type: String?,
    val value: String?
) : Parcelable {

    /**
     * Refund calls this method directly and reads the result back with CREATOR, so this two-string
     * layout is part of Refund's layout too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentType> {
        override fun createFromParcel(parcel: Parcel): DocumentType {
            return DocumentType(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DocumentType?> {
            return arrayOfNulls(size)
        }
    }
}
