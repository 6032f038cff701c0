/*
 * Page category and slug that can be carried in a Parcel as two strings.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable

data class CMSPageInfo (
    var category: String,
    var slug: String
): Parcelable {
    /**
     * Reads category then slug, the same order writeToParcel writes them; both must be non-null
     * strings.
     */
    constructor(parcel: Parcel) : this(
        category = parcel.readString()!!,
        slug = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(category)
        // Swapping these writes would silently swap the two fields on read.
        dest!!.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<CMSPageInfo> {
        override fun createFromParcel(parcel: Parcel): CMSPageInfo {
            return CMSPageInfo(parcel)
        }

        override fun newArray(size: Int): Array<CMSPageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
