/*
 * Parcelable wrapper around one Collection. It writes the Collection's fields with no marker of
 * its own, so its parcel layout is exactly a Collection's, and reading hands the parcel straight
 * to Collection's creator.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable

data class ApiCollection(
    val collection: Collection
): Parcelable {
    constructor(parcel: Parcel) : this(
        collection = Collection.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        collection.writeToParcel(dest!!, flags)
    }

    companion object CREATOR : Parcelable.Creator<ApiCollection> {
        override fun createFromParcel(parcel: Parcel): ApiCollection {
            return ApiCollection(parcel)
        }

        override fun newArray(size: Int): Array<ApiCollection?> {
            return arrayOfNulls(size)
        }
    }
}
