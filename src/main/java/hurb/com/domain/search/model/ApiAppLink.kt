/*
 * Parcelable wrapper around one ApiResource that writes none of its own fields.
 */
package hurb.com.domain.search.model

import android.os.Parcel
import android.os.Parcelable

data class ApiAppLink(var resource: ApiResource): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The parcel carries only the resource's fields.
		resource.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ApiAppLink> {
		override fun createFromParcel(parcel: Parcel): ApiAppLink {
			// Reads in ApiResource's own write order, so both sides must change together.
			return ApiAppLink(ApiResource.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<ApiAppLink?> {
			return arrayOfNulls(size)
		}
	}

}
