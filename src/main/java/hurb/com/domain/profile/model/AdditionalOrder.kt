/*
 * Carries an additional order's nullable fields across Android Parcels: writeToParcel flattens
 * them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalOrder(val id: Int? = null,
                           val sku: String? = null,
                           val idProduct: Int? = null,
                           val status: Int? = null,
                           val label: String? = null,
                           val webviewUrl: String? = null) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. Each nullable Int is a flag followed by a value
     * only when the flag is 1, so a flag of 0 yields null without consuming another slot.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id;
        // A null id writes only 0. An id of 5 writes 1 then 5, which the constructor turns back
        // into 5.
        if (id == null) {
            parcel?.writeInt(0)
        } else {
            parcel?.writeInt(1)
            parcel?.writeInt(id)
        }
        parcel?.writeString(sku)
        val _idProduct = this.idProduct;
        if (_idProduct == null) {
            parcel?.writeInt(0)
        } else {
            parcel?.writeInt(1)
            parcel?.writeInt(_idProduct)
        }
        val _status = this.status;
        if (_status == null) {
            parcel?.writeInt(0)
        } else {
            parcel?.writeInt(1)
            parcel?.writeInt(_status)
        }
        parcel?.writeString(label)
        parcel?.writeString(webviewUrl)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR : Parcelable.Creator<AdditionalOrder> {
        override fun createFromParcel(parcel: Parcel): AdditionalOrder {
            return AdditionalOrder(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalOrder?> {
            return arrayOfNulls(size)
        }
    }
}
