/*
 * Button text and link for a Collection, parcelled as two strings in a fixed order.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable

data class CollectionCallToAction(
    val text: String,
    val link: String
): Parcelable {
    /**
     * Reads text then link, matching writeToParcel; inside a Collection parcel these two strings
     * follow the 1 flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(text)
        dest!!.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<CollectionCallToAction> {
        override fun createFromParcel(parcel: Parcel): CollectionCallToAction {
            return CollectionCallToAction(parcel)
        }

        override fun newArray(size: Int): Array<CollectionCallToAction?> {
            return arrayOfNulls(size)
        }
    }
}
